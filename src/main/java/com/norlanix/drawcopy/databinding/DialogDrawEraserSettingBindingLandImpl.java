/*
 * Landscape counterpart of the eraser-settings binding, with a ScrollView instead of a
 * LinearLayout as root and otherwise the same views and logic. A DrawBoardConfig shape flag sets
 * two shape-button colors and the preview button's radius mode. Its size sets the button height,
 * the seek bar and a label. Changes are recorded as bits in mDirtyFlags and applied later in
 * executeBindings. Moving the seek bar writes back into drawEraserSize through the inverse
 * listener, and that returns as bit 0x2 through onFieldChange.
 */
package com.norlanix.drawcopy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norlanix.drawcopy.BR;
import com.norlanix.drawcopy.R;

public class DialogDrawEraserSettingBindingLandImpl extends DialogDrawEraserSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton heightButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSeekBar processSeekBar;
    @NonNull
    private final android.widget.TextView sizeText;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton confirmButton;
    // listeners
    private InverseBindingListener processSeekBarAttrChanged = new InverseBindingListener() {
        // Reads the bar through getProcess and stores the value in viewModel.drawEraserSize. With
        // a null model or a null size field the new value is discarded.
        @Override
        public void onChange() {
            // Inverse of viewModel.drawEraserSize.get()
            //         is viewModel.drawEraserSize.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.getProcess(processSeekBar);
            // viewModel
            com.norlanix.drawcopy.data.bean.DrawBoardConfig viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.drawEraserSize
            androidx.databinding.ObservableInt viewModelDrawEraserSize = null;
            // viewModel.drawEraserSize != null
            boolean viewModelDrawEraserSizeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDrawEraserSize = viewModel.getDrawEraserSize();

                viewModelDrawEraserSizeJavaLangObjectNull = (viewModelDrawEraserSize) != (null);
                if (viewModelDrawEraserSizeJavaLangObjectNull) {




                    // ObservableInt.set skips notifying when the value is unchanged, so the rebind
                    // that follows, which sets the same progress, does not cause another change
                    // here.
                    viewModelDrawEraserSize.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-refresh bits, listed at the end of the class. The initial -1 is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogDrawEraserSettingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views: root, height button, seek bar, size label, two shape
        // buttons and the confirm button, in the index order cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDrawEraserSettingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is watched for drawEraserRound and id 1 for drawEraserSize.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.heightButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1];
        this.heightButton.setTag(null);
        this.processSeekBar = (androidx.appcompat.widget.AppCompatSeekBar) bindings[2];
        this.processSeekBar.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[3];
        this.sizeText.setTag(null);
        this.confirmButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.confirmButton.setTag(null);
        this.shapeRect.setTag(null);
        this.shapeRound.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Queues the first pass; the views show nothing from the model until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, so this single bit forces all
                // branches, including the listener install.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known ids are cast without a check, so a wrong value type throws ClassCastException;
        // unknown ids return false.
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
            // Only the confirm branch (mask 0x14) reacts to this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickConfirm);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norlanix.drawcopy.data.bean.DrawBoardConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of 0x19 and 0x1a, so replacing the model re-reads and re-registers both
            // observables. A null model shows the defaults: flag false and size 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 for the shape flag, 1 for the size; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrawEraserRound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDrawEraserSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrawEraserRound(androidx.databinding.ObservableBoolean ViewModelDrawEraserRound, int fieldId) {
        // Marks bit 0x1 only for a BR._all notification. A true result makes the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawEraserSize(androidx.databinding.ObservableInt ViewModelDrawEraserSize, int fieldId) {
        // Marks bit 0x2 on BR._all, which affects only the size branches.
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
        // Taking and clearing the bits inside the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shapeRoundColor = 0;
        androidx.databinding.ObservableBoolean viewModelDrawEraserRound = null;
        android.view.View.OnClickListener onClickConfirm = mOnClickConfirm;
        int shapeRectColor = 0;
        com.norlanix.drawcopy.data.bean.DrawBoardConfig viewModel = mViewModel;
        java.lang.String javaLangStringViewModelDrawEraserSizeGet = null;
        boolean viewModelDrawEraserRound1 = false;
        int viewModelDrawEraserSizeGet = 0;
        androidx.databinding.ObservableInt viewModelDrawEraserSize = null;

        // Skips all model reads when only the confirm listener changed.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.drawEraserRound
                            viewModelDrawEraserRound = viewModel.getDrawEraserRound();
                        }
                    // Passing a null observable still unregisters from the one the previous model
                    // held.
                    updateRegistration(0, viewModelDrawEraserRound);


                    if (viewModelDrawEraserRound != null) {
                        // read viewModel.drawEraserRound.get()
                        viewModelDrawEraserRound1 = viewModelDrawEraserRound.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelDrawEraserRound1) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.drawEraserRound.get() ? @color/text_color_hint : @color/colorAccent
                    shapeRectColor = ((viewModelDrawEraserRound1) ? (getColorFromResource(this.shapeRect, R.color.text_color_hint)) : (getColorFromResource(this.shapeRect, R.color.colorAccent)));
                    // read viewModel.drawEraserRound.get() ? @color/colorAccent : @color/text_color_hint
                    shapeRoundColor = ((viewModelDrawEraserRound1) ? (getColorFromResource(this.shapeRound, R.color.colorAccent)) : (getColorFromResource(this.shapeRound, R.color.text_color_hint)));
                }
                // Size branch: taken for a size change, a new model or a full refresh.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.drawEraserSize
                            viewModelDrawEraserSize = viewModel.getDrawEraserSize();
                        }
                    updateRegistration(1, viewModelDrawEraserSize);


                    // Without a model or size field the size stays 0, and the label, bar and
                    // height all use 0.
                    if (viewModelDrawEraserSize != null) {
                        // read viewModel.drawEraserSize.get()
                        viewModelDrawEraserSizeGet = viewModelDrawEraserSize.get();
                    }


                    // read ("当前大小:")
                    javaLangStringViewModelDrawEraserSizeGet = ("当前大小:") + (viewModelDrawEraserSizeGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The preview button gets the shape flag here and its height from the size branch
            // below.
            com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.bindQMUIIsRadiusAdjustBounds(this.heightButton, viewModelDrawEraserRound1);
            // Example: a true flag paints shapeRect with the hint color and shapeRound with the
            // accent color; a false or missing flag swaps the two.
            com.lorvinix.base.binding.BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.shapeRect, shapeRectColor);
            com.lorvinix.base.binding.BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.shapeRound, shapeRoundColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: size 8 gives bindHeightDp and setProcess the value 8, and the label becomes
            // the fixed prefix followed by 8.
            com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.bindHeightDp(this.heightButton, viewModelDrawEraserSizeGet);
            com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.setProcess(this.processSeekBar, viewModelDrawEraserSizeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, javaLangStringViewModelDrawEraserSizeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener instance is fixed, so it is set only on a full invalidation.
            com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt.setProcessAttrChanged(this.processSeekBar, processSeekBarAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener, possibly null, goes straight to the confirm button.
            this.confirmButton.setOnClickListener(onClickConfirm);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.drawEraserRound
        flag 1 (0x2L): viewModel.drawEraserSize
        flag 2 (0x4L): onClickConfirm
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 7 (0x80L): viewModel.drawEraserRound is false
        flag 6 (0x40L), flag 8 (0x100L): viewModel.drawEraserRound is true
    flag mapping end*/
}
