/*
 * Declares the binding for the layout_in_progress layout. It holds that layout's five views and
 * the bindable view model, and a subclass such as LessonCountBinding implements setViewModel and
 * the rebind logic. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_in_progress. bind casts whatever the library's bind returns, so the concrete
 * class is the one the registered mapper creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;
import com.dravivel.cybersecurity.ethicalhacker.R;

public abstract class AbstractLessonCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout inProgressLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @Bindable
  public MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; LessonCountBinding
   * passes 1, for its in-progress courses LiveData. The views arrive already taken from the
   * subclass's bindings array, and the parameter order decides which array slot lands in which
   * field.
   */
  public AbstractLessonCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ConstraintLayout inProgressLayout, LinearLayout linearLayout,
      TextView textView5, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.inProgressLayout = inProgressLayout;
    this.linearLayout = linearLayout;
    this.textView5 = textView5;
    this.textView8 = textView8;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and request a rebind, so
   * getViewModel returns the last value set.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AbstractLessonCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractLessonCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractLessonCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractLessonCountBinding>inflateInternal(inflater, R.layout.layout_in_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AbstractLessonCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbstractLessonCountBinding>inflateInternal(inflater, R.layout.layout_in_progress, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_in_progress hierarchy. The library's bind
   * looks up the binding class for that layout id, and the cast assumes that class extends this
   * one.
   */
  public static AbstractLessonCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractLessonCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractLessonCountBinding)bind(component, view, R.layout.layout_in_progress);
  }
}
