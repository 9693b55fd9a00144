/*
 * Binds the item_section layout to three values (a section number, a MainViewModel and a Section)
 * and exposes its image and text views as final fields. Callers get an instance through inflate or
 * bind. Each resolves to the library's inflateInternal or bind with R.layout.item_section, using
 * the default binding component unless one is passed. Values go in through the abstract setters,
 * which ItemSectionBindingImpl implements; the getters only read back the stored fields.
 */
package com.dravivel.cybersecurity.ethicalhacker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;
import com.dravivel.cybersecurity.ethicalhacker.R;
import com.dravivel.cybersecurity.ethicalhacker.model.Section;

public abstract class ItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView lessonName;

  /**
   * Public so the subclass and the binding library can read it. Assigning it directly skips
   * setSectionNo, so no rebind is scheduled.
   */
  @Bindable
  public Integer mSectionNo;

  @Bindable
  public MainViewModel mViewModel;

  @Bindable
  public Section mSection;

  /**
   * Receives views the subclass has already located, image first and text second; _localFieldCount
   * is how many observable fields the subclass tracks.
   */
  public ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView7, TextView lessonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.lessonName = lessonName;
  }

  public abstract void setSectionNo(@Nullable Integer sectionNo);

  @Nullable
  public Integer getSectionNo() {
    return mSectionNo;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, null, false, component);
  }

  public static ItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionBinding)bind(component, view, R.layout.item_section);
  }
}
