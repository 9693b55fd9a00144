/*
 * Holds the title text view and the view-model variable for the fragment_text_lesson layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, which hands
 * the layout id to ViewDataBinding. A concrete subclass supplies setViewModel and decides how a
 * new model reaches the views.
 */
package app.databinding;

import com.dravivel.cybersecurity.ethicalhacker.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;

public abstract class FragmentTextLessonBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView10;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it unchanged, so it
   * stays null until a model is set.
   */
  @Bindable
  public MainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track.
   */
  public FragmentTextLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTextLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide whether the inflated view is added to root.
    return ViewDataBinding.<FragmentTextLessonBinding>inflateInternal(inflater, R.layout.fragment_text_lesson, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTextLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the root view
    // itself.
    return ViewDataBinding.<FragmentTextLessonBinding>inflateInternal(inflater, R.layout.fragment_text_lesson, null, false, component);
  }

  public static FragmentTextLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type on the strength of the fragment_text_lesson layout id.
    return (FragmentTextLessonBinding)bind(component, view, R.layout.fragment_text_lesson);
  }
}
