/*
 * Keeps the landscape paint-setting dialog, rooted in a ScrollView, in step with a
 * DrawBoardConfig. ObservableInt size, alpha and color feed a preview button, two seek bars and
 * two labels, and a click listener is set on a confirm button. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits
 * under the lock and updates the matching views. The seek bars push user changes back into size
 * and alpha through inverse listeners, and invalidateAll in the constructor makes the first pass
 * install them and read every value.
 */
package com.norlanix.drawcopy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.norlanix.drawcopy.BR;
import com.norlanix.drawcopy.R;

/**
 * Concrete binding for the landscape layout; it shares the abstract parent, and with it
 * mViewModel, mOnClickConfirm and the gradient views, with the portrait binding.
 */
public class DialogDrawPaintSettingBindingLandImpl extends DialogDrawPaintSettingBinding {

    /**
     * This layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 hold the two views found by id; tagged views fill slots 0 to 6, giving the
        // 9 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brightnessGradientView, 7);
        sViewsWithIds.put(R.id.colorGradientView, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Preview button whose height, transparency and background follow size, alpha and color.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView1;
    /**
     * Size seek bar, two-way through mboundView2processAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSeekBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Alpha seek bar, two-way through mboundView4processAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSeekBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Confirm button; mOnClickConfirm is set on it and on no other view.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2processAttrChanged = new InverseBindingListener() {
        // Reads the first seek bar's progress via getProcess and stores it in drawPaintSize, doing
        // nothing if the view model or observable is null. A real change reaches onFieldChange,
        // which sets bit 0x1 so the label and preview follow on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.drawPaintSize.get()
            //         is viewModel.drawPaintSize.set((int) callbackArg_0)
            int callbackArg_0 = com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.getProcess(mboundView2);
            // localize variables for thread safety
            // viewModel.drawPaintSize != null
            boolean viewModelDrawPaintSizeJavaLangObjectNull = false;
            // viewModel.drawPaintSize
            androidx.databinding.ObservableInt viewModelDrawPaintSize = null;
            // viewModel
            com.norlanix.drawcopy.data.bean.DrawBoardConfig viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDrawPaintSize = viewModel.getDrawPaintSize();

                viewModelDrawPaintSizeJavaLangObjectNull = (viewModelDrawPaintSize) != (null);
                if (viewModelDrawPaintSizeJavaLangObjectNull) {
                    viewModelDrawPaintSize.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView4processAttrChanged = new InverseBindingListener() {
        // Mirrors the size listener for the second seek bar and drawPaintAlpha; a change sets bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.drawPaintAlpha.get()
            //         is viewModel.drawPaintAlpha.set((int) callbackArg_0)
            int callbackArg_0 = com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.getProcess(mboundView4);
            // localize variables for thread safety
            // viewModel.drawPaintAlpha != null
            boolean viewModelDrawPaintAlphaJavaLangObjectNull = false;
            // viewModel.drawPaintAlpha
            androidx.databinding.ObservableInt viewModelDrawPaintAlpha = null;
            // viewModel
            com.norlanix.drawcopy.data.bean.DrawBoardConfig viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDrawPaintAlpha = viewModel.getDrawPaintAlpha();

                viewModelDrawPaintAlphaJavaLangObjectNull = (viewModelDrawPaintAlpha) != (null);
                if (viewModelDrawPaintAlphaJavaLangObjectNull) {
                    viewModelDrawPaintAlpha.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Fills a 9-slot array from the root's view tree that the private constructor unpacks by
     * index.
     */
    public DialogDrawPaintSettingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDrawPaintSettingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 size, 1 alpha, 2 color.
        super(bindingComponent, root, 3
            , (com.norlanix.drawcopy.widget.colorpicker.BrightnessGradientView) bindings[7]
            , (com.norlanix.drawcopy.widget.colorpicker.ColorGradientView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each lookup tag is cleared once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatSeekBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatSeekBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view so it can be found from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x20 set; every mask in executeBindings contains it, so the next
                // pass refreshes every view and installs the inverse listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a BR id this layout does not declare, leaving the binding unchanged.
        boolean variableSet = true;
        if (BR.onClickConfirm == variableId) {
            setOnClickConfirm((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.drawcopy.data.bean.DrawBoardConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickConfirm(@Nullable android.view.View.OnClickListener OnClickConfirm) {
        this.mOnClickConfirm = OnClickConfirm;
        synchronized(this) {
            // With 0x20, bit 0x8 makes mask 0x28, so only the confirm listener is reassigned.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickConfirm);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanix.drawcopy.data.bean.DrawBoardConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in masks 0x31, 0x32 and 0x34, so all three observables are re-read
            // and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration calls: 0 size, 1 alpha, 2 color; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrawPaintSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDrawPaintAlpha((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDrawPaintColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrawPaintSize(androidx.databinding.ObservableInt ViewModelDrawPaintSize, int fieldId) {
        // Only BR._all, sent by ObservableInt.set, marks the bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawPaintAlpha(androidx.databinding.ObservableInt ViewModelDrawPaintAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawPaintColor(androidx.databinding.ObservableInt ViewModelDrawPaintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets changes made during this pass set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelDrawPaintSizeGet = null;
        java.lang.String javaLangStringViewModelDrawPaintAlphaGet = null;
        android.view.View.OnClickListener onClickConfirm = mOnClickConfirm;
        com.norlanix.drawcopy.data.bean.DrawBoardConfig viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelDrawPaintSize = null;
        androidx.databinding.ObservableInt viewModelDrawPaintAlpha = null;
        int viewModelDrawPaintColorGet = 0;
        int viewModelDrawPaintSizeGet = 0;
        int viewModelDrawPaintAlphaGet = 0;
        androidx.databinding.ObservableInt viewModelDrawPaintColor = null;

        // 0x37 covers bits 0x1, 0x2, 0x4, 0x10 and 0x20, so a confirm-only change (0x8) reads no
        // observables.
        if ((dirtyFlags & 0x37L) != 0) {



                // Example: a change to size alone sets 0x1, and 0x1 & 0x31 = 0x1, while 0x1 & 0x32
                // and 0x1 & 0x34 are 0, so only size is re-read.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.drawPaintSize
                            viewModelDrawPaintSize = viewModel.getDrawPaintSize();
                        }
                        // Registers the current observable for slot 0 and drops any listener on
                        // the one it replaces, including when the new one is null.
                        updateRegistration(0, viewModelDrawPaintSize);


                        // A missing view model or observable leaves the value at 0, so the label
                        // reads the prefix followed by 0.
                        if (viewModelDrawPaintSize != null) {
                            // read viewModel.drawPaintSize.get()
                            viewModelDrawPaintSizeGet = viewModelDrawPaintSize.get();
                        }


                        // read ("当前粗细:") + (viewModel.drawPaintSize.get())
                        javaLangStringViewModelDrawPaintSizeGet = ("当前粗细:") + (viewModelDrawPaintSizeGet);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.drawPaintAlpha
                            viewModelDrawPaintAlpha = viewModel.getDrawPaintAlpha();
                        }
                        updateRegistration(1, viewModelDrawPaintAlpha);


                        if (viewModelDrawPaintAlpha != null) {
                            // read viewModel.drawPaintAlpha.get()
                            viewModelDrawPaintAlphaGet = viewModelDrawPaintAlpha.get();
                        }


                        // read ("当前透明度:") + (viewModel.drawPaintAlpha.get())
                        javaLangStringViewModelDrawPaintAlphaGet = ("当前透明度:") + (viewModelDrawPaintAlphaGet);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.drawPaintColor
                            viewModelDrawPaintColor = viewModel.getDrawPaintColor();
                        }
                        updateRegistration(2, viewModelDrawPaintColor);


                        if (viewModelDrawPaintColor != null) {
                            // read viewModel.drawPaintColor.get()
                            viewModelDrawPaintColorGet = viewModelDrawPaintColor.get();
                        }
                }
        }
        // Size sets the preview's height in dp, the first seek bar and its label together.
        if ((dirtyFlags & 0x31L) != 0) {

            com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.bindHeightDp(this.mboundView1, viewModelDrawPaintSizeGet);
            com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.setProcess(this.mboundView2, viewModelDrawPaintSizeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringViewModelDrawPaintSizeGet);
        }
        // Alpha sets the preview's transparency, the second seek bar and its label.
        if ((dirtyFlags & 0x32L) != 0) {

            com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.bindAlphaInt(this.mboundView1, viewModelDrawPaintAlphaGet);
            com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.setProcess(this.mboundView4, viewModelDrawPaintAlphaGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringViewModelDrawPaintAlphaGet);
        }
        // Color reaches only the preview's background.
        if ((dirtyFlags & 0x34L) != 0) {

            com.lorvinix.base.binding.BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView1, viewModelDrawPaintColorGet);
        }
        // 0x20 comes only from invalidateAll, so the inverse listeners are installed on the first
        // pass and after full invalidations.
        if ((dirtyFlags & 0x20L) != 0) {

            com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.setProcessAttrChanged(this.mboundView2, mboundView2processAttrChanged);
            com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.setProcessAttrChanged(this.mboundView4, mboundView4processAttrChanged);
        }
        // A null listener is forwarded as is and replaces the button's earlier one.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView6.setOnClickListener(onClickConfirm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping

        flag 0 (0x1L): viewModel.drawPaintSize
        flag 1 (0x2L): viewModel.drawPaintAlpha
        flag 2 (0x4L): viewModel.drawPaintColor
        flag 3 (0x8L): onClickConfirm
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
