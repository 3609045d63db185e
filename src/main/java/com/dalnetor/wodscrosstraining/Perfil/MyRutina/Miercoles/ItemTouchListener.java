/*
 * Turns single taps on a RecyclerView into item-click callbacks. A GestureDetector recognises the
 * tap, and onInterceptTouchEvent maps it to the child view under the touch point and that view's
 * adapter position.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Miercoles;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchListener implements RecyclerView.OnItemTouchListener {
    public interface  OnItemClickListener{
        void onItemClick(View v, int pos);
    }

    private GestureDetector gestureDetector;
    private OnItemClickListener itemClickListener;

    public ItemTouchListener(Context context, final OnItemClickListener listener) {
        itemClickListener = listener;
        // only single taps count as item clicks
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // Null when the touch lands outside any item; the event then passes through untouched.
        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && itemClickListener !=null  && gestureDetector.onTouchEvent(e)) {
            itemClickListener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            // Returning true claims the event, so RecyclerView does not also handle this tap
            // itself.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
