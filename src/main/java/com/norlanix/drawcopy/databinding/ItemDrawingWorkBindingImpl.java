/*
 * Renders a DrawingWorkEntity into the item_drawing_work views: an image from the drawing string,
 * a stroke-count label and a date from the creation time. Dirty bits mark what changed: 0x1 for
 * the observed strokeCount, 0x2 for a new entity and 0x4 for a full invalidation. executeBindings
 * snapshots the bits, registers the ObservableInt again in slot 0, and updates only the views
 * whose inputs are dirty. A change to the stroke count therefore refreshes only the label, while
 * the image and date wait for a new entity or an invalidation.
 */
package com.norlanix.drawcopy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.drawcopy.BR;

public class ItemDrawingWorkBindingImpl extends ItemDrawingWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDrawingWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 the round root, 1 the radius image, 2 the stroke label and 3
        // the date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDrawingWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by strokeCount.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and 0x7 masks, so a full invalidation refreshes all
                // three bound views.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls under both masks, so a new entity refreshes the image, date and label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other slot id returns false.
                return onChangeViewModelStrokeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStrokeCount(androidx.databinding.ObservableInt ViewModelStrokeCount, int fieldId) {
        // Only a whole-object notification, as ObservableInt.set sends, marks the count dirty;
        // other ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewModelCreateTime = 0;
        java.lang.String viewModelStrokeCountIntStr12 = null;
        java.lang.String viewModelDrawing = null;
        com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStrokeCount = null;
        java.lang.Long viewModelCreateTime1 = null;
        int viewModelStrokeCountGet = 0;

        // Worked case: a stroke count change alone gives dirtyFlags 0x1, so 0x1 & 0x6 is 0 and the
        // image and date are skipped, while 0x1 & 0x7 is 0x1 and the label is rebuilt.
        long dirtyFlagsAndBRViewModel = dirtyFlags & 0x6L;
        long dirtyFlagsAndBR_all = dirtyFlags & 0x7L;
        if (dirtyFlagsAndBR_all != 0) {
                    if (viewModel != null) {
                        // read viewModel.strokeCount
                        viewModelStrokeCount = viewModel.getStrokeCount();
                    }
                    // Passing null when the entity or its counter is missing releases any earlier
                    // ObservableInt, so an old entity's count stops marking this binding dirty.
                    updateRegistration(0, viewModelStrokeCount);


                    // A missing counter leaves the count at 0 and the label is still built, so 3
                    // strokes gives 3 followed by the fixed suffix character, and no counter gives
                    // 0 followed by it.
                    if (viewModelStrokeCount != null) {
                        // read viewModel.strokeCount.get()
                        viewModelStrokeCountGet = viewModelStrokeCount.get();
                    }


                    // read (viewModel.strokeCount.get()) + ("笔")
                    viewModelStrokeCountIntStr12 = (viewModelStrokeCountGet) + ("笔");
            // Entity-only values are read only when bit 0x2 or 0x4 is set; this check can sit
            // inside the 0x7 block because 0x6 is a subset of 0x7.
            if (dirtyFlagsAndBRViewModel != 0) {

                // safeUnbox afterwards turns a null createTime, or a missing entity, into 0 before
                // the value reaches the date adapter.
                if (viewModel != null) {
                    // read viewModel.drawing
                    viewModelDrawing = viewModel.getDrawing();
                    // read viewModel.createTime
                    viewModelCreateTime1 = viewModel.getCreateTime();
                }


                // read safeUnbox(viewModel.createTime)
                viewModelCreateTime = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateTime1);
            }
        }
        if ((dirtyFlagsAndBRViewModel) != 0) {

            // The drawing string and the unboxed time go to the image and date adapters, with null
            // and 0 passed on when the entity is missing.
            com.lorvinix.base.binding.BaseBindingAdapterKt.bindFilePathOrUriToImage(this.mboundView1, viewModelDrawing);
            com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.bindDateTime(this.mboundView3, viewModelCreateTime);
        }
        if ((dirtyFlagsAndBR_all) != 0) {

            // Guarded by 0x7, so the label changes on a new count, a new entity or a full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStrokeCountIntStr12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.strokeCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
