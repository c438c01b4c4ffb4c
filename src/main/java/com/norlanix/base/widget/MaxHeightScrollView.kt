/*
 * Scroll view whose height is capped by the maxHeight styleable attribute. Measurement swaps the
 * parent's height spec for an AT_MOST spec of that size.
 */
package com.norlanix.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.norlanix.base.R

class MaxHeightScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {

    private var mMaxHeight = 0

    init {
        initialize(context, attrs)
    }

    fun initialize(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        // Stays 0 when the attribute is absent, which leaves measurement unchanged.
        mMaxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, mMaxHeight)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) { // 最大高度重新计算
        var heightSpec = heightMeasureSpec
        if (mMaxHeight > 0) {
            // The parent's height spec is ignored here. With maxHeight 300 px, content up to 300
            // px sets the height and taller content scrolls.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
