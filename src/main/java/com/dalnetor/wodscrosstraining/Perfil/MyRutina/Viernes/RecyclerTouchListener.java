/*
 * Turns single taps on RecyclerView rows into OnItemClickListener calls that carry the tapped view
 * and its adapter position. The GestureDetector reports true only when a single tap completes.
 * onInterceptTouchEvent uses that result to claim the event and call the listener.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Viernes;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private OnItemClickListener listener;

    public RecyclerTouchListener(Context context, final OnItemClickListener listener){
        this.listener = listener;
        // Only onSingleTapUp returns true, so the detector's result is true for the up event of a
        // tap and false for other events.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(),motionEvent.getY());
        // The detector sees an event only when a row lies under the touch and a listener is set.
        // Returning true consumes the tap, so the row does not also get it.
        if(child != null && listener != null && gestureDetector.onTouchEvent(motionEvent)){
            // The position can be RecyclerView.NO_POSITION (-1) if the row is being removed or its
            // adapter position is not yet known.
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Left empty because taps are handled while intercepting.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }
}
