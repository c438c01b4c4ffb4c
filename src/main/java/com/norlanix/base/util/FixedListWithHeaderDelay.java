/*
 * Ends a non-touch (fling) nested scroll once the app bar already sits at the end the scroll is
 * heading toward.
 */
package com.norlanix.base.util;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Top toolbar sliding dislocation repair
 */
public class FixedListWithHeaderDelay {
    public static void fixed(AppBarLayout.Behavior behavior, int dy, AppBarLayout abl, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topAndBottomOffset = behavior.getTopAndBottomOffset();
            // Offset 0 is fully expanded and minus the total range is fully collapsed; for
            // example, with range 200, offset -200 and dy 30, the fling stops.
            if ((dy < 0 && topAndBottomOffset == 0) || (dy > 0 && topAndBottomOffset == -abl.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
