/*
 * Maps layout resource ids and root-view tags to the binding classes for this module's layouts.
 * getDataBinder turns a layout id into a private index through INTERNAL_LAYOUT_ID_LOOKUP, then
 * uses the root view's tag to choose between the default and the landscape binding class.
 * getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. collectDependencies lists
 * the other mappers this one relies on. All tables are filled once in static initializers, and the
 * methods shown only read them.
 */
package com.norlanix.drawcopy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.drawcopy.databinding.ActivityMainBindingImpl;
import com.norlanix.drawcopy.databinding.ActivitySplashBindingImpl;
import com.norlanix.drawcopy.databinding.DialogBaseMapListBindingImpl;
import com.norlanix.drawcopy.databinding.DialogDrawAuxiliaryLineSettingBindingImpl;
import com.norlanix.drawcopy.databinding.DialogDrawAuxiliaryLineSettingBindingLandImpl;
import com.norlanix.drawcopy.databinding.DialogDrawBaseMapSettingBindingImpl;
import com.norlanix.drawcopy.databinding.DialogDrawBaseMapSettingBindingLandImpl;
import com.norlanix.drawcopy.databinding.DialogDrawEraserSettingBindingImpl;
import com.norlanix.drawcopy.databinding.DialogDrawEraserSettingBindingLandImpl;
import com.norlanix.drawcopy.databinding.DialogDrawPaintSettingBindingImpl;
import com.norlanix.drawcopy.databinding.DialogDrawPaintSettingBindingLandImpl;
import com.norlanix.drawcopy.databinding.FragmentDrawingSaveBindingImpl;
import com.norlanix.drawcopy.databinding.FragmentMineBindingImpl;
import com.norlanix.drawcopy.databinding.ItemActionBindingImpl;
import com.norlanix.drawcopy.databinding.ItemBaseMapBindingImpl;
import com.norlanix.drawcopy.databinding.ItemDrawActionBeanBindingImpl;
import com.norlanix.drawcopy.databinding.ItemDrawingWorkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Private indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean that a layout id is not one of these layouts.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYSPLASH = 2;

    private static final int LAYOUT_DIALOGBASEMAPLIST = 3;

    private static final int LAYOUT_DIALOGDRAWAUXILIARYLINESETTING = 4;

    private static final int LAYOUT_DIALOGDRAWBASEMAPSETTING = 5;

    private static final int LAYOUT_DIALOGDRAWERASERSETTING = 6;

    private static final int LAYOUT_DIALOGDRAWPAINTSETTING = 7;

    private static final int LAYOUT_FRAGMENTDRAWINGSAVE = 8;

    private static final int LAYOUT_FRAGMENTMINE = 9;

    private static final int LAYOUT_ITEMACTION = 10;

    private static final int LAYOUT_ITEMBASEMAP = 11;

    private static final int LAYOUT_ITEMDRAWACTIONBEAN = 12;

    private static final int LAYOUT_ITEMDRAWINGWORK = 13;

    /**
     * Keyed by layout resource id, with 13 entries, one per layout; landscape variants have no
     * entry of their own because they share their layout's id.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_map_list, LAYOUT_DIALOGBASEMAPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlanix.drawcopy.R.layout.dialog_draw_auxiliary_line_setting, LAYOUT_DIALOGDRAWAUXILIARYLINESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlanix.drawcopy.R.layout.dialog_draw_base_map_setting, LAYOUT_DIALOGDRAWBASEMAPSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlanix.drawcopy.R.layout.dialog_draw_eraser_setting, LAYOUT_DIALOGDRAWERASERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlanix.drawcopy.R.layout.dialog_draw_paint_setting, LAYOUT_DIALOGDRAWPAINTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlanix.drawcopy.R.layout.fragment_drawing_save, LAYOUT_FRAGMENTDRAWINGSAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlanix.drawcopy.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlanix.drawcopy.R.layout.item_action, LAYOUT_ITEMACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlanix.drawcopy.R.layout.item_base_map, LAYOUT_ITEMBASEMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlanix.drawcopy.R.layout.item_draw_action_bean, LAYOUT_ITEMDRAWACTIONBEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlanix.drawcopy.R.layout.item_drawing_work, LAYOUT_ITEMDRAWINGWORK);
    }

    /**
     * Builds the binding for one root view. It looks up the private index, requires a tag, then
     * lets the tag pick the binding class. Unknown layouts give null, and a known layout with a
     * wrong tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_main gives 1, which leads to the activity_main case; a
        // layout id from another module gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The binding class is chosen only by matching this tag against layout-folder strings,
            // so a root view with no tag cannot be bound and fails at once.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's tags; a tag from any other layout throws
            // instead of building a binding that does not fit the view.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBASEMAPLIST: {
                    if ("layout/dialog_base_map_list_0".equals(tag)) {
                        return new DialogBaseMapListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_base_map_list is invalid. Received: " + tag);
                }
                // Layouts with a landscape variant accept two tags: a "layout-land/" tag builds
                // the Land binding class and a "layout/" tag builds the default one. The two
                // strings differ, so the order of the checks does not change the result.
                case  LAYOUT_DIALOGDRAWAUXILIARYLINESETTING: {
                    if ("layout-land/dialog_draw_auxiliary_line_setting_0".equals(tag)) {
                        return new DialogDrawAuxiliaryLineSettingBindingLandImpl(component, view);
                    }
                    if ("layout/dialog_draw_auxiliary_line_setting_0".equals(tag)) {
                        return new DialogDrawAuxiliaryLineSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_draw_auxiliary_line_setting is invalid. Received: " + tag);
                }
                // The same two-tag rule applies here, with the default tag checked first.
                case  LAYOUT_DIALOGDRAWBASEMAPSETTING: {
                    if ("layout/dialog_draw_base_map_setting_0".equals(tag)) {
                        return new DialogDrawBaseMapSettingBindingImpl(component, view);
                    }
                    if ("layout-land/dialog_draw_base_map_setting_0".equals(tag)) {
                        return new DialogDrawBaseMapSettingBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_draw_base_map_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDRAWERASERSETTING: {
                    if ("layout-land/dialog_draw_eraser_setting_0".equals(tag)) {
                        return new DialogDrawEraserSettingBindingLandImpl(component, view);
                    }
                    if ("layout/dialog_draw_eraser_setting_0".equals(tag)) {
                        return new DialogDrawEraserSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_draw_eraser_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDRAWPAINTSETTING: {
                    if ("layout/dialog_draw_paint_setting_0".equals(tag)) {
                        return new DialogDrawPaintSettingBindingImpl(component, view);
                    }
                    if ("layout-land/dialog_draw_paint_setting_0".equals(tag)) {
                        return new DialogDrawPaintSettingBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_draw_paint_setting is invalid. Received: " + tag);
                }
                // From here on each layout has a single tag and a single binding class.
                case  LAYOUT_FRAGMENTDRAWINGSAVE: {
                    if ("layout/fragment_drawing_save_0".equals(tag)) {
                        return new FragmentDrawingSaveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_drawing_save is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACTION: {
                    if ("layout/item_action_0".equals(tag)) {
                        return new ItemActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBASEMAP: {
                    if ("layout/item_base_map_0".equals(tag)) {
                        return new ItemBaseMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_base_map is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDRAWACTIONBEAN: {
                    if ("layout/item_draw_action_bean_0".equals(tag)) {
                        return new ItemDrawActionBeanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_draw_action_bean is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDRAWINGWORK: {
                    if ("layout/item_drawing_work_0".equals(tag)) {
                        return new ItemDrawingWorkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_drawing_work is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the layout id.
        return null;
    }

    /**
     * A null or empty array gives null before any lookup, which keeps the views[0] read below in
     * range. For a known layout the first view must still carry a tag; past that check, every path
     * returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Null and unknown tags both give 0, the same "no layout" value that INTERNAL_LAYOUT_ID_LOOKUP
     * uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example, "layout/dialog_draw_paint_setting_0" and
        // "layout-land/dialog_draw_paint_setting_0" both give R.layout.dialog_draw_paint_setting.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key comes back from the map as null; this check stops the unboxing to int from
        // throwing a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Reads the name of a binding variable id straight from InnerBrLookup; ids outside 0 to 14
     * give null, since SparseArray.get returns null for a missing key. For example, 14 gives
     * "viewModel".
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below. A new list is built on every call, so a
        // caller can change it without affecting later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The data binding library's own base-adapters mapper comes first, followed by the mappers
        // of three other modules.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.norlanix.base.DataBinderMapperImpl());
        result.add(new com.norlanix.topon.DataBinderMapperImpl());
        result.add(new com.lorvinix.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding variable ids mapped to their names. The ids run from 0 to 14 with no gaps, and 0 is
     * "_all", the id data binding uses to signal a change to every property.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
            // After "_all" the names are in alphabetical order, each id one more than the last, so
            // a new name placed in the middle would shift every id after it.
            sKeys.put(0, "_all");
            sKeys.put(1, "baseMap");
            sKeys.put(2, "cancelBtn");
            sKeys.put(3, "confirmBtn");
            sKeys.put(4, "content");
            sKeys.put(5, "loadMoreState");
            sKeys.put(6, "onClickCancel");
            sKeys.put(7, "onClickClose");
            sKeys.put(8, "onClickConfirm");
            sKeys.put(9, "onClickFeedback");
            sKeys.put(10, "onClickGotoStore");
            sKeys.put(11, "onItemClickListener");
            sKeys.put(12, "page");
            sKeys.put(13, "title");
            sKeys.put(14, "viewModel");
        }
    }

    /**
     * Root-view tags mapped to layout ids, with 17 tags for 13 layouts: four layouts add a
     * "layout-land" tag that maps to the same id as their "layout" tag.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Each tag has the layout folder, the file name and a "_0" suffix, and must match the
            // strings tested in getDataBinder exactly; a change to one needs the same change in
            // the other.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/dialog_base_map_list_0", R.layout.dialog_base_map_list);
            sKeys.put("layout-land/dialog_draw_auxiliary_line_setting_0", com.norlanix.drawcopy.R.layout.dialog_draw_auxiliary_line_setting);
            sKeys.put("layout/dialog_draw_auxiliary_line_setting_0", com.norlanix.drawcopy.R.layout.dialog_draw_auxiliary_line_setting);
            sKeys.put("layout/dialog_draw_base_map_setting_0", com.norlanix.drawcopy.R.layout.dialog_draw_base_map_setting);
            sKeys.put("layout-land/dialog_draw_base_map_setting_0", com.norlanix.drawcopy.R.layout.dialog_draw_base_map_setting);
            sKeys.put("layout-land/dialog_draw_eraser_setting_0", com.norlanix.drawcopy.R.layout.dialog_draw_eraser_setting);
            sKeys.put("layout/dialog_draw_eraser_setting_0", com.norlanix.drawcopy.R.layout.dialog_draw_eraser_setting);
            sKeys.put("layout/dialog_draw_paint_setting_0", com.norlanix.drawcopy.R.layout.dialog_draw_paint_setting);
            sKeys.put("layout-land/dialog_draw_paint_setting_0", com.norlanix.drawcopy.R.layout.dialog_draw_paint_setting);
            sKeys.put("layout/fragment_drawing_save_0", com.norlanix.drawcopy.R.layout.fragment_drawing_save);
            sKeys.put("layout/fragment_mine_0", com.norlanix.drawcopy.R.layout.fragment_mine);
            sKeys.put("layout/item_action_0", com.norlanix.drawcopy.R.layout.item_action);
            sKeys.put("layout/item_base_map_0", com.norlanix.drawcopy.R.layout.item_base_map);
            sKeys.put("layout/item_draw_action_bean_0", com.norlanix.drawcopy.R.layout.item_draw_action_bean);
            sKeys.put("layout/item_drawing_work_0", com.norlanix.drawcopy.R.layout.item_drawing_work);
        }
    }
}
