/*
 * Connects a settings dialog's three seek bars, two text labels and confirm button to a
 * DrawBoardConfig in both directions. Setters and ObservableInt change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads the
 * alpha, size and density values, and pushes them into the bars and labels. Each bar has an
 * inverse listener that, when the bar moves, reads its progress and writes it back into the
 * matching observable. That write flags the field dirty for the next pass. The three observables
 * share local field ids 0, 1 and 2 between updateRegistration and onFieldChange.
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
 * Binding for a layout whose root is a LinearLayout; it keeps direct references to the bound
 * views, so no lookup by id is needed after construction.
 */
public class DialogDrawAuxiliaryLineSettingBindingImpl extends DialogDrawAuxiliaryLineSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two gradient views have ids but no bound expressions; mapping them to slots 7 and 8
        // of the nine-slot bindings array lets the constructor pass them to the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brightnessGradientView, 7);
        sViewsWithIds.put(R.id.colorGradientView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSeekBar densitySeekBar;
    /**
     * Runs when the density bar reports a change: it reads the bar's progress through getProcess
     * and stores it in viewModel.auxiliaryLineDensity, reading mViewModel at call time rather than
     * a captured copy.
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
            // If the config or its density field is null, the bar's value is dropped without error
            // and nothing is flagged.
            if (processViewModelJavaLangObjectNull) {




                processViewModelAuxiliaryLineDensity = processViewModel.getAuxiliaryLineDensity();

                processViewModelAuxiliaryLineDensityJavaLangObjectNull = (processViewModelAuxiliaryLineDensity) != (null);
                if (processViewModelAuxiliaryLineDensityJavaLangObjectNull) {




                    // Setting the observable reaches onFieldChange with local id 2, which sets bit
                    // 0x4, so the next pass writes the stored value back to the bar.
                    processViewModelAuxiliaryLineDensity.set(processViewModelAuxiliaryLineDensityGet);
                }
            }
        }
    };
    /**
     * Same pattern as the density listener, but for the size bar and viewModel.auxiliaryLineSize.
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




                    // This reaches onFieldChange with id 1 and bit 0x2, so the next pass also
                    // refreshes sizeText with the new number.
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
     * Same pattern again for the alpha bar and viewModel.auxiliaryLineAlpha.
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




                    // This reaches onFieldChange with id 0 and bit 0x1, which refreshes alphaText
                    // and the alpha bar on the next pass.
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

    public DialogDrawAuxiliaryLineSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-entry array: slots 0 to 6 hold the
        // tagged views and slots 7 and 8 hold the id-only gradient views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDrawAuxiliaryLineSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, matching local ids 0
        // to 2 used below.
        super(bindingComponent, root, 3
            , (com.norlanix.drawcopy.widget.colorpicker.BrightnessGradientView) bindings[7]
            , (com.norlanix.drawcopy.widget.colorpicker.ColorGradientView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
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
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // three inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value. 0x20
                // alone passes every mask tested in executeBindings: for example, 0x20 & 0x28 =
                // 0x20, so the click listener is set, and 0x20 & 0x34 = 0x20, so density is read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings, including the listener-only
            // bit 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false, so the caller can tell the variable does
        // not belong to this layout.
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
            // Bit 0x8 only gates the confirm button's listener in executeBindings; it triggers no
            // config reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickConfirm);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norlanix.drawcopy.data.bean.DrawBoardConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the alpha, size and density masks, so a new config rereads all
            // three fields and moves the registrations to its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is alpha, 1 is size
        // and 2 is density; any other id returns false.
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
        // Only a whole-value change (BR._all) counts. Returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuxiliaryLineSize(androidx.databinding.ObservableInt ViewModelAuxiliaryLineSize, int fieldId) {
        // Size field; same BR._all rule, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuxiliaryLineDensity(androidx.databinding.ObservableInt ViewModelAuxiliaryLineDensity, int fieldId) {
        // Density field; same BR._all rule, setting bit 0x4.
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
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

        // 0x37 is the union of every bit that needs a config read (0x1, 0x2, 0x4, 0x10, 0x20). A
        // change to only the confirm listener (0x8) skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {



                // 0x31 means the alpha field, the config, or a full invalidation. For example,
                // after setViewModel the flags are 0x10, and 0x10 & 0x31 = 0x10, so alpha is
                // reread.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.auxiliaryLineAlpha
                            viewModelAuxiliaryLineAlpha = viewModel.getAuxiliaryLineAlpha();
                        }
                        // Called even with null, so the registration moves to the current
                        // observable, or the old one is released when there is no config.
                        updateRegistration(0, viewModelAuxiliaryLineAlpha);

                        // With no config or field, the value stays 0, and the label becomes the
                        // fixed prefix followed by 0.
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
                        // Registers the size observable under id 1, with the same null handling as
                        // alpha.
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
                        // Registers the density observable under id 2; density has no label, so
                        // only the int is kept.
                        updateRegistration(2, viewModelAuxiliaryLineDensity);

                        if (viewModelAuxiliaryLineDensity != null) {
                            // read viewModel.auxiliaryLineDensity.get()
                            viewModelAuxiliaryLineDensityGet = viewModelAuxiliaryLineDensity.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the density bar is updated here, since no text view shows density.
            MainBindingAdapterKt.setProcess(this.densitySeekBar, viewModelAuxiliaryLineDensityGet);
        }
        // Listeners are attached only on a full invalidation. They read mViewModel when they fire,
        // so swapping the config later needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            MainBindingAdapterKt.setProcessAttrChanged(this.densitySeekBar, densitySeekBarProcessAttrChanged);
            MainBindingAdapterKt.setProcessAttrChanged(this.sizeSeekBar, sizeSeekBarProcessAttrChanged);
            MainBindingAdapterKt.setProcessAttrChanged(this.alphaSeekBar, alphaSeekBarProcessAttrChanged);
        }
        // Bar and label are updated together, so they always show the same size value.
        if ((dirtyFlags & 0x32L) != 0) {

            MainBindingAdapterKt.setProcess(this.sizeSeekBar, viewModelAuxiliaryLineSizeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, viewModelAuxiliaryLineSizeJavaLangObjectAuxiliaryLineSizeInt);
        }
        // Alpha bar and its label are updated from the same read, in the same pass.
        if ((dirtyFlags & 0x31L) != 0) {

            MainBindingAdapterKt.setProcess(this.alphaSeekBar, viewModelAuxiliaryLineAlphaGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alphaText, viewModelAuxiliaryLineAlphaJavaLangObjectAuxiliaryLineAlphaInt);
        }
        // 0x28 means the confirm listener changed or a full invalidation; a null listener is
        // passed to the button as is.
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
