/*
 * Describes one drawing action: drawable names for its normal, disabled and active looks, a
 * display name, and click and long-click callbacks, plus observable flags for simple-mode
 * visibility, active and disabled state.
 */
package com.norlanix.drawcopy.data.bean

import androidx.databinding.ObservableBoolean

@Suppress("unused")
data class DrawActionBean(
    // drawable 资源名
    var drawableName: String,
    var disableDrawableName: String,
    var activeDrawableName: String,
    var name: String,
    var action: () -> Unit,

    var longClickAction: (() -> Unit)? = null,

    var activeClickAction: (() -> Unit)? = null,

    var activeLongClickAction: (() -> Unit)? = null,
) {
    var simpleModeIsShow = ObservableBoolean(true)

    val isActive: ObservableBoolean = ObservableBoolean(false)
    val isDisable = ObservableBoolean(false)

    companion object {
        // Returns the first entry whose name matches, or null if there is none.
        fun findDrawActionBeanByName(list: List<DrawActionBean>, name: String): DrawActionBean? = list.find { it.name == name }
    }
}
