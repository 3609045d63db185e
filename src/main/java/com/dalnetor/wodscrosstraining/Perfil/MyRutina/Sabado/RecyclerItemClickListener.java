/*
 * Turns a tap on a RecyclerView child into an onItemClick call that receives the child view and
 * its adapter position. The RecyclerView passes each touch to onInterceptTouchEvent, which asks a
 * GestureDetector whether the event completes a single tap.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Sabado;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener itemClickListener;
    private GestureDetector gestureDetector;

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
    public RecyclerItemClickListener(Context context, OnItemClickListener listener){
        this.itemClickListener = listener;
        // Returning true from onSingleTapUp makes the detector report the lifting of a tap, so
        // drags and scrolls do not count as clicks.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(),motionEvent.getY());
        if (child !=null && itemClickListener !=null && gestureDetector.onTouchEvent(motionEvent)){
            // The position can be RecyclerView.NO_POSITION when the child is no longer bound to an
            // adapter item.
            itemClickListener.onItemClick(child,recyclerView.getChildAdapterPosition(child));
            // Returning true claims the gesture, so later events in it go to the empty
            // onTouchEvent instead of scrolling.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
