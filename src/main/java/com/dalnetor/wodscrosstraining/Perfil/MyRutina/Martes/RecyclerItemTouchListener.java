/*
 * Turns single taps on RecyclerView rows into onItemClick callbacks that carry the tapped child
 * view and its adapter position. Scrolls and other gestures are left to the RecyclerView.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Martes;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener listener;
    private GestureDetector gestureDetector;
    public interface OnItemClickListener{
        void onItemClick(View view, int pos);
    }

    public RecyclerItemTouchListener(Context context, OnItemClickListener listener){
        this.listener = listener;
        // Because onSingleTapUp returns true, the detector's onTouchEvent reports true for the
        // lifting event of a tap, and that is what triggers the click below.
        gestureDetector = new GestureDetector(context,new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e){
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View childView = recyclerView.findChildViewUnder(e.getX(),e.getY());
        // The detector only receives events when a child lies under the touch and a listener is
        // set.
        if(childView != null && listener != null && gestureDetector.onTouchEvent(e)){
            // The position can be RecyclerView.NO_POSITION (-1), for example while the row is
            // being removed, so listeners should check it.
            listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            // Only the final event of a tap is consumed, so move events still reach the
            // RecyclerView and scrolling keeps working.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }


}
