/*
 * Extends the tab segment with plain setters. A local scroll-mode enum maps to the parent's modes,
 * a drawable is wrapped as the indicator, and colours and text sizes go to the inherited tab
 * builder. The builder takes both text sizes at once, so each size setter sends its own new value
 * together with the other stored one.
 */
package com.lorvinix.base.widget.itab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment

/**
 * QMUITabSegment with plain setters for mode, indicator, colours and text sizes (sp). The tab
 * settings apply to the tabs created afterwards, e.g. by setupWithViewPager.
 */
class IQMUITabSegment : QMUITabSegment {

    enum class ScrollMode {
        Scroll,
        Fixed,
    }

    /**
     * Both sizes are kept in sp and default to 16; they are converted to px only when sent to the
     * builder.
     */
    private var mTabTextSize = 16
    private var mTabSelectTextSize = 16

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setScrollMode(scrollMode: ScrollMode) {
        // Any value other than Scroll selects the fixed mode.
        mode = if (scrollMode == ScrollMode.Scroll) MODE_SCROLLABLE else MODE_FIXED
    }

    fun setIndicatorDrawable(drawable: Drawable) {
        setIndicator(QMUITabIndicator(drawable, false, true))
    }

    fun setNormalColor(color: Int) {
        mTabBuilder.setNormalColor(color)
    }

    fun setSelectedColor(color: Int) {
        mTabBuilder.setSelectColor(color)
    }

    fun setTabTextSize(sp: Int) {
        mTabTextSize = sp
        // For example, setTabTextSize(14) with the selected size still at 16 sends 14 sp and 16
        // sp, each converted to px for the display density.
        mTabBuilder.setTextSize(QMUIDisplayHelper.sp2px(context, mTabTextSize), QMUIDisplayHelper.sp2px(context, mTabSelectTextSize))
    }

    fun setTabSelectTextSize(sp: Int) {
        mTabSelectTextSize = sp
        mTabBuilder.setTextSize(QMUIDisplayHelper.sp2px(context, mTabTextSize), QMUIDisplayHelper.sp2px(context, mTabSelectTextSize))
    }
}
