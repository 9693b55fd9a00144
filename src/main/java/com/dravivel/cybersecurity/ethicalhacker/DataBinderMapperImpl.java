/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views. A
 * layout id is first turned into a small case number through layoutIds, then getDataBinder checks
 * the root view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId runs the reverse path, from such a tag back to a resource id, and
 * convertBrIdToString turns a bindable-property id into its name. collectDependencies returns one
 * further mapper, from the data-binding adapters library. Every table is static and filled once
 * when its class initialises, so all instances share them and nothing writes to them afterwards.
 */
package com.dravivel.cybersecurity.ethicalhacker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.CourseCountBinding;
import app.databinding.CourseListBinding;
import app.databinding.DialogLeaveBindingImpl;
import app.databinding.FragmentSubscriptionBinding;
import app.databinding.FragmentTextLessonBindingImpl;
import app.databinding.ItemCourseBinding;
import app.databinding.LessonCountBinding;
import app.databinding.LessonItemBindingImpl;
import app.databinding.OfferItemBindingImpl;
import app.databinding.ScanResultsBinding;
import app.databinding.SectionItemBindingImpl;
import app.databinding.SectionTitleBinding;
import app.databinding.SettingsOptionsBinding;
import app.databinding.SubscriptionBindingImpl;
import app.databinding.ToolListProgressBinding;
import app.databinding.UpgradeBinding;
import app.databinding.VideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource id to its case in getDataBinder
  private static final SparseIntArray layoutIds;

  static {
    // The capacity of 20 matches the twenty layouts put below, so the array never has to grow.
    // Case numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, and
    // getDataBinder reads 0 as "layout not handled here".
    layoutIds = new SparseIntArray(20);
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.activity_player, 2);
    layoutIds.put(R.layout.activity_subscription, 3);
    layoutIds.put(R.layout.dialog_leave, 4);
    layoutIds.put(R.layout.fragment_completed, 5);
    layoutIds.put(R.layout.fragment_course, 6);
    layoutIds.put(R.layout.fragment_favorites, 7);
    layoutIds.put(R.layout.fragment_home, 8);
    layoutIds.put(R.layout.fragment_progress, 9);
    layoutIds.put(R.layout.fragment_section, 10);
    layoutIds.put(R.layout.fragment_settings, 11);
    layoutIds.put(R.layout.fragment_subscription, 12);
    layoutIds.put(R.layout.fragment_text_lesson, 13);
    layoutIds.put(R.layout.item_course, 14);
    layoutIds.put(R.layout.item_lesson, 15);
    layoutIds.put(R.layout.item_offer, 16);
    layoutIds.put(R.layout.item_section, 17);
    layoutIds.put(R.layout.layout_completed, 18);
    layoutIds.put(R.layout.layout_in_progress, 19);
    layoutIds.put(R.layout.layout_upgrade_popup, 20);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data-binding adapters library is the only dependency with a mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A null result means this mapper does not know the layout. An exception means it knows the
   * layout but the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id that is not registered above, for example one from another module, gives 0 here.
    // That skips the switch and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case compares this tag with "layout/<layout name>_0". A null tag throws before any
      // case runs, so even a known layout fails without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Several layouts share one binding class. Cases 5, 6 and 7 (fragment_completed,
      // fragment_course, fragment_favorites) all build CourseListBinding, so code that receives
      // the binding cannot tell those three layouts apart by its type.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            // Binding class names need not follow layout names. For example, fragment_home builds
            // ScanResultsBinding.
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          // A registered layout whose root carries a different tag, for example
          // "layout/activity_main_1", throws here rather than returning null. The same pattern
          // holds for every case below.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_player_0".equals(tag)) {
            return new VideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new SubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_leave_0".equals(tag)) {
            return new DialogLeaveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_completed_0".equals(tag)) {
            return new CourseListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new CourseListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new CourseListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new ScanResultsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_progress_0".equals(tag)) {
            return new ToolListProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_section_0".equals(tag)) {
            return new SectionTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_section is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_text_lesson_0".equals(tag)) {
            return new FragmentTextLessonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_lesson is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_course_0".equals(tag)) {
            return new ItemCourseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_lesson_0".equals(tag)) {
            return new LessonItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_offer_0".equals(tag)) {
            return new OfferItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_section_0".equals(tag)) {
            return new SectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/layout_completed_0".equals(tag)) {
            return new CourseCountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_completed is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/layout_in_progress_0".equals(tag)) {
            return new LessonCountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_in_progress is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/layout_upgrade_popup_0".equals(tag)) {
            return new UpgradeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_upgrade_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layout ids, because every handled case either returns a
    // binding or throws.
    return null;
  }

  // No layout binds several root views; only the first view's tag is validated
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a registered layout, a missing tag there throws
      // even though no binding is built afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks ends here, so this overload never returns a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // "layout/activity_main_0" gives R.layout.activity_main; an unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match. A tag that differs in case or suffix, such as "_1" in
    // place of "_0", gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops an unknown tag from unboxing null into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all". Ids with no entry, such as 12, make SparseArray.get return null rather
    // than throw.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The holder class defers building this table until convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 17 equals the number of entries put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "visible");
      sKeys.put(2, "course");
      sKeys.put(3, "courseState");
      sKeys.put(4, "fragment");
      sKeys.put(5, "handler");
      sKeys.put(6, "loading");
      sKeys.put(7, "lesson");
      sKeys.put(8, "isSubscribed");
      sKeys.put(9, "offer");
      sKeys.put(10, "offers");
      sKeys.put(11, "showNativeBanner");
      sKeys.put(13, "section");
      sKeys.put(14, "position");
      sKeys.put(15, "selected");
      sKeys.put(16, "isVisible");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Pairs each of the same twenty layouts that layoutIds registers with its tag. A tag that
   * getLayoutId resolves therefore leads to a resource id that getDataBinder also handles.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/dialog_leave_0", R.layout.dialog_leave);
      sKeys.put("layout/fragment_completed_0", R.layout.fragment_completed);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
      sKeys.put("layout/fragment_section_0", R.layout.fragment_section);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/fragment_text_lesson_0", R.layout.fragment_text_lesson);
      sKeys.put("layout/item_course_0", R.layout.item_course);
      sKeys.put("layout/item_lesson_0", R.layout.item_lesson);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
      sKeys.put("layout/item_section_0", R.layout.item_section);
      sKeys.put("layout/layout_completed_0", R.layout.layout_completed);
      sKeys.put("layout/layout_in_progress_0", R.layout.layout_in_progress);
      sKeys.put("layout/layout_upgrade_popup_0", R.layout.layout_upgrade_popup);
    }
  }
}
