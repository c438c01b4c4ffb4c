/*
 * Binds the base map dialog's views to the bindable variables: a FixedWidthImageView preview, a
 * seek bar, a text label and a confirm button under a LinearLayout root. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings clears the bits under a
 * lock and refreshes only the views whose bits were set. The view model's alpha ObservableInt is
 * observed as local field 0, so its changes also set a bit. The seek bar writes its progress back
 * into that same ObservableInt through an inverse listener, which gives two-way binding of the
 * alpha.
 */
package com.norlanix.drawcopy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlanix.base.widget.FixedWidthImageView;
import com.norlanix.drawcopy.BR;
import com.norlanix.drawcopy.data.adapter.MainBindingAdapterKt;
import com.norlanix.drawcopy.data.bean.DrawBoardConfig;
import com.lorvinix.base.binding.BaseBindingAdapterKt;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class DialogDrawBaseMapSettingBindingImpl extends DialogDrawBaseMapSettingBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final FixedWidthImageView mboundView1;
    @NonNull
    private final AppCompatSeekBar mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final QMUIRoundButton mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2processAttrChanged = new InverseBindingListener() {
        // Runs when the seek bar reports a progress change: the progress is read first, then
        // written into viewModel.baseMapAlpha. If the view model or its alpha is null, the value
        // is dropped. When the value differs, the set notifies the field observer, so the label,
        // the preview alpha and the seek bar refresh on the next bind.
        @Override
        public void onChange() {
            // Inverse of viewModel.baseMapAlpha
            //         is viewModel.baseMapAlpha.set(MainBindingAdapterKt.getProcess(seekBar))
            int processViewModelBaseMapAlphaGet = MainBindingAdapterKt.getProcess(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.baseMapAlpha != null
            boolean viewModelBaseMapAlphaJavaLangObjectNull = false;
            // viewModel.baseMapAlpha
            ObservableInt viewModelBaseMapAlpha = null;
            // viewModel
            DrawBoardConfig viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBaseMapAlpha = viewModel.getBaseMapAlpha();

                viewModelBaseMapAlphaJavaLangObjectNull = (viewModelBaseMapAlpha) != (null);
                if (viewModelBaseMapAlphaJavaLangObjectNull) {




                    viewModelBaseMapAlpha.set(processViewModelBaseMapAlphaGet);
                }
            }
        }
    };

    public DialogDrawBaseMapSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five bound views from the inflated root into an array, indexed the way the
        // constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDrawBaseMapSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved; viewModel.baseMapAlpha uses it as id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FixedWidthImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatSeekBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (QMUIRoundButton) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, but every mask tested in executeBindings includes it.
                // A full invalidation therefore refreshes every view and also repeats the one-time
                // setup of the image width and the seek bar listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever input it belongs to.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.baseMap == variableId) {
            setBaseMap((String) variable);
        }
        else if (BR.onClickConfirm == variableId) {
            setOnClickConfirm((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DrawBoardConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseMap(@Nullable String BaseMap) {
        // The field is written before the bit is set, so the bind pass that sees 0x2 reads the new
        // name.
        this.mBaseMap = BaseMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseMap);
        super.requestRebind();
    }
    @Override
    public void setOnClickConfirm(@Nullable View.OnClickListener OnClickConfirm) {
        this.mOnClickConfirm = OnClickConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickConfirm);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DrawBoardConfig ViewModel) {
        // Bit 0x8 makes the next bind re-read baseMapAlpha from the new model and move slot 0 onto
        // it. Since 0x8 lies outside the 0x12 and 0x14 masks, the image source and click listener
        // are left untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists, matching the single slot reserved in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaseMapAlpha((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBaseMapAlpha(ObservableInt ViewModelBaseMapAlpha, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableInt sends on set, marks flag 0.
        // Returning true asks the base class to schedule a rebind.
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
        // Copying and resetting under the lock means a setter called while views are updating sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every view in this pass sees the same values.
        String baseMap = mBaseMap;
        View.OnClickListener onClickConfirm = mOnClickConfirm;
        DrawBoardConfig viewModel = mViewModel;
        ObservableInt viewModelBaseMapAlpha = null;
        String viewModelBaseMapAlphaInt1 = null;
        int viewModelBaseMapAlphaInt = 0;
        boolean baseMapJavaLangObjectNull = false;
        String javaLangStringBaseMapViewCalculatedBaseMap = null;

        // Example: after setBaseMap(null) the flags are 0x2, and 0x2 & 0x12 is nonzero, so the
        // image gets the name base_map_1_1. A non-null name is passed on unchanged.
        if ((dirtyFlags & 0x12L) != 0) {
                // read baseMap == null
                baseMapJavaLangObjectNull = (baseMap) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(baseMapJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read baseMap == null ? "base_map_1_1" : baseMap
                javaLangStringBaseMapViewCalculatedBaseMap = ((baseMapJavaLangObjectNull) ? ("base_map_1_1") : (baseMap));
        }
        // Runs when the alpha changed (0x1), the model changed (0x8) or on full invalidation
        // (0x10). With no model or no alpha the value stays 0, so the label shows the fixed prefix
        // followed by 0.
        if ((dirtyFlags & 0x19L) != 0) {




                if (viewModel != null) {
                    // read viewModel.baseMapAlpha
                    viewModelBaseMapAlpha = viewModel.getBaseMapAlpha();
                }
                // Points slot 0 at the current ObservableInt, or clears it when null, so that
                // later changes reach onFieldChange.
                updateRegistration(0, viewModelBaseMapAlpha);


                if (viewModelBaseMapAlpha != null) {
                    // read viewModel.baseMapAlpha.get()
                    viewModelBaseMapAlphaInt = viewModelBaseMapAlpha.get();
                }
                // read ("当前透明度:") + (viewModel.baseMapAlpha.get())
                viewModelBaseMapAlphaInt1 = "当前透明度:" + viewModelBaseMapAlphaInt;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BaseBindingAdapterKt.bindDrawableByNameToImageView(this.mboundView1, javaLangStringBaseMapViewCalculatedBaseMap);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only under 0x10, so the width of 200 and the inverse listener are applied at
            // setup or on full invalidation, not on every alpha change.
            this.mboundView1.setViewWidth(200);
            MainBindingAdapterKt.setProcessAttrChanged(this.mboundView2, mboundView2processAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A single alpha value drives the preview's alpha, the seek bar position and the label
            // text together.
            MainBindingAdapterKt.bindAlphaInt(this.mboundView1, viewModelBaseMapAlphaInt);
            MainBindingAdapterKt.setProcess(this.mboundView2, viewModelBaseMapAlphaInt);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBaseMapAlphaInt1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Bit 0x4 or a full invalidation reapplies the listener, including a null one.
            this.mboundView4.setOnClickListener(onClickConfirm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.baseMapAlpha
        flag 1 (0x2L): baseMap
        flag 2 (0x4L): onClickConfirm
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): baseMap == null ? "base_map_1_1" : baseMap
        flag 6 (0x40L): baseMap == null ? "base_map_1_1" : baseMap
    flag mapping end*/
}
