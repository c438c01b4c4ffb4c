/*
 * Concrete adapter that keeps every constructor argument in a private property and returns it from
 * BaseAdapter's abstract getters, so a subclass only supplies getLayoutId. The optional BR ids
 * default to 0, which the bind step treats as no variable, and the extra variables and listeners
 * default to null, which skip their steps. Every row uses the plain ViewDataBinding type, so
 * layouts with different binding classes can share one adapter.
 */
package com.lorvinix.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import com.lorvinix.base.arch.list.ItemCallbackWithData
import com.lorvinix.base.arch.list.loadmore.OnRetryClickListener

/**
 * @description: 封装的CommAdapter
 * The diff callback only reads items, so one made for a supertype (e.g. ListHelper's, for Any?)
 * serves too; it is handed on as a callback for T.
 */
@Suppress("UNCHECKED_CAST")
abstract class CommonAdapter<T>(
    private val diffCallback: ItemCallbackWithData<in T>,
    /**条目数据对应的BR变量id*/
    private val mRootBrId: Int,
    /**view的点击事件对应的BR变量id*/
    private val itemClickBrId: Int = 0,
    /**view的长点击事件对应的BR变量id*/
    private val itemLongClickBrId: Int = 0,
    /**其他需要绑定的BR变量*/
    private val extendBindingData: Map<Int, Any>? = null,
    /**点击事件*/
    private val itemClickListener: OnItemClickListener<T>? = null,
    /**长点击事件*/
    private val itemLongClickListener: OnItemLongClickListener<T>? = null,
    /**加载更多失败时的重试点击事件*/
    private val onRetryClickListener: OnRetryClickListener? = null
) : BaseAdapter<T, ViewDataBinding>(
    diffCallback as ItemCallbackWithData<T>,
    mRootBrId, itemClickBrId, itemLongClickBrId,
    extendBindingData, itemClickListener, itemLongClickListener, onRetryClickListener
) {
    /**
     * Returns the same object passed to the superclass, so diffing and the list-change forwarding
     * use one callback.
     */
    override fun getDiffCallback(): ItemCallbackWithData<T> {
        return diffCallback as ItemCallbackWithData<T>
    }

    override fun getMRootBrId(): Int {
        return mRootBrId
    }

    override fun getItemClickBrId(): Int {
        return itemClickBrId
    }

    override fun getItemLongClickBrId(): Int {
        return itemLongClickBrId
    }

    override fun getExtendBindingData(): Map<Int, Any>? {
        return extendBindingData
    }

    override fun getItemClickListener(): OnItemClickListener<T>? {
        return itemClickListener
    }

    override fun getItemLongClickListener(): OnItemLongClickListener<T>? {
        return itemLongClickListener
    }

    override fun getOnRetryClickListener(): OnRetryClickListener? {
        return onRetryClickListener
    }

}
