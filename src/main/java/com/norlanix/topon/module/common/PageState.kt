/*
 * Whether a screen is visible; this decides if a loaded splash ad is shown.
 */
package com.norlanix.topon.module.common

enum class PageState {
    FOREGROUND,
    BACKGROUND
}
