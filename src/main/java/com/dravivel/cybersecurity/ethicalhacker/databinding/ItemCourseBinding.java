/*
 * Holds the five views of the item_course layout and three bindable inputs for one course row: a
 * Course, a CourseState and a MainViewModel. Factories either inflate item_course or bind a view
 * already inflated from it, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given. Subclasses implement the three setters. The getters just return the stored fields, so
 * each getter returns null until its setter has stored a value.
 */
package com.dravivel.cybersecurity.ethicalhacker.databinding;

import com.dravivel.cybersecurity.ethicalhacker.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;
import com.dravivel.cybersecurity.ethicalhacker.model.Course;
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState;

public abstract class ItemCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout endView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView itemImageV;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @Bindable
  public Course mCourse;

  @Bindable
  public CourseState mCourseState;

  @Bindable
  public MainViewModel mViewModel;

  /**
   * The views arrive already located, in parameter order, and are kept in final fields;
   * _localFieldCount is passed on for the subclass's observed slots.
   */
  public ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout endView, ImageView imageView5, ImageView itemImageV, TextView textView6,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endView = endView;
    this.imageView5 = imageView5;
    this.itemImageV = itemImageV;
    this.textView6 = textView6;
    this.textView9 = textView9;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  public abstract void setCourseState(@Nullable CourseState courseState);

  @Nullable
  public CourseState getCourseState() {
    return mCourseState;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, LayoutInflater can take layout params from the parent
   * without adding the row to it.
   */
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root takes no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
  }

  public static ItemCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the item_course layout id to select this binding type for the view.
    return (ItemCourseBinding)bind(component, view, R.layout.item_course);
  }
}
