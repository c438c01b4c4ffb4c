package com.lorvinix.base.binding

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import java.io.File

/**
 * Shows or hides the view. Hidden means GONE unless isGone is false (then INVISIBLE); the
 * animations, when given, run on the change.
 */
@BindingAdapter(value = ["isShow", "isGone", "showAnimation", "hideAnimation"], requireAll = false)
fun isShow(view: View, isShow: Boolean, isGone: Boolean?, showAnimation: Animation?, hideAnimation: Animation?) {
    val visibility = if (isShow) View.VISIBLE else if (isGone == false) View.INVISIBLE else View.GONE
    if (view.visibility == visibility) return
    (if (isShow) showAnimation else hideAnimation)?.let { view.startAnimation(it) }
    view.visibility = visibility
}

/**
 * Sets the drawable whose resource name is given (looked up in the app package); null or an
 * unknown name clears the image.
 */
@BindingAdapter("bindDrawableByNameToImageView")
fun bindDrawableByNameToImageView(imageView: ImageView, drawableName: String?) {
    val context = imageView.context
    val resId = if (drawableName.isNullOrEmpty()) 0 else context.resources.getIdentifier(drawableName, "drawable", context.packageName)
    if (resId == 0) imageView.setImageDrawable(null) else imageView.setImageResource(resId)
}

/**
 * Sets the fill colour of the QMUIRoundButtonDrawable the QMUIRound* widgets install as their
 * background; other backgrounds are left alone.
 */
@BindingAdapter("bindQMUIDrawableBgColor")
fun bindQMUIDrawableBgColor(view: View, color: Int) {
    (view.background as? QMUIRoundButtonDrawable)?.setBgData(ColorStateList.valueOf(color))
}

@BindingAdapter("bindQMUIDrawableBgColor")
fun bindQMUIDrawableBgColor(view: View, color: String?) {
    color ?: return
    bindQMUIDrawableBgColor(view, Color.parseColor(color))
}

/**
 * Scales the view to scale while it is pressed. The touch is not consumed, so clicks still work.
 */
@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("bindTouchScale")
fun bindTouchScale(view: View, scale: Float) {
    view.setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(scale).scaleY(scale).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}

/**
 * Strings containing "://" are loaded as URIs, anything else as a file path; null clears the
 * image.
 */
@BindingAdapter("bindFilePathOrUriToImage")
fun bindFilePathOrUriToImage(imageView: ImageView, pathOrUri: String?) {
    if (pathOrUri == null) {
        imageView.setImageDrawable(null)
    } else {
        imageView.setImageURI(if (pathOrUri.contains("://")) Uri.parse(pathOrUri) else Uri.fromFile(File(pathOrUri)))
    }
}

/**
 * Two-way binding of the switch's checked state.
 */
@BindingAdapter("check")
fun setCheck(view: SwitchCompat, checked: Boolean) {
    if (view.isChecked != checked) view.isChecked = checked
}

@InverseBindingAdapter(attribute = "check", event = "checkAttrChanged")
fun getCheck(view: SwitchCompat): Boolean = view.isChecked

@BindingAdapter("checkAttrChanged")
fun setCompoundCheckListener(view: SwitchCompat, listener: InverseBindingListener?) {
    view.setOnCheckedChangeListener { _, _ -> listener?.onChange() }
}
