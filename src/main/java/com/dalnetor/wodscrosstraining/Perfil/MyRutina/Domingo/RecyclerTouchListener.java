/*
 * Turns a single tap on a RecyclerView row into a callback carrying the row's view and adapter
 * position. Every intercepted event is fed to a GestureDetector that reports true only when a tap
 * completes. Downs, scrolls and long presses therefore pass through to the RecyclerView as usual.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Domingo;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final OnItemClickListener listener) {
        this.listener = listener;
        // Only onSingleTapUp reports true, so onTouchEvent returns true just for the up event that
        // ends a tap.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

        });
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // The child is found at the event's coordinates. A touch between rows, or a missing
        // listener, is never consumed.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(motionEvent)){
            // The position can be RecyclerView.NO_POSITION for a row that is pending removal, and
            // it is passed on unchanged.
            listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
