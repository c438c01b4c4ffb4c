/*
 * Binds one action item: a rounded frame whose background colour, and an image whose drawable,
 * follow a DrawActionBean's two observable booleans, isDisable and isActive. setViewModel raises
 * bit 0x4, invalidateAll sets 0x8, and changes to the booleans arrive through onFieldChange as
 * bits 0x1 and 0x2. executeBindings turns those bits into derived bits from 0x10 to 0x200 that
 * decide which values are read. The background is a grey literal when disabled and otherwise one
 * of two literals chosen by isActive, while the image name is activeDrawableName when active and
 * drawableName otherwise.
 */
package com.norlanix.drawcopy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvinix.base.binding.BaseBindingAdapterKt;
import com.norlanix.drawcopy.BR;

public class ItemActionBindingImpl extends ItemActionBinding {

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
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings fills two slots: index 0 is the root frame and index 1 is the image.
     */
    public ItemActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked: slot 0 for isDisable and slot 1 for
        // isActive, as registered in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. Because 0x8 lies inside both the 0xf
                // and 0xe masks, it alone refreshes the colour, the image and the touch scale.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.drawcopy.data.bean.DrawActionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both masks, so a new bean recomputes colour and image, and executeBindings
     * re-registers observers on the new bean's booleans.
     */
    @Override
    public void setViewModel(@Nullable com.norlanix.drawcopy.data.bean.DrawActionBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot numbers match the first argument of updateRegistration, and any other slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDisable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object change notices (BR._all) mark bit 0x1, and returning true tells the base
     * class to schedule a rebind.
     */
    private boolean onChangeViewModelIsDisable(androidx.databinding.ObservableBoolean ViewModelIsDisable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in the 0xe mask, so an isActive change refreshes the image as well as the
     * colour.
     */
    private boolean onChangeViewModelIsActive(androidx.databinding.ObservableBoolean ViewModelIsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.norlanix.drawcopy.data.bean.DrawActionBean viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsDisable = null;
        java.lang.String viewModelActiveDrawableName = null;
        androidx.databinding.ObservableBoolean viewModelIsActive = null;
        java.lang.String enabledBackgroundColor = null;
        java.lang.String backgroundColor = null;
        java.lang.String imageDrawableName = null;
        boolean viewModelIsDisableGet = false;
        java.lang.String viewModelDrawableName = null;
        boolean viewModelIsActiveGet = false;

        // Any of the four input bits means the disabled state may matter, so isDisable is read
        // first. Its value then sets bit 0x200 when disabled or 0x100 when enabled.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isDisable
                    viewModelIsDisable = viewModel.isDisable();
                }
                // This points slot 0 at the current bean's isDisable, which may be null, so its
                // later changes reach case 0 of onFieldChange.
                updateRegistration(0, viewModelIsDisable);


                // With no bean or no observable the value stays false, so a null view model
                // renders as enabled and inactive.
                if (viewModelIsDisable != null) {
                    // read viewModel.isDisable.get()
                    viewModelIsDisableGet = viewModelIsDisable.get();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsDisableGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x1 is left out of 0xe because the image does not depend on isDisable.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActive
                        viewModelIsActive = viewModel.isActive();
                    }
                    updateRegistration(1, viewModelIsActive);


                    if (viewModelIsActive != null) {
                        // read viewModel.isActive.get()
                        viewModelIsActiveGet = viewModelIsActive.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsActiveGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(viewModelIsActiveGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // the enabled colour is only needed while the action is not disabled
        if ((dirtyFlags & 0x100L) != 0) {

                // When only isDisable changed, the block above skipped isActive, so it is read
                // again here. Worked case: a snapshot of 0x1 with isDisable false yields 0x100,
                // and since 0x1 & 0xe is zero, this read is what supplies the real isActive value
                // for the enabled colour.
                if (viewModel != null) {
                    // read viewModel.isActive
                    viewModelIsActive = viewModel.isActive();
                }
                updateRegistration(1, viewModelIsActive);


                if (viewModelIsActive != null) {
                    // read viewModel.isActive.get()
                    viewModelIsActiveGet = viewModelIsActive.get();
                }
            // With a snapshot of 0x1 this test fails, so bits 0x10 and 0x20 stay clear and the
            // image is left untouched.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsActiveGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelIsActiveGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.isActive.get() ? "#50F99B7D" : "#50cccccc"
                enabledBackgroundColor = ((viewModelIsActiveGet) ? ("#50F99B7D") : ("#50cccccc"));
        }

        // When disabled, enabledBackgroundColor is still null, but the grey literal is chosen
        // instead.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isDisable.get() ? "#50999999" : enabled colour
                backgroundColor = ((viewModelIsDisableGet) ? ("#50999999") : (enabledBackgroundColor));
        }
        // Only the getter for the branch chosen by isActive is called: 0x10 when inactive and 0x20
        // when active.
        if ((dirtyFlags & 0x10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawableName
                    viewModelDrawableName = viewModel.getDrawableName();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeDrawableName
                    viewModelActiveDrawableName = viewModel.getActiveDrawableName();
                }
        }

        // A null bean leaves both names null, so null is what reaches the image adapter.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.isActive.get() ? viewModel.activeDrawableName : viewModel.drawableName
                imageDrawableName = ((viewModelIsActiveGet) ? (viewModelActiveDrawableName) : (viewModelDrawableName));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView0, backgroundColor);
        }
        // This runs only on invalidateAll, so the 0.9 touch scale is set once per full
        // invalidation and not on bean changes.
        if ((dirtyFlags & 0x8L) != 0) {

            BaseBindingAdapterKt.bindTouchScale(this.mboundView0, (float) 0.9);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BaseBindingAdapterKt.bindDrawableByNameToImageView(this.mboundView1, imageDrawableName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isDisable
        0x2L: viewModel.isActive
        0x4L: viewModel
        0x8L: invalidateAll
        0x10L / 0x20L: viewModel.isActive.get() false / true
        0x40L / 0x80L: viewModel.isActive.get() false / true while enabled
        0x100L / 0x200L: viewModel.isDisable.get() false / true
    */
}
