/*
 * Kinds of load a PageState can carry; FETCH is the default.
 */
package com.lorvinix.base.arch

enum class LoadType {
    FETCH,
    REFRESH,
    MORE,
    PRE,
}
