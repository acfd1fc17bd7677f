/*
 * Maps the four data-bound layouts of this app to their generated binding classes. A layout
 * resource id is first narrowed to a local constant, and the view's tag, which names the resource
 * folder variant, then picks the binding class. getLayoutId runs the reverse lookup from tag to
 * layout id, and convertBrIdToString turns BR ids back into variable names. Bindings from library
 * modules are reached through collectDependencies.
 */
package com.zalviria.uzapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviria.uzapp.databinding.ActivityMainBindingImpl;
import com.zalviria.uzapp.databinding.BottomBarViewBindingImpl;
import com.zalviria.uzapp.databinding.BottomBarViewBindingLandImpl;
import com.zalviria.uzapp.databinding.BottomBarViewBindingSw600dpImpl;
import com.zalviria.uzapp.databinding.LocationBarBindingImpl;
import com.zalviria.uzapp.databinding.LocationBarBindingSw600dpImpl;
import com.zalviria.uzapp.databinding.TabViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * therefore means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BOTTOMBARVIEW = 2;

  private static final int LAYOUT_LOCATIONBAR = 3;

  private static final int LAYOUT_TABVIEW = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bar_view, LAYOUT_BOTTOMBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_bar, LAYOUT_LOCATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_view, LAYOUT_TABVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout that is not in the table yields 0, so the method skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the inflated layout and tells which resource folder variant was
      // inflated. Without a tag the variant cannot be chosen, so this is an error rather than a
      // null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBARVIEW: {
          // The tag must match one variant exactly. For example, "layout-land/bottom_bar_view_0"
          // selects BottomBarViewBindingLandImpl, and any other tag falls through to the exception
          // below.
          if ("layout-land/bottom_bar_view_0".equals(tag)) {
            return new BottomBarViewBindingLandImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/bottom_bar_view_0".equals(tag)) {
            return new BottomBarViewBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/bottom_bar_view_0".equals(tag)) {
            return new BottomBarViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_bar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONBAR: {
          if ("layout-sw600dp/location_bar_0".equals(tag)) {
            return new LocationBarBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/location_bar_0".equals(tag)) {
            return new LocationBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TABVIEW: {
          if ("layout/tab_view_0".equals(tag)) {
            return new TabViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag. It never builds a
    // binding, and it returns null in every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag return 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id. For example, 11 returns "model" and 23
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's own mapper so that layouts which this class does not know
    // can be resolved there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Indexes 0 through 22 match the constants in BR, so the table holds 23 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "abandonButton");
      sKeys.put(2, "abandonButtonColor");
      sKeys.put(3, "abandonButtonTextColor");
      sKeys.put(4, "bottomBarBackgroundColor");
      sKeys.put(5, "favIcon");
      sKeys.put(6, "handler");
      sKeys.put(7, "leftFrameColor");
      sKeys.put(8, "loading");
      sKeys.put(9, "logoImage");
      sKeys.put(10, "mainActivity");
      sKeys.put(11, "model");
      sKeys.put(12, "selected");
      sKeys.put(13, "singleButton");
      sKeys.put(14, "state");
      sKeys.put(15, "successButton");
      sKeys.put(16, "successButtonColor");
      sKeys.put(17, "successButtonTextColor");
      sKeys.put(18, "tabIndex");
      sKeys.put(19, "tabModel");
      sKeys.put(20, "taskDescription");
      sKeys.put(21, "taskTitle");
      sKeys.put(22, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Several tags map to the same layout id. For example, all three bottom_bar_view tags return
     * R.layout.bottom_bar_view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-land/bottom_bar_view_0", R.layout.bottom_bar_view);
      sKeys.put("layout-sw600dp/bottom_bar_view_0", R.layout.bottom_bar_view);
      sKeys.put("layout/bottom_bar_view_0", R.layout.bottom_bar_view);
      sKeys.put("layout-sw600dp/location_bar_0", R.layout.location_bar);
      sKeys.put("layout/location_bar_0", R.layout.location_bar);
      sKeys.put("layout/tab_view_0", R.layout.tab_view);
    }
  }
}
