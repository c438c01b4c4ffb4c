/*
 * Keeps a scrollable settings dialog's density, size and alpha seek bars, its two value labels and
 * its confirm button in sync with a DrawBoardConfig. Model-side changes arrive through the setters
 * or through onFieldChange for the three ObservableInt fields. These only record dirty bits and
 * request a rebind. executeBindings later consumes the bits and updates just the affected views.
 * View-side changes flow back through one inverse listener per bar, which writes the bar's
 * progress into the config. That write marks the same field dirty for the next pass.
 */
package com.norlanix.drawcopy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.norlanix.drawcopy.BR;
import com.norlanix.drawcopy.R;
import com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt;
import com.norlanix.drawcopy.data.bean.DrawBoardConfig;

/**
 * Binding whose root view is a ScrollView; it holds the bound views directly once mapBindings has
 * located them.
 */
public class DialogDrawAuxiliaryLineSettingBindingLandImpl extends DialogDrawAuxiliaryLineSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 receive the gradient views found by id; they carry no expressions here and
        // are only handed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brightnessGradientView, 7);
        sViewsWithIds.put(R.id.colorGradientView, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSeekBar densitySeekBar;
    /**
     * Called when the density bar changes: it takes getProcess of the bar and stores it in the
     * config's density observable, using whatever config is bound at that moment.
     */
    private InverseBindingListener densitySeekBarProcessAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of processViewModel.auxiliaryLineDensity.get()
            //         is processViewModel.auxiliaryLineDensity.set((int) MainBindingAdapterKt.getProcess(densitySeekBar))
            int processViewModelAuxiliaryLineDensityGet = MainBindingAdapterKt.getProcess(densitySeekBar);
            // processViewModel
            DrawBoardConfig processViewModel = mViewModel;
            // processViewModel.auxiliaryLineDensity != null
            boolean processViewModelAuxiliaryLineDensityJavaLangObjectNull = false;
            // processViewModel.auxiliaryLineDensity
            ObservableInt processViewModelAuxiliaryLineDensity = null;
            // processViewModel != null
            boolean processViewModelJavaLangObjectNull = false;



            processViewModelJavaLangObjectNull = (processViewModel) != (null);
            // When there is no config or its density field is null, the change is silently
            // discarded.
            if (processViewModelJavaLangObjectNull) {




                processViewModelAuxiliaryLineDensity = processViewModel.getAuxiliaryLineDensity();

                processViewModelAuxiliaryLineDensityJavaLangObjectNull = (processViewModelAuxiliaryLineDensity) != (null);
                if (processViewModelAuxiliaryLineDensityJavaLangObjectNull) {




                    // This store leads to onFieldChange with id 2 and dirty bit 0x4, so the bar is
                    // set from the model again on the next pass.
                    processViewModelAuxiliaryLineDensity.set(processViewModelAuxiliaryLineDensityGet);
                }
            }
        }
    };
    /**
     * Mirror of the density listener, for the size bar and auxiliaryLineSize.
     */
    private InverseBindingListener sizeSeekBarProcessAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of processViewModel.auxiliaryLineSize.get()
            //         is processViewModel.auxiliaryLineSize.set((int) MainBindingAdapterKt.getProcess(sizeSeekBar))
            int processViewModelAuxiliaryLineSizeGet = MainBindingAdapterKt.getProcess(sizeSeekBar);
            // processViewModel
            DrawBoardConfig processViewModel = mViewModel;
            // processViewModel.auxiliaryLineSize != null
            boolean processViewModelAuxiliaryLineSizeJavaLangObjectNull = false;
            // processViewModel.auxiliaryLineSize
            ObservableInt processViewModelAuxiliaryLineSize = null;
            // processViewModel != null
            boolean processViewModelJavaLangObjectNull = false;



            processViewModelJavaLangObjectNull = (processViewModel) != (null);
            if (processViewModelJavaLangObjectNull) {




                processViewModelAuxiliaryLineSize = processViewModel.getAuxiliaryLineSize();

                processViewModelAuxiliaryLineSizeJavaLangObjectNull = (processViewModelAuxiliaryLineSize) != (null);
                if (processViewModelAuxiliaryLineSizeJavaLangObjectNull) {




                    // This store leads to onFieldChange with id 1 and bit 0x2, which refreshes
                    // both sizeSeekBar and sizeText.
                    processViewModelAuxiliaryLineSize.set(processViewModelAuxiliaryLineSizeGet);
                }
            }
        }
    };
    @NonNull
    private final androidx.appcompat.widget.AppCompatSeekBar sizeSeekBar;
    @NonNull
    private final android.widget.TextView sizeText;
    /**
     * Mirror of the density listener, for the alpha bar and auxiliaryLineAlpha.
     */
    private InverseBindingListener alphaSeekBarProcessAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of processViewModel.auxiliaryLineAlpha.get()
            //         is processViewModel.auxiliaryLineAlpha.set((int) MainBindingAdapterKt.getProcess(alphaSeekBar))
            int processViewModelAuxiliaryLineAlphaGet = MainBindingAdapterKt.getProcess(alphaSeekBar);
            // processViewModel
            DrawBoardConfig processViewModel = mViewModel;
            // processViewModel.auxiliaryLineAlpha != null
            boolean processViewModelAuxiliaryLineAlphaJavaLangObjectNull = false;
            // processViewModel.auxiliaryLineAlpha
            ObservableInt processViewModelAuxiliaryLineAlpha = null;
            // processViewModel != null
            boolean processViewModelJavaLangObjectNull = false;



            processViewModelJavaLangObjectNull = (processViewModel) != (null);
            if (processViewModelJavaLangObjectNull) {




                processViewModelAuxiliaryLineAlpha = processViewModel.getAuxiliaryLineAlpha();

                processViewModelAuxiliaryLineAlphaJavaLangObjectNull = (processViewModelAuxiliaryLineAlpha) != (null);
                if (processViewModelAuxiliaryLineAlphaJavaLangObjectNull) {




                    // This store leads to onFieldChange with id 0 and bit 0x1, which refreshes
                    // both alphaSeekBar and alphaText.
                    processViewModelAuxiliaryLineAlpha.set(processViewModelAuxiliaryLineAlphaGet);
                }
            }
        }
    };
    @NonNull
    private final androidx.appcompat.widget.AppCompatSeekBar alphaSeekBar;
    @NonNull
    private final android.widget.TextView alphaText;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton confirmButton;

    public DialogDrawAuxiliaryLineSettingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the array filled by mapBindings: seven tagged views in slots 0 to 6 plus the
        // two id-only views in slots 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDrawAuxiliaryLineSettingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tells the parent that three observable fields may be registered, under local ids 0, 1
        // and 2.
        super(bindingComponent, root, 3
            , (com.norlanix.drawcopy.widget.colorpicker.BrightnessGradientView) bindings[7]
            , (com.norlanix.drawcopy.widget.colorpicker.ColorGradientView) bindings[8]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Each setTag(null) removes the marker that was used to locate the view during mapping.
        this.rootLayout.setTag(null);
        this.densitySeekBar = (androidx.appcompat.widget.AppCompatSeekBar) bindings[1];
        this.densitySeekBar.setTag(null);
        this.sizeSeekBar = (androidx.appcompat.widget.AppCompatSeekBar) bindings[2];
        this.sizeSeekBar.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[3];
        this.sizeText.setTag(null);
        this.alphaSeekBar = (androidx.appcompat.widget.AppCompatSeekBar) bindings[4];
        this.alphaSeekBar.setTag(null);
        this.alphaText = (android.widget.TextView) bindings[5];
        this.alphaText.setTag(null);
        this.confirmButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass reads all three values, sets the
        // labels and installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x20 is included in every mask that
                // executeBindings checks. It also discards the all-ones initial value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even 0x8 alone, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false without side effects for an id other than onClickConfirm or viewModel.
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

    public void setOnClickConfirm(@Nullable android.view.View.OnClickListener OnClickConfirm) {
        this.mOnClickConfirm = OnClickConfirm;
        synchronized(this) {
            // 0x8 is tested only by the 0x28 mask, so changing the click listener rereads no
            // config fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickConfirm);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norlanix.drawcopy.data.bean.DrawBoardConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in the 0x31, 0x32 and 0x34 masks: a new config, or null, rereads every
            // field and re-registers, or drops, all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id order matches updateRegistration below: 0 alpha, 1 size, 2 density; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuxiliaryLineAlpha((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAuxiliaryLineSize((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAuxiliaryLineDensity((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuxiliaryLineAlpha(androidx.databinding.ObservableInt ViewModelAuxiliaryLineAlpha, int fieldId) {
        // Only BR._all is accepted, which marks alpha dirty with 0x1 and asks for a rebind by
        // returning true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuxiliaryLineSize(androidx.databinding.ObservableInt ViewModelAuxiliaryLineSize, int fieldId) {
        // Same BR._all rule for size, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuxiliaryLineDensity(androidx.databinding.ObservableInt ViewModelAuxiliaryLineDensity, int fieldId) {
        // Same BR._all rule for density, with bit 0x4.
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
        // Taking and clearing the flags in one locked step means a field changed during this pass
        // sets new bits and schedules a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuxiliaryLineAlphaJavaLangObjectAuxiliaryLineAlphaInt = null;
        int viewModelAuxiliaryLineAlphaGet = 0;
        int viewModelAuxiliaryLineDensityGet = 0;
        androidx.databinding.ObservableInt viewModelAuxiliaryLineSize = null;
        android.view.View.OnClickListener onClickConfirm = mOnClickConfirm;
        androidx.databinding.ObservableInt viewModelAuxiliaryLineAlpha = null;
        java.lang.String viewModelAuxiliaryLineSizeJavaLangObjectAuxiliaryLineSizeInt = null;
        int viewModelAuxiliaryLineSizeGet = 0;
        com.norlanix.drawcopy.data.bean.DrawBoardConfig viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelAuxiliaryLineDensity = null;

        // Skips all config reads unless one of 0x1, 0x2, 0x4, 0x10 or 0x20 is set; a listener-only
        // change (0x8) goes straight to the button update.
        if ((dirtyFlags & 0x37L) != 0) {



                // Worked case: an alpha change gives flags 0x1, and 0x1 & 0x31 = 0x1, so alpha is
                // reread while the 0x32 and 0x34 blocks are skipped.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.auxiliaryLineAlpha
                            viewModelAuxiliaryLineAlpha = viewModel.getAuxiliaryLineAlpha();
                        }
                        // Runs even when the observable is null, so a previous registration under
                        // id 0 is replaced or released.
                        updateRegistration(0, viewModelAuxiliaryLineAlpha);

                        // A missing config or field leaves the value at 0, so the label shows the
                        // prefix with 0.
                        if (viewModelAuxiliaryLineAlpha != null) {
                            // read viewModel.auxiliaryLineAlpha.get()
                            viewModelAuxiliaryLineAlphaGet = viewModelAuxiliaryLineAlpha.get();
                        }


                        // read ("当前透明度:") + (viewModel.auxiliaryLineAlpha.get())
                        viewModelAuxiliaryLineAlphaJavaLangObjectAuxiliaryLineAlphaInt = ("当前透明度:") + (viewModelAuxiliaryLineAlphaGet);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.auxiliaryLineSize
                            viewModelAuxiliaryLineSize = viewModel.getAuxiliaryLineSize();
                        }
                        // Registers the size observable as local id 1, with the same null handling
                        // as alpha.
                        updateRegistration(1, viewModelAuxiliaryLineSize);

                        if (viewModelAuxiliaryLineSize != null) {
                            // read viewModel.auxiliaryLineSize.get()
                            viewModelAuxiliaryLineSizeGet = viewModelAuxiliaryLineSize.get();
                        }


                        // read ("当前粗细:") + (viewModel.auxiliaryLineSize.get())
                        viewModelAuxiliaryLineSizeJavaLangObjectAuxiliaryLineSizeInt = ("当前粗细:") + (viewModelAuxiliaryLineSizeGet);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.auxiliaryLineDensity
                            viewModelAuxiliaryLineDensity = viewModel.getAuxiliaryLineDensity();
                        }
                        // Registers the density observable as local id 2; no label string is built
                        // for density.
                        updateRegistration(2, viewModelAuxiliaryLineDensity);

                        if (viewModelAuxiliaryLineDensity != null) {
                            // read viewModel.auxiliaryLineDensity.get()
                            viewModelAuxiliaryLineDensityGet = viewModelAuxiliaryLineDensity.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the density bar depends on density, so it is updated here alone.
            MainBindingAdapterKt.setProcess(this.densitySeekBar, viewModelAuxiliaryLineDensityGet);
        }
        // Inverse listeners are installed only on full invalidation; since they read the config
        // when they fire, later config swaps need no reinstall.
        if ((dirtyFlags & 0x20L) != 0) {

            MainBindingAdapterKt.setProcessAttrChanged(this.densitySeekBar, densitySeekBarProcessAttrChanged);
            MainBindingAdapterKt.setProcessAttrChanged(this.sizeSeekBar, sizeSeekBarProcessAttrChanged);
            MainBindingAdapterKt.setProcessAttrChanged(this.alphaSeekBar, alphaSeekBarProcessAttrChanged);
        }
        // Size bar and label are updated from the same read.
        if ((dirtyFlags & 0x32L) != 0) {

            MainBindingAdapterKt.setProcess(this.sizeSeekBar, viewModelAuxiliaryLineSizeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, viewModelAuxiliaryLineSizeJavaLangObjectAuxiliaryLineSizeInt);
        }
        // Alpha bar and label are updated from the same read.
        if ((dirtyFlags & 0x31L) != 0) {

            MainBindingAdapterKt.setProcess(this.alphaSeekBar, viewModelAuxiliaryLineAlphaGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alphaText, viewModelAuxiliaryLineAlphaJavaLangObjectAuxiliaryLineAlphaInt);
        }
        // Runs when the click listener changed (0x8) or on full invalidation (0x20); a null value
        // is set as is.
        if ((dirtyFlags & 0x28L) != 0) {

            this.confirmButton.setOnClickListener(onClickConfirm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.auxiliaryLineAlpha
        flag 1 (0x2L): viewModel.auxiliaryLineSize
        flag 2 (0x4L): viewModel.auxiliaryLineDensity
        flag 3 (0x8L): onClickConfirm
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
