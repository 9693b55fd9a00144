/*
 * Declares the typed binding for the paywall layout. It holds final references to its continue
 * button, image and text views, progress bar, a RecyclerView with its container, a plain View
 * named rectangle4 and the constraint layouts, plus one bindable PaywallViewModel. Every static
 * inflate and bind overload ends in the base class's inflateInternal or bind with
 * R.layout.activity_paywall. The concrete subclass supplies setViewModel, and getViewModel reads
 * the field back.
 */
package com.dravivel.cybersecurity.ethicalhacker.databinding;

import com.dravivel.cybersecurity.ethicalhacker.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.cybersecurity.ethicalhacker.paywall.PaywallViewModel;
import com.sanojpunchihewa.glowbutton.GlowButton;

public abstract class ActivityPaywallBinding extends ViewDataBinding {
  @NonNull
  public final GlowButton buttonContinue;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ProgressBar progressBar4;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View rectangle4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerViewLayout;

  /**
   * The subclass fills this from slot 0 of its bindings array, the layout's root.
   */
  @NonNull
  public final ConstraintLayout someId;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textViewAutoRenewable;

  /**
   * Null until setViewModel runs; the subclass reads it on every rebind and click, so replacing it
   * redirects later clicks as well.
   */
  @Bindable
  public PaywallViewModel mViewModel;

  /**
   * Each view is stored as given; the subclass passes 1 as _localFieldCount, for its single
   * observed LiveData.
   */
  public ActivityPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlowButton buttonContinue, ConstraintLayout constraintLayout, ImageView imageView13,
      ImageView imageView16, ImageView imageView17, ImageView imageView2, ImageView imageView3,
      ImageView imageView9, ProgressBar progressBar4, View rectangle4, RecyclerView recyclerView,
      ConstraintLayout recyclerViewLayout, ConstraintLayout someId, TextView textView12,
      TextView textView14, TextView textView15, TextView textView17, TextView textView18,
      TextView textView26, TextView textViewAutoRenewable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.constraintLayout = constraintLayout;
    this.imageView13 = imageView13;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView9 = imageView9;
    this.progressBar4 = progressBar4;
    this.rectangle4 = rectangle4;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.someId = someId;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView26 = textView26;
    this.textViewAutoRenewable = textViewAutoRenewable;
  }

  @Deprecated
  public static ActivityPaywallBinding bind(@NonNull View root, @Nullable Object component) {
    // This cast is unchecked, so root must come from R.layout.activity_paywall, the same layout
    // every inflate overload uses.
    return (ActivityPaywallBinding)bind(component, root, R.layout.activity_paywall);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, through the two-argument overload further
    // down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned views stay
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal inflates R.layout.activity_paywall, the layout whose
    // binding this is.
    return (ActivityPaywallBinding)inflateInternal(inflater, R.layout.activity_paywall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, for the caller to place.
    return (ActivityPaywallBinding)inflateInternal(inflater, R.layout.activity_paywall, null, false, component);
  }

  public static ActivityPaywallBinding bind(@NonNull View root) {
    // Fills in the default component, then goes through the deprecated overload's unchecked cast.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation stores the model, announces the property change and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PaywallViewModel viewModel);

  @Nullable
  public PaywallViewModel getViewModel() {
    return mViewModel;
  }
}
