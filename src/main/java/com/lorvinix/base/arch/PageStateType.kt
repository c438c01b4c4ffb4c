/*
 * The four page states; ERROR is routed apart from the rest.
 */
package com.lorvinix.base.arch

enum class PageStateType {
    LOADING,
    ERROR,
    EMPTY,
    NORMAL,
}
