/*
 * Resolves Android data-binding objects for the six layouts of this module. A layout resource id
 * is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local key, and the root view's tag
 * is then checked against the expected string before a generated binding class is built.
 * getLayoutId runs the reverse path from tag string to resource id via InnerLayoutIdLookup, and
 * convertBrIdToString turns BR ids back into property names. collectDependencies hands the
 * framework the mappers of three other modules, so layouts outside this one can still be resolved.
 */
package com.norlanix.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.base.databinding.ActivityPlatformLoginBindingImpl;
import com.norlanix.base.databinding.DialogClockUserBindingImpl;
import com.norlanix.base.databinding.DialogCommonConfirmBindingImpl;
import com.norlanix.base.databinding.DialogStoreCommentBindingImpl;
import com.norlanix.base.databinding.FragmentWebPageBindingImpl;
import com.norlanix.base.databinding.HftmFragmentFeedbackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 cannot serve
   * as a real layout key.
   */
  private static final int LAYOUT_ACTIVITYPLATFORMLOGIN = 1;

  private static final int LAYOUT_DIALOGCLOCKUSER = 2;

  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 3;

  private static final int LAYOUT_DIALOGSTORECOMMENT = 4;

  private static final int LAYOUT_FRAGMENTWEBPAGE = 5;

  private static final int LAYOUT_HFTMFRAGMENTFEEDBACK = 7;

  /**
   * Filled once in the static block below, keyed by R.layout id, with the local key as value;
   * getDataBinder reads it on every inflation.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_login, LAYOUT_ACTIVITYPLATFORMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_user, LAYOUT_DIALOGCLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_confirm, LAYOUT_DIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_comment, LAYOUT_DIALOGSTORECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_page, LAYOUT_FRAGMENTWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hftm_fragment_feedback, LAYOUT_HFTMFRAGMENTFEEDBACK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id from another module is absent here, so get returns 0 and the method falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero here means the layout is not one of the six, so the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is set on the inflated root view and is needed to confirm that the view came from
      // the expected layout file.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLATFORMLOGIN: {
          // For example, R.layout.dialog_common_confirm maps to key 3, and the tag must equal
          // "layout/dialog_common_confirm_0"; any other non-null tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_platform_login_0".equals(tag)) {
            return new ActivityPlatformLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_platform_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKUSER: {
          if ("layout/dialog_clock_user_0".equals(tag)) {
            return new DialogClockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCONFIRM: {
          if ("layout/dialog_common_confirm_0".equals(tag)) {
            return new DialogCommonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTORECOMMENT: {
          if ("layout/dialog_store_comment_0".equals(tag)) {
            return new DialogStoreCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_store_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBPAGE: {
          if ("layout/fragment_web_page_0".equals(tag)) {
            return new FragmentWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HFTMFRAGMENTFEEDBACK: {
          if ("layout/hftm_fragment_feedback_0".equals(tag)) {
            return new HftmFragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hftm_fragment_feedback is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before the lookup, so views[0] below cannot be
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; a null tag there throws, while a non-null tag ends
      // at the return null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value returned for any tag that is not in the
    // table.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked before unboxing, since an unknown tag makes the HashMap return null,
    // which would throw when converted to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry, for example 1 or 11, make SparseArray.get return null, which is passed
    // straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the framework's base adapters plus two other modules' mappers, so bindings
    // registered there can also be found.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norlanix.topon.DataBinderMapperImpl());
    result.add(new com.lorvinix.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table of the BR ids this mapper's layouts use (the app's global numbering), read by
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The keys mirror the values in BR, with one extra entry for id 5; the capacity of 13 equals
     * the number of entries put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "cancelBtn");
      sKeys.put(3, "confirmBtn");
      sKeys.put(4, "content");
      sKeys.put(5, "loadMoreState");
      sKeys.put(6, "onClickCancel");
      sKeys.put(7, "onClickClose");
      sKeys.put(8, "onClickConfirm");
      sKeys.put(9, "onClickFeedback");
      sKeys.put(10, "onClickGotoStore");
      sKeys.put(12, "page");
      sKeys.put(13, "title");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, read by getLayoutId; its keys are the same
   * strings that getDataBinder compares tags against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_platform_login_0", R.layout.activity_platform_login);
      sKeys.put("layout/dialog_clock_user_0", R.layout.dialog_clock_user);
      sKeys.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
      sKeys.put("layout/dialog_store_comment_0", R.layout.dialog_store_comment);
      sKeys.put("layout/fragment_web_page_0", R.layout.fragment_web_page);
      sKeys.put("layout/hftm_fragment_feedback_0", R.layout.hftm_fragment_feedback);
    }
  }
}
