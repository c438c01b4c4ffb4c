/*
 * Binds the base map dialog's views, laid out under a ScrollView root, to the bindable variables:
 * a FixedWidthImageView preview, a seek bar, a text label and a confirm button. Setters save their
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under a lock, then updates only the views tied to them. The view model's alpha
 * ObservableInt is watched through local slot 0, and the seek bar pushes its progress back into it
 * through an inverse listener, so the alpha is bound both ways.
 */
package com.norlanix.drawcopy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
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

public class DialogDrawBaseMapSettingBindingLandImpl extends DialogDrawBaseMapSettingBinding  {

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
    private final ScrollView mboundView0;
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
        // Called on seek bar progress changes: the current progress is read and stored into
        // viewModel.baseMapAlpha. A null view model or null alpha drops the value. A differing
        // value notifies the observer, so the preview, the seek bar and the label update on the
        // next bind.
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

    public DialogDrawBaseMapSettingBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Pulls the five bound views out of the inflated root in the order the constructor below
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDrawBaseMapSettingBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, id 0, for viewModel.baseMapAlpha.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FixedWidthImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatSeekBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (QMUIRoundButton) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to its root view so it can be looked up from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with the setup bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask executeBindings checks, so this single bit
                // refreshes all views and repeats the image width and listener setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a mistyped value for a known id
        // throws ClassCastException.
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
        // The new name is stored before the bit is set, so a pass that sees 0x2 uses it.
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
        // Bit 0x8 re-reads baseMapAlpha from the new model on the next bind and re-registers slot
        // 0 to it. The image name and listener are not refreshed, because 0x8 is outside 0x12 and
        // 0x14.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaseMapAlpha((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBaseMapAlpha(ObservableInt ViewModelBaseMapAlpha, int fieldId) {
        // ObservableInt reports a set as BR._all, which marks flag 0; returning true makes the
        // base class schedule a rebind.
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
        // Taking and zeroing the flags under the lock keeps changes made during this pass for a
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once keeps all views in this pass on the same snapshot.
        String baseMap = mBaseMap;
        View.OnClickListener onClickConfirm = mOnClickConfirm;
        DrawBoardConfig viewModel = mViewModel;
        ObservableInt viewModelBaseMapAlpha = null;
        String viewModelBaseMapAlphaInt1 = null;
        int viewModelBaseMapAlphaInt = 0;
        boolean baseMapJavaLangObjectNull = false;
        String javaLangStringBaseMapViewCalculatedBaseMap = null;

        // Example: with baseMap null and flags 0x2, the mask matches and the preview receives
        // base_map_1_1. Any other name passes through unchanged.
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
        // Triggered by an alpha change (0x1), a new model (0x8) or full invalidation (0x10). A
        // missing model or alpha leaves the value at 0, and the label reads the prefix followed by
        // 0.
        if ((dirtyFlags & 0x19L) != 0) {




                if (viewModel != null) {
                    // read viewModel.baseMapAlpha
                    viewModelBaseMapAlpha = viewModel.getBaseMapAlpha();
                }
                // Moves slot 0 onto the current ObservableInt, or unregisters it when null, so its
                // later sets reach onFieldChange.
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
            // These apply only on setup or full invalidation, not on each alpha change.
            this.mboundView1.setViewWidth(200);
            MainBindingAdapterKt.setProcessAttrChanged(this.mboundView2, mboundView2processAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The same alpha sets the preview's alpha, the seek bar position and the label text.
            MainBindingAdapterKt.bindAlphaInt(this.mboundView1, viewModelBaseMapAlphaInt);
            MainBindingAdapterKt.setProcess(this.mboundView2, viewModelBaseMapAlphaInt);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBaseMapAlphaInt1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Reapplied on 0x4 or full invalidation, even when the listener is null.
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
