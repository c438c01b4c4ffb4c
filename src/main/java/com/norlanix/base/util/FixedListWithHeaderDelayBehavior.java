/*
 * Extends the stock app bar behaviour so that after each nested pre-scroll and each nested scroll
 * it asks FixedListWithHeaderDelay whether a fling should stop at the app bar's limit. The parent
 * call runs first, so the check sees the offset after this step's movement.
 */
package com.norlanix.base.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Top toolbar sliding dislocation repair Behavior
 */
public class FixedListWithHeaderDelayBehavior extends AppBarLayout.Behavior {

    public FixedListWithHeaderDelayBehavior() {
        super();
    }

    /**
     * This two-argument constructor lets CoordinatorLayout create the behaviour when a layout
     * names it in a layout_behavior attribute.
     */
    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        FixedListWithHeaderDelay.fixed(this, dy, child, target, type);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Passes dyConsumed, the part the list really scrolled, not the unconsumed rest.
        FixedListWithHeaderDelay.fixed(this, dyConsumed, child, target, type);
    }
}
