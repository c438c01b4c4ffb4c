/*
 * Shows a data-binding layout in a dialog fragment that is styled when it starts. The setters only
 * store values in fields. onCreateView reads the layout id and the action, and onStart applies the
 * cancel rules, background, animation, size, gravity, alpha and dim to the dialog window.
 * Configure the dialog before calling show. A value set after onStart takes effect only at the
 * next onStart.
 */
package com.lorvinix.base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Dialog showing a data-binding layout. setAction receives the binding and the dialog once the
 * layout is inflated, so it may call requireContext(). Sizes: width = screen width * widthScale,
 * height wraps the content; radius is in dp.
 */
open class CommonBindDialog<T : ViewDataBinding> : AppCompatDialogFragment() {

    /**
     * 0 means no layout was set, so onCreateView dismisses the dialog instead of inflating.
     */
    private var mLayoutId = 0
    private var mAction: ((binding: T, dialog: Dialog?) -> Unit)? = null
    private var mCanceledOnTouchOutside = true
    private var mCanceledOnBackPressed = true
    /**
     * 0 keeps the window's default animation, because onStart only overrides the animation when
     * this is non-zero.
     */
    private var mAnimationStyle = 0
    private var mWidthScale = 0.8f
    /**
     * Copied into the window's alpha attribute; 1 leaves the whole dialog opaque.
     */
    private var mAlpha = 1f
    /**
     * How strongly the window behind the dialog is dimmed, passed as the window's dimAmount.
     */
    private var mDimAmount = 0.5f
    private var mRadius = 10f

    /**
     * Public, and read only in onStart as the window gravity, for example Gravity.BOTTOM together
     * with setBottomAnimation.
     */
    var gravity = Gravity.CENTER

    fun setLayout(layoutId: Int) {
        mLayoutId = layoutId
    }

    fun setAction(action: (binding: T, dialog: Dialog?) -> Unit) {
        mAction = action
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        mCanceledOnTouchOutside = cancel
    }

    fun setCanceledOnBackPressed(cancel: Boolean) {
        mCanceledOnBackPressed = cancel
    }

    /**
     * The dialog slides in from the bottom.
     */
    fun setBottomAnimation() {
        // Non-zero, so onStart passes this platform style to setWindowAnimations.
        mAnimationStyle = android.R.style.Animation_InputMethod
    }

    fun setWidthScale(widthScale: Float) {
        mWidthScale = widthScale
    }

    fun setAlpha(alpha: Float) {
        mAlpha = alpha
    }

    fun setDimAmount(dimAmount: Float) {
        mDimAmount = dimAmount
    }

    fun setRadius(radius: Float) {
        mRadius = radius
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Layout and action are not saved; a dialog restored after recreation closes.
        if (mLayoutId == 0) {
            dismissAllowingStateLoss()
            return null
        }
        // attachToRoot is false because the returned root is added by the fragment itself.
        val binding = DataBindingUtil.inflate<T>(inflater, mLayoutId, container, false)
        // The action runs before the root is returned, so any views it sets up are ready when the
        // dialog first appears.
        mAction?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // With no dialog there is no window to style, so nothing below runs.
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside)
        // Returning true consumes the event. Only the back key is swallowed, and only when back
        // cancelling is off; other keys, and back when allowed, get the default handling.
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !mCanceledOnBackPressed }
        dialog.window?.let { window ->
            window.setBackgroundDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                // Converts dp to px: a radius of 10 at density 3 gives 30 px corners.
                cornerRadius = resources.displayMetrics.density * mRadius
            })
            if (mAnimationStyle != 0) window.setWindowAnimations(mAnimationStyle)
            val params = window.attributes
            // Truncated to an int: on a 1080 px wide screen, a scale of 0.8 gives 864 px.
            params.width = (resources.displayMetrics.widthPixels * mWidthScale).toInt()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = gravity
            params.alpha = mAlpha
            params.dimAmount = mDimAmount
            // Assigning the attributes back is what makes the window apply the changed params.
            window.attributes = params
        }
    }

    fun show(activity: FragmentActivity) {
        // The class name serves as the fragment tag.
        show(activity.supportFragmentManager, javaClass.name)
    }

    fun show(fragment: Fragment) {
        // Uses the child fragment manager, so the dialog belongs to that fragment rather than
        // directly to its activity.
        show(fragment.childFragmentManager, javaClass.name)
    }
}

/**
 * Builds a CommonBindDialog with the block as its receiver; call show on the result.
 */
fun <T : ViewDataBinding> bindDialog(block: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> =
    CommonBindDialog<T>().apply(block)
