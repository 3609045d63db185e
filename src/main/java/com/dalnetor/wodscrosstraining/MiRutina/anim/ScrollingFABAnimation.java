package com.dalnetor.wodscrosstraining.MiRutina.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

/**
 * Keeps the Floating Action Button above Snackbars and hides or
 * shows it while the content scrolls.
**/
public class ScrollingFABAnimation
 extends CoordinatorLayout.Behavior<FloatingActionButton>  {



    public ScrollingFABAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    /* The button depends on Snackbars shown in the layout */
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // Only Snackbar layouts cause onDependentViewChanged to run for the button.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    /** Keeps the button above the Snackbar:
     * set translation along Y axis **/
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // For example, a fully shown Snackbar 120 px tall at translationY 0 gives -120, lifting
        // the button by 120. Math.min clamps the result so the button never moves below its
        // resting place.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        // true reports that the button's position changed.
        return true;
    }

    @Override
    /* Hides the button when scrolling down and shows it when scrolling up */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // The first branch runs only while the button is visible and the second only while it is
        // not, so repeated scroll events don't call them again.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onHidden(FloatingActionButton fab) {
                super.onHidden(fab);
                fab.setVisibility(View.INVISIBLE);
            }
        });
        else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) child.show();
    }

    @Override
    /* Accepts vertical nested scrolls */
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // The match is exact, so a scroll reporting both axes falls through to the superclass
        // result.
        return (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }
}
