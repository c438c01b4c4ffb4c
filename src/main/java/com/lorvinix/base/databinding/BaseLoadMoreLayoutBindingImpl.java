/*
 * Binds the footer's three mapped views, the root LinearLayout, a ProgressBar and a TextView, to
 * the loadMoreState field. setLoadMoreState and a change notified by the field set dirty bit 0x1,
 * while invalidateAll sets bit 0x2. requestRebind then runs executeBindings, which reads the field
 * once and updates both views from that one value. Slot 0 of the observer registry tracks the
 * field.
 */
package com.lorvinix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvinix.base.BR;
import com.lorvinix.base.arch.list.loadmore.LoadMoreState;

/**
 * Shows the spinner (binding_1) only while loading, and in the text (binding_2) what the state
 * means: loading, failed (click to retry), no more data, or loaded.
 */
public class BaseLoadMoreLayoutBindingImpl extends BaseLoadMoreLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BaseLoadMoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: index 0 is the root, 1 the spinner and 2 the text, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseLoadMoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is loadMoreState, so set() on it rebinds the footer.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, so a full invalidation drops a pending
                // 0x1; this loses nothing, because executeBindings acts on either bit the same
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.loadMoreState is 5; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (BR.loadMoreState == variableId) {
            setLoadMoreState((androidx.databinding.ObservableField<LoadMoreState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadMoreState(@Nullable androidx.databinding.ObservableField<LoadMoreState> LoadMoreState) {
        // updateRegistration drops the listener on the previously set field and listens to the new
        // one in slot 0, so set() on the new field reaches onFieldChange; passing null just stops
        // listening.
        updateRegistration(0, LoadMoreState);
        this.mLoadMoreState = LoadMoreState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that the variable changed, separately from the
        // rebind requested next.
        notifyPropertyChanged(BR.loadMoreState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other local id is ignored and returns
                // false.
                return onChangeLoadMoreState((androidx.databinding.ObservableField<LoadMoreState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadMoreState(androidx.databinding.ObservableField<LoadMoreState> LoadMoreState, int fieldId) {
        // ObservableField.set notifies with BR._all (0), so a new state marks bit 0x1, and
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<LoadMoreState> loadMoreState = mLoadMoreState;
        LoadMoreState loadMoreStateGet = null;
        int progressVisibility = 0;
        java.lang.String stateText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Registering again keeps slot 0 pointed at the field read here, even when the
                // public field was assigned without the setter.
                updateRegistration(0, loadMoreState);

                // A null field leaves the state null, which falls through to GONE and the final
                // text. For example, STATE_LOADING gives VISIBLE with the loading text,
                // STATE_ERROR and STATE_END give GONE with their own texts, and STATE_FINISHED or
                // STATE_NONE give GONE with the final text.
                if (loadMoreState != null) {
                    // read loadMoreState.get()
                    loadMoreStateGet = loadMoreState.get();
                }

                // read loadMoreState.get() == STATE_LOADING ? View.VISIBLE : View.GONE
                progressVisibility = ((loadMoreStateGet == LoadMoreState.STATE_LOADING) ? (View.VISIBLE) : (View.GONE));
                // read the text of loadMoreState.get(); STATE_NONE has no footer row
                stateText = ((loadMoreStateGet == LoadMoreState.STATE_LOADING) ? ("加载中...")
                        : ((loadMoreStateGet == LoadMoreState.STATE_ERROR) ? ("加载失败，点击重试")
                        : ((loadMoreStateGet == LoadMoreState.STATE_END) ? ("没有更多了") : ("加载完成"))));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(progressVisibility);
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so repeated passes with the same state do not reset it.
            TextViewBindingAdapter.setText(this.mboundView2, stateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loadMoreState
        0x2L: invalidateAll
    */
}
