/*
 * Data-binding RecyclerView adapter on ListAdapter that inflates each row, binds its item, click
 * and long-click listeners and extra variables through BR ids from abstract getters, and can
 * append one load-more footer. The footer exists while loadMoreState is not STATE_NONE, always
 * sits last, uses view type 999 and a fixed layout, and is bound to an observable copy of the
 * state. changeLoadMoreState updates both state fields and sends the matching notification. Each
 * holder is its binding's lifecycle owner and is moved to STARTED after every bind.
 */
package com.lorvinix.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.base.BR
import com.lorvinix.base.R
import com.lorvinix.base.arch.list.ItemCallbackWithData
import com.lorvinix.base.arch.list.loadmore.LoadMoreState
import com.lorvinix.base.arch.list.loadmore.OnRetryClickListener
import timber.log.Timber

/**
 * @description: 封装的BaseAdapter
 */
abstract class BaseAdapter<T, V : ViewDataBinding>(
    diffCallback: ItemCallbackWithData<T>,
    /**条目数据对应的BR变量id*/
    mRootBrId: Int,
    /**view的点击事件对应的BR变量id*/
    itemClickBrId: Int,
    /**view的长点击事件对应的BR变量id*/
    itemLongClickBrId: Int,
    /**其他需要绑定的BR变量*/
    private val extendBindingData: Map<Int, Any>?,
    /**点击事件*/
    private val itemClickListener: OnItemClickListener<T>?,
    /**长点击事件*/
    private val itemLongClickListener: OnItemLongClickListener<T>?,
    /**加载更多失败时的重试点击事件*/
    private val onRetryClickListener: OnRetryClickListener?
) : ListAdapter<T, BaseViewHolder<V>>(diffCallback) {

    /**
     * Plain copy of the footer state read by getItemCount, getItemViewType and bind; STATE_NONE
     * means no footer row. Changing it through changeLoadMoreState keeps _loadMoreState and the
     * notifications in step.
     */
    var loadMoreState = LoadMoreState.STATE_NONE
    /**
     * Observable copy bound to the footer layout, so a later set reaches the view without a
     * rebind.
     */
    var _loadMoreState = ObservableField(loadMoreState)

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                Timber.d("onChanged: ")
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                Timber.d("onItemRangeRemoved() called with: positionStart = [$positionStart], itemCount = [$itemCount]")
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                Timber.d("onItemRangeMoved() called with: fromPosition = [$fromPosition], toPosition = [$toPosition], itemCount = [$itemCount]")
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                Timber.d("onItemRangeInserted() called with: positionStart = [$positionStart], itemCount = [$itemCount]")
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                Timber.d("onItemRangeChanged() called with: positionStart = [$positionStart], itemCount = [$itemCount]")
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                super.onItemRangeChanged(positionStart, itemCount, payload)
                Timber.d("onItemRangeChanged() called with: positionStart = [$positionStart], itemCount = [$itemCount], payload = [$payload]")
            }
        })
    }

    // 将position当id
    override fun getItemId(position: Int): Long {
        // Ids therefore follow position, not item identity: an item moved from 2 to 5 reports id
        // 5.
        return position.toLong()
    }

    /**
     * One shared listener for any view inside any row: the row comes from findItemRoot at click
     * time.
     */
    val itemSubViewClickListener by lazy {
        View.OnClickListener { view ->
            val position = findItemRoot(view)
            val item = getItem(position)
            getItemClickListener()?.onItemClick(view, item, position)
        }
    }

    /**
     * Empty hook run last in a row's bind, after item, listeners and extra variables, so a
     * subclass can add or override variables; it is not called for the footer.
     */
    open fun setBr(viewDataBinding: ViewDataBinding, pos: Int, item: T) {
    }

    /**
     * TODO 所有初始化的操作尽量不要放在onBindViewHolder里面 会消耗性能 尽量放在onCreateViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V> {
        // Type 999 gets the shared load-more layout; every other type is resolved by the subclass
        // through getLayoutId.
        val binding = DataBindingUtil.inflate<V>(
            LayoutInflater.from(parent.context),
            // 999 为加载更多条目的viewType
            if (viewType == 999) R.layout.base_load_more_layout else getLayoutId(
                viewType
            ),
            parent, false
        )
        return BaseViewHolder<V>(binding).apply {
            // With the holder as lifecycle owner, LiveData in the layout updates only once
            // onAppear moves it to STARTED.
            binding.lifecycleOwner = this
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder<V>, pos: Int) {
        val viewType = getItemViewType(pos)
        val binding = holder.binding
        holder.binding.root.setTag(R.id.item_data_tag, pos)

        // 加载更多的条目
        if (viewType == 999) {
            binding.setVariable(BR.loadMoreState, _loadMoreState)

            // The retry listener is attached only if the state is ERROR at bind time, and cleared
            // otherwise. changeLoadMoreState notifies a change on the footer so it gets rebound.
            if (loadMoreState == LoadMoreState.STATE_ERROR) {
                binding.root.setOnClickListener({
                    getOnRetryClickListener()?.onRetry()
                })
            } else {
                binding.root.setOnClickListener(null)
            }
        } else {
            val item = getItem(pos)


            // 绑定条目数据
            if (getMRootBrId() != 0) {
                // A root id of 0 skips binding the item; the click ids below are skipped when not
                // positive.
                binding.setVariable(getMRootBrId(), item)
            }

            // 每个条目的点击事件
            if (getItemClickListener() != null) {

                // The item is captured at bind time, but the position comes from
                // holder.adapterPosition at click time, so it reflects later inserts or moves that
                // caused no rebind.
                holder.binding.root.setOnClickListener { view ->
                    getItemClickListener()?.onItemClick(view, item, holder.adapterPosition)
                }

                if (getItemClickBrId() > 0) {
                    // The same click also goes to the layout as a variable, so the layout can
                    // attach it to a sub view.
                    binding.setVariable(getItemClickBrId(), View.OnClickListener { view ->
                        getItemClickListener()?.onItemClick(view, item, holder.adapterPosition)
                    })
                }

            }
            // 每个条目的长点击事件
            if (getItemLongClickListener() != null) {
                // A null result is reported as false, leaving the long click unconsumed.
                holder.binding.root.setOnLongClickListener { view ->

                    getItemLongClickListener()?.onItemLongClick(view, item, holder.adapterPosition)
                        ?: false

                }

                if (getItemLongClickBrId() > 0) {
                    binding.setVariable(getItemLongClickBrId(), View.OnLongClickListener { view ->
                        getItemLongClickListener()?.onItemLongClick(view, item, holder.adapterPosition)
                            ?: false
                    })
                }
            }

            // 其他需要绑定的
            getExtendBindingData()?.map {
                binding.setVariable(it.key, it.value)
            }

            // 给BR赋值
            setBr(binding, pos, item)
        }
        // Runs the bindings now instead of on the next frame, so the row shows its new data before
        // it is measured and drawn.
        binding.executePendingBindings()
        holder.onAppear()
    }


    override fun onViewRecycled(holder: BaseViewHolder<V>) {
        super.onViewRecycled(holder)
    }

    // 向上查找带有位置标记的条目根布局，返回其位置
    fun findItemRoot(view: View): Int {
        val tag = view.getTag(R.id.item_data_tag)
        // The tag must be an Int. Negative tags are skipped and the search continues upward
        // through parents. Inside a RecyclerView the root's current position is returned, since
        // rows shift on inserts and moves without being rebound; the bind-time tag is the fallback.
        return if (tag != null && (tag as Int) >= 0) {
            (view.parent as? RecyclerView)?.getChildAdapterPosition(view)?.takeIf { it >= 0 } ?: tag
        } else {
            // An untagged view climbs to its parent: a button two levels inside a row tagged 3
            // recurses twice and returns the row's current position, or 3 if the row is not a
            // direct RecyclerView child.
            findItemRoot(view.parent as View)
        }
    }

    override fun getItemCount(): Int {
        // super.getItemCount() is the list size; 10 items plus a footer give 11.
        return super.getItemCount() + (if (hasExtraRow()) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // With 10 items and a footer, position 10 is type 999 and positions 0 to 9 use the super
        // type.
        return if (hasExtraRow() && position == itemCount - 1) {
            999
        } else {
            super.getItemViewType(position)
        }
    }

    fun hasExtraRow(): Boolean {
        return hasExtra(loadMoreState)
    }

    fun hasExtra(loadMoreState: LoadMoreState): Boolean {
        return loadMoreState != LoadMoreState.STATE_NONE
    }

    public fun changeLoadMoreState(loadMoreState: LoadMoreState) {
        val old = this.loadMoreState
        // Footer presence is read before the fields change so it can be compared with the presence
        // afterwards.
        val hadExtraRow = hasExtraRow()
        this.loadMoreState = loadMoreState
        _loadMoreState.set(loadMoreState)
        val hasExtraRow = hasExtraRow()

        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // The footer sits at the list-size index: with 10 items, LOADING to NONE removes
                // position 10 and NONE to LOADING inserts at 10.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && old != loadMoreState) {
            // The footer stays but the state differs, e.g. LOADING to ERROR with 10 items:
            // position 10 is changed with the new state as payload, rebinding it so the retry
            // listener is attached; an unchanged state sends nothing.
            notifyItemChanged(itemCount - 1, this.loadMoreState)
        }
    }

    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        super.onCurrentListChanged(previousList, currentList)
        // Hands the old and new lists to the diff callback once ListAdapter has committed a new
        // list.
        getDiffCallback().onCurrentListChanged(previousList, currentList)
        Timber.d("onCurrentListChanged called")
    }

    abstract fun getExtendBindingData(): Map<Int, Any>?

    // ==========       抽象方法简化写法  ==============
    abstract fun getDiffCallback(): ItemCallbackWithData<T>

    /**
     * 获取RV的布局id
     */
    abstract fun getLayoutId(viewType: Int): Int

    abstract fun getMRootBrId(): Int

    abstract fun getItemClickBrId(): Int

    abstract fun getItemLongClickBrId(): Int

    abstract fun getItemClickListener(): OnItemClickListener<T>?

    abstract fun getItemLongClickListener(): OnItemLongClickListener<T>?

    abstract fun getOnRetryClickListener(): OnRetryClickListener?

}
