/*
 * Ties the main screen's views to its page and view model through dirty bits. setPage,
 * setViewModel and the LiveData change callback each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views those bits reach. Click listeners are cached per binding and re-pointed at the current
 * page or view model rather than built again. The tip text is observed through field slot 0, so a
 * new LiveData value sets bit 0x1 and refreshes just that text.
 */
package com.norlanix.drawcopy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.drawcopy.BR;
import com.norlanix.drawcopy.R;

/**
 * Binds the top bar of the main screen: three buttons call the page, the simple-mode button calls
 * the view model, and the tip text follows viewModel.oAutoSaveTips.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The board and the action list have ids but no expressions. They take slots 6 and 7,
        // after the root and the five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawBoardView, 6);
        sViewsWithIds.put(R.id.actionRecyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mPageOnClickGotoMineAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickSelectBaseMapAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnClickToggleSimpleAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with one view per slot, 0 to 7, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is viewModel.oAutoSaveTips.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.norlanix.drawcopy.widget.draw.DrawBoardView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried for the lookup, once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, so the views are filled even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask executeBindings tests (0xa, 0xc, 0xd).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value from the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only page (12) and viewModel (14) are accepted. Any other id returns false, which tells
        // the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.page == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setPage((com.norlanix.drawcopy.module.main.MainActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.drawcopy.module.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.norlanix.drawcopy.module.main.MainActivity Page) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // page.
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so it refreshes the three page listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanix.drawcopy.module.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xc and 0xd, so a new view model refreshes the simple-mode
            // listener and also re-reads the tip LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOAutoSaveTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOAutoSaveTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOAutoSaveTips, int fieldId) {
        // Only fieldId 0 (BR._all) counts as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0xd but not in 0xc, so a tip change reloads the text and
                    // leaves the simple-mode listener alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under one lock, so a change that lands during this pass
        // sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOAutoSaveTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOAutoSaveTips = null;
        android.view.View.OnClickListener pageOnClickGotoMineAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickSelectBaseMapAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickSaveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickToggleSimpleAndroidViewViewOnClickListener = null;
        // The variables are read once into locals, so the whole pass works with one page and one
        // view model.
        com.norlanix.drawcopy.module.main.MainActivity page = mPage;
        com.norlanix.drawcopy.module.main.MainViewModel viewModel = mViewModel;

        // Mask 0xa is the page bit plus the invalidate-all bit. For example, setViewModel alone
        // gives 0x4, and 0x4 & 0xa is 0, so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null page every listener stays null, which clears the clicks.
                if (page != null) {
                    // read page::onClickGotoMine
                    pageOnClickGotoMineAndroidViewViewOnClickListener = (((mPageOnClickGotoMineAndroidViewViewOnClickListener == null) ? (mPageOnClickGotoMineAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickGotoMineAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickSelectBaseMap
                    pageOnClickSelectBaseMapAndroidViewViewOnClickListener = (((mPageOnClickSelectBaseMapAndroidViewViewOnClickListener == null) ? (mPageOnClickSelectBaseMapAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickSelectBaseMapAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickSave
                    pageOnClickSaveAndroidViewViewOnClickListener = (((mPageOnClickSaveAndroidViewViewOnClickListener == null) ? (mPageOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickSaveAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Mask 0xd joins the tip, view-model and invalidate-all bits. With only 0x1 set, 0x1 & 0xc
        // is 0, so the inner listener block is skipped while the text is still re-read.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickToggleSimple
                        viewModelOnClickToggleSimpleAndroidViewViewOnClickListener = (((mViewModelOnClickToggleSimpleAndroidViewViewOnClickListener == null) ? (mViewModelOnClickToggleSimpleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnClickToggleSimpleAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

                if (viewModel != null) {
                    // read viewModel.oAutoSaveTips
                    viewModelOAutoSaveTips = viewModel.getOAutoSaveTips();
                }
                // Registered even when null, so a replaced view model's LiveData stops updating
                // this binding.
                updateLiveDataRegistration(0, viewModelOAutoSaveTips);


                // A null LiveData leaves the text value null.
                if (viewModelOAutoSaveTips != null) {
                    // read viewModel.oAutoSaveTips.getValue()
                    viewModelOAutoSaveTipsGetValue = viewModelOAutoSaveTips.getValue();
                }
        }
        // Each view write is guarded by the same mask that computed its value, so every view gets
        // the value computed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(pageOnClickGotoMineAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(pageOnClickSelectBaseMapAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(pageOnClickSaveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView4.setOnClickListener(viewModelOnClickToggleSimpleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOAutoSaveTipsGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.main.MainActivity value;
        /**
         * Returns null for a null target, so the button gets no listener rather than one that
         * calls through null. A non-null target reuses this cached instance.
         */
        public OnClickListenerImpl setValue(com.norlanix.drawcopy.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever page was stored by the most recent setValue.
            this.value.onClickGotoMine(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.main.MainActivity value;
        /**
         * Follows the same scheme as OnClickListenerImpl, but this one forwards to
         * onClickSelectBaseMap.
         */
        public OnClickListenerImpl1 setValue(com.norlanix.drawcopy.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectBaseMap(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.main.MainActivity value;
        /**
         * Follows the same scheme, but this one forwards to onClickSave.
         */
        public OnClickListenerImpl2 setValue(com.norlanix.drawcopy.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSave(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.main.MainViewModel value;
        /**
         * Follows the same scheme, but is bound to the view model instead of the page.
         */
        public OnClickListenerImpl3 setValue(com.norlanix.drawcopy.module.main.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs on the view model stored by the most recent setValue, which changes whenever
            // setViewModel triggers a pass.
            this.value.onClickToggleSimple(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oAutoSaveTips
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
