/*
 * Keeps the item_draw_action_bean views in step with a DrawActionBean through dirty bits: 0x1 for
 * the observed simpleModeIsShow flag, 0x4 for a new bean and 0x8 for a full invalidation.
 * executeBindings snapshots the bits and reads the bean's drawable name, name and switch state. It
 * also registers the ObservableBoolean in slot 0 so that its changes call back into onFieldChange,
 * and it pushes each value to its view only when that value's bits are set. The switch is two-way:
 * an inverse listener copies the checked state back into the same ObservableBoolean.
 */
package com.norlanix.drawcopy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.drawcopy.BR;

public class ItemDrawActionBeanBindingImpl extends ItemDrawActionBeanBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    // writes the switch state back into viewModel.simpleModeIsShow
    private androidx.databinding.InverseBindingListener mboundView4checkAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // com.lorvinix.base.binding.BaseBindingAdapterKt.getCheck(mboundView4)
            boolean simpleModeToggleIsChecked = false;
            simpleModeToggleIsChecked = com.lorvinix.base.binding.BaseBindingAdapterKt.getCheck(mboundView4);
            // viewModel.simpleModeIsShow
            androidx.databinding.ObservableBoolean viewModelSimpleModeIsShow = null;
            // viewModel
            com.norlanix.drawcopy.data.bean.DrawActionBean viewModel = mViewModel;
            boolean viewModelSimpleModeIsShowJavaLangObjectNull = false;



            // If the bean or its simpleModeIsShow is null, the checked state is read and then
            // dropped, so the switch can differ from the model until the next rebind.
            if (viewModel != null) {
                // read viewModel.simpleModeIsShow
                viewModelSimpleModeIsShow = viewModel.getSimpleModeIsShow();

                viewModelSimpleModeIsShowJavaLangObjectNull = (viewModelSimpleModeIsShow) != (null);
                if (viewModelSimpleModeIsShowJavaLangObjectNull) {




                    // Setting the ObservableBoolean notifies with BR._all, which sets bit 0x1, so
                    // the next executeBindings pushes the same value back to the switch.
                    viewModelSimpleModeIsShow.set(simpleModeToggleIsChecked);
                }
            }
        }
    };

    public ItemDrawActionBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 the root, 1 the icon handed to the superclass, 2 the image, 3
        // the text and 4 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDrawActionBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds simpleModeIsShow.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 clears any pending bits, but 0x8 falls under both the 0xc and 0xd
                // masks, so every view is rebound and the icon background and switch listener are
                // set again.
                mDirtyFlags = 0x8L;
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
        // onItemClickListener is checked before viewModel, and an unknown id returns false.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.drawcopy.data.bean.DrawActionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.norlanix.drawcopy.data.bean.DrawActionBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls under both masks, so a new bean refreshes the image, the text and the
            // switch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other slot id returns false.
                return onChangeViewModelSimpleModeIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSimpleModeIsShow(androidx.databinding.ObservableBoolean ViewModelSimpleModeIsShow, int fieldId) {
        // Only a whole-object change counts; a property-specific id is ignored and returns false.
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
        java.lang.String viewModelDrawableName = null;
        boolean viewModelSimpleModeIsShowGet = false;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableBoolean viewModelSimpleModeIsShow = null;
        com.norlanix.drawcopy.data.bean.DrawActionBean viewModel = mViewModel;
        // Worked case: after only the switch flag changed, dirtyFlags is 0x1, so 0x1 & 0xc is 0
        // and the image and text are skipped, while 0x1 & 0xd is 0x1 and only the switch is
        // updated.
        long dirtyFlagsAndBRViewModel = dirtyFlags & 0xcL;
        long dirtyFlagsAndBRViewModelAndSimpleModeIsShow = dirtyFlags & 0xdL;
            if (dirtyFlagsAndBRViewModel != 0 && viewModel != null) {
                    // read viewModel.drawableName
                    viewModelDrawableName = viewModel.getDrawableName();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
            }
            if (dirtyFlagsAndBRViewModelAndSimpleModeIsShow != 0) {

                if (viewModel != null) {
                    // read viewModel.simpleModeIsShow
                    viewModelSimpleModeIsShow = viewModel.getSimpleModeIsShow();
                }
                // Registration runs even when the value is null, which releases an earlier
                // ObservableBoolean so a replaced bean's flag stops marking this binding dirty.
                updateRegistration(0, viewModelSimpleModeIsShow);


                // With a null bean or flag, the switch receives false, the value the local was
                // initialised to.
                if (viewModelSimpleModeIsShow != null) {
                    // read viewModel.simpleModeIsShow.get()
                    viewModelSimpleModeIsShowGet = viewModelSimpleModeIsShow.get();
                }
            }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidation, because neither value depends on the bean and so a
            // new bean need not set them again.
            com.lorvinix.base.binding.BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.icon, "#50cccccc");
            // Attaching the inverse listener here connects user toggles to the write path that
            // sets the ObservableBoolean.
            com.lorvinix.base.binding.BaseBindingAdapterKt.setCompoundCheckListener(this.mboundView4, mboundView4checkAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lorvinix.base.binding.BaseBindingAdapterKt.bindDrawableByNameToImageView(this.mboundView2, viewModelDrawableName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
        }
        if ((dirtyFlagsAndBRViewModelAndSimpleModeIsShow) != 0) {

            // Uses the combined 0xd mask, so either a new bean or a change to the observed flag
            // updates the switch.
            com.lorvinix.base.binding.BaseBindingAdapterKt.setCheck(this.mboundView4, viewModelSimpleModeIsShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
