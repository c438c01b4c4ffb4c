/*
 * Data binding adapters for layout attributes: a two-way "process" value on SeekBar, plus one-way
 * setters for height in dp, alpha on a 0–255 scale, round-button corner radius and formatted date
 * text. The three process adapters work together: setProcess pushes the model value into the bar,
 * setProcessAttrChanged makes every progress change notify the binding, and getProcess reads the
 * bar's value back.
 */
package com.norlanix.drawcopy.data.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.min

/**
 * seekBar 进度 "process" 的双向绑定
 */
@BindingAdapter("process")
fun setProcess(seekBar: SeekBar, progress: Int?) {
    val oldProgress = seekBar.progress
    progress?.let {
        // A null value leaves the bar as it is. Writing only on a real change stops a model update
        // from echoing back through onProgressChanged into the inverse listener.
        if (oldProgress != progress) {
            seekBar.progress = progress
        }
    }
}

@InverseBindingAdapter(attribute = "process", event = "processAttrChanged")
fun getProcess(bar: SeekBar?): Int = bar?.progress ?: 0

@BindingAdapter(value = ["processAttrChanged"])
fun setProcessAttrChanged(seekBar: SeekBar, onSeekBarProcessChangeListener: InverseBindingListener) {
    // This replaces any listener already set on the bar. fromUser is ignored, so programmatic
    // changes also notify the binding.
    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
            onSeekBarProcessChangeListener.onChange()
        }

        override fun onStartTrackingTouch(bar: SeekBar?) {}
        override fun onStopTrackingTouch(bar: SeekBar?) {}
    })
}

@BindingAdapter("bindHeightDp")
fun bindHeightDp(view: View, dp: Int) {
    val params: ViewGroup.LayoutParams = view.layoutParams
    // The dp value is converted to pixels for the device density. layoutParams is used directly,
    // so the view must already have them.
    params.height = QMUIDisplayHelper.dp2px(view.context, dp)
    view.layoutParams = params
}

@BindingAdapter("bindAlphaInt")
fun bindAlphaInt(view: View, alpha255: Int) {
    // For example, 255 gives 1.0 and 128 gives about 0.502. Values above 255 give an alpha above
    // 1.
    view.alpha = alpha255 / 255f
}

@BindingAdapter("bindQMUIIsRadiusAdjustBounds")
fun bindQMUIIsRadiusAdjustBounds(view: View, isClipAsCircle: Boolean) {
    (view.background as QMUIRoundButtonDrawable).apply {
        // The background must be a QMUIRoundButtonDrawable, or the cast throws ClassCastException.
        setIsRadiusAdjustBounds(isClipAsCircle)
        // A 80×120 view gets radius 40f. Before layout, width and height are 0, so the radius is
        // 0.
        cornerRadius = if (isClipAsCircle) min(view.width, view.height) / 2f else 0f
    }
}

@BindingAdapter("bindDateTime")
fun bindDateTime(textView: TextView, dateTime: Long) {
    // dateTime is read as epoch milliseconds and shown as year-month-day with 24-hour time. A new
    // formatter is made on each call.
    textView.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(dateTime)
}
