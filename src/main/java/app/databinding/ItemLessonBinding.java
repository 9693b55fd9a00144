/*
 * Abstract data-binding class for the item_lesson layout. It holds the status icon and title views
 * and two bindable variables, a Lesson and a MainViewModel, whose setters a concrete subclass
 * implements. Every static factory goes through ViewDataBinding, either inflating
 * R.layout.item_lesson or binding a view that already exists. The shorter overloads pass
 * DataBindingUtil's default component to the longer ones.
 */
package app.databinding;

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
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson;

public abstract class ItemLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  /**
   * Backing field returned by getLesson; it may be null until a lesson is set.
   */
  @Bindable
  protected Lesson lesson;

  @Bindable
  protected MainViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register
   * listeners in; the two views come from the inflated layout.
   */
  public ItemLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.title = title;
  }

  public abstract void setLesson(@Nullable Lesson lesson);

  @Nullable
  public Lesson getLesson() {
    return lesson;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with a null root LayoutInflater
   * gives the row no parent layout params.
   */
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_lesson instead of inflating a new one; the cast in the
   * overload relies on the view coming from that layout.
   */
  public static ItemLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLessonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLessonBinding)bind(component, view, R.layout.item_lesson);
  }
}
