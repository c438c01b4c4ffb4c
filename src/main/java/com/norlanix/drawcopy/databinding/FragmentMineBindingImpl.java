/*
 * Binds a ten-view layout (a root LinearLayout, an ImageView, seven FrameLayouts and a TextView)
 * to a MineFragment page object. setPage stores the fragment, raises dirty bit 0x1 and asks for a
 * rebind, while invalidateAll resets the flags to 0x4. executeBindings takes and clears those bits
 * under the object lock. When bit 0x1 or 0x4 is set, it points one cached listener per click
 * action at the current fragment and attaches it to views 1 to 8, so each tap is forwarded to the
 * matching fragment method. Bit 0x4 also writes a fixed version string into view 9, and no view
 * reads from the view model.
 */
package com.norlanix.drawcopy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.drawcopy.BR;

/**
 * Rebinds come from setPage and invalidateAll, since the binding tracks no observable fields.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout includes no other binding layouts; it is passed unchanged to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are mapped by id alone, so mapBindings gets no id-to-index table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl2 mPageOnClickAgreementAndroidViewViewOnClickListener;
    /**
     * There is one cached listener per click action, and each stays null until the first bind with
     * a non-null page.
     */
    private OnClickListenerImpl6 mPageOnClickPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickMyWorkAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickSimpleSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPageOnClickUpdateAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPageOnClickContactAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a ten-slot array, one slot for each bound
     * view index from 0 to 9, which the private constructor then unpacks.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            );
        // Each slot is cast to the widget type the layout declares, and setTag(null) clears the
        // binding tag that marked the view for mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // This ties the binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // This schedules the first full bind and replaces the all-ones initial flag value with
        // 0x4.
        invalidateAll();
    }

    /**
     * The flags are assigned rather than ORed, so a pending 0x1 is dropped; this loses nothing,
     * because 0x4 alone passes both the 0x5 and the 0x4 tests in executeBindings and refreshes the
     * listeners and the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // setter calls can collapse into one pass.
        requestRebind();
    }

    /**
     * This returns true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This setter is used when variables are set by BR id. A value of the wrong type fails at the
     * cast, and an unknown id returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.norlanix.drawcopy.module.mine.MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.drawcopy.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next executeBindings retarget all eight listeners. Passing null makes that
     * pass attach null listeners, which removes click handling from views 1 to 8.
     */
    @Override
    public void setPage(@Nullable com.norlanix.drawcopy.module.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    /**
     * This only stores the reference: it sets no dirty bit, requests no rebind, and
     * executeBindings does not read mViewModel, so no view changes.
     */
    @Override
    public void setViewModel(@Nullable com.norlanix.drawcopy.module.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered, so no change notice needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Worked case: after setPage alone the snapshot is 0x1. Since 0x1 & 0x5 is nonzero, the
     * listeners are rebuilt and reattached; since 0x1 & 0x4 is zero, the text of view 9 is left as
     * it was.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass raises a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppVersion = null;
        android.view.View.OnClickListener pageOnClickContactAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickFeedbackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickAgreementAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickMyWorkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickSimpleSettingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickPolicyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickUpdateAndroidViewViewOnClickListener = null;
        // The page is read once, so every listener below is bound to the same fragment.
        com.norlanix.drawcopy.module.mine.MineFragment page = mPage;

        if ((dirtyFlags & 0x5L) != 0) {



                // Each listener is created on first use and cached in its field. setValue then
                // retargets it at page and returns it, so switching to a new fragment allocates
                // nothing.
                if (page != null) {
                    // read page::onClickContact
                    pageOnClickContactAndroidViewViewOnClickListener = (((mPageOnClickContactAndroidViewViewOnClickListener == null) ? (mPageOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickContactAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickFeedback
                    pageOnClickFeedbackAndroidViewViewOnClickListener = (((mPageOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickFeedbackAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickAgreement
                    pageOnClickAgreementAndroidViewViewOnClickListener = (((mPageOnClickAgreementAndroidViewViewOnClickListener == null) ? (mPageOnClickAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickAgreementAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickMyWork
                    pageOnClickMyWorkAndroidViewViewOnClickListener = (((mPageOnClickMyWorkAndroidViewViewOnClickListener == null) ? (mPageOnClickMyWorkAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickMyWorkAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickSimpleSetting
                    pageOnClickSimpleSettingAndroidViewViewOnClickListener = (((mPageOnClickSimpleSettingAndroidViewViewOnClickListener == null) ? (mPageOnClickSimpleSettingAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickSimpleSettingAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickPolicy
                    pageOnClickPolicyAndroidViewViewOnClickListener = (((mPageOnClickPolicyAndroidViewViewOnClickListener == null) ? (mPageOnClickPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPageOnClickPolicyAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickUpdate
                    pageOnClickUpdateAndroidViewViewOnClickListener = (((mPageOnClickUpdateAndroidViewViewOnClickListener == null) ? (mPageOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mPageOnClickUpdateAndroidViewViewOnClickListener).setValue(page));
                }

        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is a fixed literal written only on full invalidation; no other path sets this
            // text.
            viewModelAppVersion = "1.1.1";
        }
        // This block uses the same mask as the lookup, so a null page still reaches it and the
        // null locals clear any earlier listeners.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(pageOnClickMyWorkAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(pageOnClickSimpleSettingAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(pageOnClickFeedbackAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(pageOnClickAgreementAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(pageOnClickPolicyAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(pageOnClickContactAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(pageOnClickUpdateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Because it runs only on bit 0x4, this text is written once per invalidateAll and not
            // on page changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAppVersion);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This holds the fragment that taps are forwarded to, and executeBindings replaces it on
         * each rebind.
         */
        private com.norlanix.drawcopy.module.mine.MineFragment value;
        /**
         * It returns this for a non-null fragment and null otherwise, so the result can go
         * straight to setOnClickListener; executeBindings calls it only with a non-null page.
         */
        public OnClickListenerImpl setValue(com.norlanix.drawcopy.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * onClick dereferences value directly, relying on the listener being attached only after a
         * non-null setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContact(arg0); 
        }
    }
    /**
     * This follows the same pattern, forwarding taps on view 4 to onClickFeedback.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.norlanix.drawcopy.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFeedback(arg0); 
        }
    }
    /**
     * This forwards taps on view 5 to onClickAgreement.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.norlanix.drawcopy.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgreement(arg0); 
        }
    }
    /**
     * This forwards taps on view 2 to onClickMyWork.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.norlanix.drawcopy.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyWork(arg0); 
        }
    }
    /**
     * This forwards taps on view 3 to onClickSimpleSetting.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.norlanix.drawcopy.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSimpleSetting(arg0); 
        }
    }
    /**
     * This forwards taps on view 1 to onClickBack.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.norlanix.drawcopy.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * This forwards taps on view 6 to onClickPolicy.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(com.norlanix.drawcopy.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPolicy(arg0); 
        }
    }
    /**
     * This forwards taps on view 8 to onClickUpdate.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.mine.MineFragment value;
        public OnClickListenerImpl7 setValue(com.norlanix.drawcopy.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUpdate(arg0); 
        }
    }
}
