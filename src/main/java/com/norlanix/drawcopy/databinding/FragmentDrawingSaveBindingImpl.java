/*
 * Binds an eleven-view drawing-save layout to a DrawingSaveFragment and a DrawingSaveViewModel. It
 * shows the saved drawing's image, a score and a difficulty value with tiered labels and colours,
 * and sends three button clicks to the fragment. setPage, setViewModel and changes to the two
 * observed Float LiveData values (reported through onFieldChange) each set a bit in the shared
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock and updates only the views whose inputs changed. The click listeners are cached
 * stub objects that forward each click to whichever fragment was last bound.
 */
package com.norlanix.drawcopy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norlanix.drawcopy.BR;
import com.norlanix.drawcopy.R;
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity;
import com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment;
import com.norlanix.drawcopy.module.drawing.save.DrawingSaveViewModel;
import com.lorvinix.base.binding.BaseBindingAdapterKt;

/**
 * Bits in mDirtyFlags: 0x1 is the score LiveData, 0x2 the difficulty LiveData, 0x4 the page, 0x8
 * the view model and 0x10 a full invalidation. Higher bits are only ever set in the local copy
 * inside executeBindings, to record which threshold branch was taken.
 */
public class FragmentDrawingSaveBindingImpl extends FragmentDrawingSaveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra id-to-index table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.norlanix.base.widget.FixedWidthImageView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView8;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView9;
    // listeners
    private com.norlanix.drawcopy.databinding.FragmentDrawingSaveBindingImpl.OnClickListenerImpl mPageOnClickShareFriendsAndroidViewViewOnClickListener;
    /**
     * Each of the three listener fields is created on the first bind with a non-null page and then
     * reused; later binds only change the fragment it forwards to.
     */
    private com.norlanix.drawcopy.databinding.FragmentDrawingSaveBindingImpl.OnClickListenerImpl1 mPageOnClickDrawAndroidViewViewOnClickListener;
    private com.norlanix.drawcopy.databinding.FragmentDrawingSaveBindingImpl.OnClickListenerImpl2 mPageOnClickDownloadAndroidViewViewOnClickListener;

    /**
     * Finds the 11 bound views under root into an array whose indexes are the ones cast below,
     * then hands that array to the private constructor.
     */
    public FragmentDrawingSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDrawingSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields and matches local field ids 0 and 1 in
        // onFieldChange and updateLiveDataRegistration. Array slots 4 and 7 become the two
        // TextViews held by the base class.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each view that mapBindings found is cast to its widget type, kept in a field and has its
        // tag reset to null.
        this.difficultyScoreLevel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norlanix.base.widget.FixedWidthImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.scoreLevel.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then makes the first
        // executeBindings fill every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone is enough, because every block that
                // reads a bound input tests a mask containing it: 0x14, 0x18, 0x19, 0x1a and 0x1b.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A variable id other than page or viewModel returns false and changes no state.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.drawcopy.module.drawing.save.DrawingSaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment Page) {
        // The field is written before the dirty bit is set, so the pass that runs sees the new
        // fragment.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanix.drawcopy.module.drawing.save.DrawingSaveViewModel ViewModel) {
        // Setting 0x8 reaches every view-model block (0x19, 0x18, 0x1a). The next pass re-reads
        // both LiveData objects, moves the two observer registrations onto them and reloads the
        // image path.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the score LiveData
        // and 1 is the difficulty LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelODrawingWorkScore((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelODrawingWorkDifficultyScore((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelODrawingWorkScore(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelODrawingWorkScore, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the
            // framework a rebind is needed.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule as the score handler but sets bit 0x2 for the difficulty value.
     */
    private boolean onChangeViewModelODrawingWorkDifficultyScore(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelODrawingWorkDifficultyScore, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter that runs during this pass only
        // takes effect in the next pass.
        DrawingSaveFragment page = mPage;
        DrawingSaveViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickShareFriendsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickDrawAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickDownloadAndroidViewViewOnClickListener = null;
        LiveData<Float> viewModelODrawingWorkScore = null;
        Float viewModelODrawingWorkScoreGetValue = null;
        boolean viewModelODrawingWorkScoreGetValueNotNull = false;
        float viewModelODrawingWorkScoreGetValueUnboxed = 0f;
        boolean viewModelODrawingWorkScoreGreaterThan50 = false;
        DrawingWorkEntity viewModelDrawingWorkEntity = null;
        String viewModelDrawingWorkEntityDrawing = null;
        LiveData<Float> viewModelODrawingWorkDifficultyScore = null;
        Float viewModelODrawingWorkDifficultyScoreGetValue = null;
        boolean viewModelODrawingWorkDifficultyScoreGetValueNotNull = false;
        float viewModelODrawingWorkDifficultyScoreGetValueUnboxed = 0f;
        boolean viewModelODrawingWorkDifficultyScoreGreaterThan70 = false;
        String scoreLevelBelowExcellentText = null;
        int scoreLevelBelowExcellentColor = 0;
        String difficultyScoreLevelBelowHighText = null;
        int difficultyScoreLevelBelowHighColor = 0;
        String scoreLevelText = null;
        int scoreLevelTextColor = 0;
        String difficultyScoreLevelText = null;
        int difficultyScoreLevelTextColor = 0;

        // Listeners are rebuilt only when the page or everything changed. With a null page they
        // stay null, and the setOnClickListener calls below remove the click handlers.
        if ((dirtyFlags & 0x14L) != 0) {
            // Each expression reuses its cached stub or creates it. setValue returns the stub
            // itself here because page is known to be non-null.
            if (page != null) {
                // page::onClickShareFriends
                pageOnClickShareFriendsAndroidViewViewOnClickListener = (mPageOnClickShareFriendsAndroidViewViewOnClickListener == null ? (mPageOnClickShareFriendsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickShareFriendsAndroidViewViewOnClickListener).setValue(page);
                // page::onClickDraw
                pageOnClickDrawAndroidViewViewOnClickListener = (mPageOnClickDrawAndroidViewViewOnClickListener == null ? (mPageOnClickDrawAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickDrawAndroidViewViewOnClickListener).setValue(page);
                // page::onClickDownload
                pageOnClickDownloadAndroidViewViewOnClickListener = (mPageOnClickDownloadAndroidViewViewOnClickListener == null ? (mPageOnClickDownloadAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickDownloadAndroidViewViewOnClickListener).setValue(page);
            }
        }
        // 0x1b combines the score, difficulty, view-model and full-invalidation bits. A page-only
        // change (0x4) skips every LiveData read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oDrawingWorkScore
                        viewModelODrawingWorkScore = viewModel.getODrawingWorkScore();
                    }
                    // Registers slot 0 on the current score LiveData so that later values arrive
                    // through onFieldChange. With a null view model, null is passed and the old
                    // registration is dropped.
                    updateLiveDataRegistration(0, viewModelODrawingWorkScore);

                    if (viewModelODrawingWorkScore != null) {
                        // read viewModel.oDrawingWorkScore.getValue()
                        viewModelODrawingWorkScoreGetValue = viewModelODrawingWorkScore.getValue();
                    }

                    viewModelODrawingWorkScoreGetValueNotNull = viewModelODrawingWorkScoreGetValue != null;
                // A null score unboxes to 0, so it falls into the lowest tier. isShow below hides its
                // row in that case, because the not-null flag is false.
                viewModelODrawingWorkScoreGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelODrawingWorkScoreGetValue);

                // read viewModel.oDrawingWorkScore.getValue() > 50
                viewModelODrawingWorkScoreGreaterThan50 = viewModelODrawingWorkScoreGetValueUnboxed > 50f;
                // These bits record which lower tier still has to be worked out. A score above 50
                // sets bits that are not tested later in this method. A score of 50 or below sets
                // 0x80 for the colour and 0x8000 for the text, so the >20 block runs. For example,
                // exactly 50 is not above 50, so both bits are set.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelODrawingWorkScoreGreaterThan50) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // The image path is read again only for a new view model or a full invalidation, not
            // for score or difficulty changes. It stays null when the view model or its entity is
            // null.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDrawingWorkEntity
                    viewModelDrawingWorkEntity = viewModel.getMDrawingWorkEntity();
                }

                if (viewModelDrawingWorkEntity != null) {
                    // read viewModel.mDrawingWorkEntity.getDrawing()
                    viewModelDrawingWorkEntityDrawing = viewModelDrawingWorkEntity.getDrawing();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oDrawingWorkDifficultyScore
                        viewModelODrawingWorkDifficultyScore = viewModel.getODrawingWorkDifficultyScore();
                    }
                    // Slot 1 tracks the difficulty LiveData in the same way that slot 0 tracks the
                    // score.
                    updateLiveDataRegistration(1, viewModelODrawingWorkDifficultyScore);

                    if (viewModelODrawingWorkDifficultyScore != null) {
                        // read viewModel.oDrawingWorkDifficultyScore.getValue()
                        viewModelODrawingWorkDifficultyScoreGetValue = viewModelODrawingWorkDifficultyScore.getValue();
                    }

                // A null difficulty also unboxes to 0. isShow below hides its row through the not-null
                // flag.
                viewModelODrawingWorkDifficultyScoreGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelODrawingWorkDifficultyScoreGetValue);
                    viewModelODrawingWorkDifficultyScoreGetValueNotNull = viewModelODrawingWorkDifficultyScoreGetValue != null;

                // read viewModel.oDrawingWorkDifficultyScore.getValue() > 70
                viewModelODrawingWorkDifficultyScoreGreaterThan70 = viewModelODrawingWorkDifficultyScoreGetValueUnboxed > 70f;
                // Above 70, the top tier decides both text and colour. At 70 or below, 0x200
                // (text) and 0x80000 (colour) are set so the >40 block picks the middle or lowest
                // tier.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelODrawingWorkDifficultyScoreGreaterThan70) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8080L) != 0) {

                // read viewModel.oDrawingWorkScore.getValue() > 20
                boolean viewModelODrawingWorkScoreGreaterThan20 = viewModelODrawingWorkScoreGetValueUnboxed > 20f;
                // Only the bits chosen above are tested. The >20 result feeds the text when 0x8000
                // is set and the colour when 0x80 is set. The bits set in these four branches are
                // not tested later in this method.
                if((dirtyFlags & 0x8000L) != 0) {
                    if(viewModelODrawingWorkScoreGreaterThan20) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(viewModelODrawingWorkScoreGreaterThan20) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // For example, a score of 35 fails >50 and passes >20, so it gets the middle text
                // here and colorAccent below. A score of 10 gets the lowest text and
                // btn_yellow_bg.
                if ((dirtyFlags & 0x8000L) != 0) {
                    scoreLevelBelowExcellentText = viewModelODrawingWorkScoreGreaterThan20 ? "良好" : "有进步空间";
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    scoreLevelBelowExcellentColor = viewModelODrawingWorkScoreGreaterThan20 ? ViewDataBinding.getColorFromResource(scoreLevel, R.color.colorAccent) : ViewDataBinding.getColorFromResource(scoreLevel, R.color.btn_yellow_bg);
                }
        }
        // Mirrors the score tiers for difficulty, with thresholds 70 and 40. For example, 55 gets
        // the middle text in colorAccent. Exactly 40 is not above 40, so it gets the lowest text
        // in btn_yellow_bg.
        if ((dirtyFlags & 0x80200L) != 0) {

                // read viewModel.oDrawingWorkDifficultyScore.getValue() > 40
                boolean viewModelODrawingWorkDifficultyScoreGreaterThan40 = viewModelODrawingWorkDifficultyScoreGetValueUnboxed > 40f;
                if((dirtyFlags & 0x80000L) != 0) {
                    if(viewModelODrawingWorkDifficultyScoreGreaterThan40) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(viewModelODrawingWorkDifficultyScoreGreaterThan40) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                if ((dirtyFlags & 0x80000L) != 0) {
                    difficultyScoreLevelBelowHighColor = viewModelODrawingWorkDifficultyScoreGreaterThan40 ? ViewDataBinding.getColorFromResource(difficultyScoreLevel, R.color.colorAccent) : ViewDataBinding.getColorFromResource(difficultyScoreLevel, R.color.btn_yellow_bg);
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    difficultyScoreLevelBelowHighText = viewModelODrawingWorkDifficultyScoreGreaterThan40 ? "中" : "低";
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Above 50, the top label and qmui_config_color_red are used; for example, a score
                // of 75 ends here. Otherwise the below-excellent values are used. Those are filled
                // only when 0x80 or 0x8000 was set, so this line must stay after that block.
                scoreLevelTextColor = viewModelODrawingWorkScoreGreaterThan50 ? ViewDataBinding.getColorFromResource(scoreLevel, R.color.qmui_config_color_red) : scoreLevelBelowExcellentColor;
                scoreLevelText = viewModelODrawingWorkScoreGreaterThan50 ? "优秀" : scoreLevelBelowExcellentText;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // For example, a difficulty of 85 passes >70 and gets the top label in
                // qmui_config_color_red. The below-high values apply only when the >40 block has
                // run.
                difficultyScoreLevelText = viewModelODrawingWorkDifficultyScoreGreaterThan70 ? "高" : difficultyScoreLevelBelowHighText;
                difficultyScoreLevelTextColor = viewModelODrawingWorkDifficultyScoreGreaterThan70 ? ViewDataBinding.getColorFromResource(difficultyScoreLevel, R.color.qmui_config_color_red) : difficultyScoreLevelBelowHighColor;
        }

        // The difficulty text, its colour, its row and the raw value in mboundView3 are all
        // updated together when the difficulty, the view model or everything has changed.
        if ((dirtyFlags & 0x1aL) != 0) {
                this.difficultyScoreLevel.setTextColor(difficultyScoreLevelTextColor);
                TextViewBindingAdapter.setText(this.difficultyScoreLevel, difficultyScoreLevelText);
                // isShow receives only whether the difficulty value is non-null, never the number
                // itself.
                BaseBindingAdapterKt.isShow(this.mboundView2, viewModelODrawingWorkDifficultyScoreGetValueNotNull, null, null, null);
                // The boxed Float, which may be null, goes to the view model's static adapter, not
                // the unboxed 0 used for choosing a tier.
                DrawingSaveViewModel.bindDrawingWorkDifficultyScore(this.mboundView3, viewModelODrawingWorkDifficultyScoreGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The image is bound again only under 0x18. The path passed is null when there is
                // no entity.
                BaseBindingAdapterKt.bindFilePathOrUriToImage(this.mboundView1, viewModelDrawingWorkEntityDrawing);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // The three buttons call onClickDraw, onClickShareFriends and onClickDownload on
                // the bound fragment.
                this.mboundView10.setOnClickListener(pageOnClickDrawAndroidViewViewOnClickListener);
                this.mboundView8.setOnClickListener(pageOnClickShareFriendsAndroidViewViewOnClickListener);
                this.mboundView9.setOnClickListener(pageOnClickDownloadAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // The score row's visibility and value follow the same pattern as difficulty,
                // using mboundView5 and mboundView6.
                BaseBindingAdapterKt.isShow(this.mboundView5, viewModelODrawingWorkScoreGetValueNotNull, null, null, null);
                DrawingSaveViewModel.bindDrawingWorkScore(this.mboundView6, viewModelODrawingWorkScoreGetValue);
                this.scoreLevel.setTextColor(scoreLevelTextColor);
                TextViewBindingAdapter.setText(this.scoreLevel, scoreLevelText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment each click is forwarded to. It is replaced on every rebind that has a
         * non-null page.
         */
        private com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment value;
        public OnClickListenerImpl setValue(com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the fragment's share handler.
            this.value.onClickShareFriends(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue: it stores the fragment and returns null
         * only when the fragment is null.
         */
        public OnClickListenerImpl1 setValue(com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the fragment's draw handler.
            this.value.onClickDraw(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment value;
        /**
         * Same contract as the other stubs: it stores the fragment and returns null only when the
         * fragment is null.
         */
        public OnClickListenerImpl2 setValue(com.norlanix.drawcopy.module.drawing.save.DrawingSaveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the fragment's download handler.
            this.value.onClickDownload(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
