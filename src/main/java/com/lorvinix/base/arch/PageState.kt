/*
 * Page state with an optional message, error and load type. msg and loadType change this same
 * instance and return it for chaining, and clone gives a shallow copy.
 */
package com.lorvinix.base.arch

data class PageState(val pageStateType: PageStateType,
                     var msg: String? = null,
                     var throwable: Throwable? = null,
                     var loadType:LoadType = LoadType.FETCH): Cloneable {
    public override fun clone(): Any {
        return super.clone()
    }

    fun msg(msg: String?): PageState {
        this.msg = msg
        return this
    }

    fun loadType(loadType: LoadType): PageState {
        this.loadType = loadType
        return this
    }
}
