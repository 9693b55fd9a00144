/*
 * Abstract binding type for the item_package layout that exposes six views and one bindable
 * view-model field, leaving the setter to a subclass. The static inflate overloads create
 * R.layout.item_package through ViewDataBinding, with or without a parent, and the bind overloads
 * wrap a view that already exists. The shorter forms pass DataBindingUtil's default component to
 * the longer ones.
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

import com.dravivel.cybersecurity.ethicalhacker.R;

import com.dravivel.cybersecurity.ethicalhacker.paywall.PackageItem;

/**
 * Binding for R.layout.item_package. One PackageItem drives the period, price, annual icon,
 * best-price visibility and click handling.
 */
public abstract class ItemPackageBinding extends ViewDataBinding {
  /**
   * The subclass swaps this image's drawable between two icons depending on isAnnual.
   */
  @NonNull
  public final ImageView imageViewAnnual;

  /**
   * Bound to no expression; the subclass locates this view, the diamond image and the best-price
   * text by id only.
   */
  @NonNull
  public final ImageView imageViewBestPrice;

  @NonNull
  public final ImageView imageViewDiamond;

  @NonNull
  public final TextView textViewBestPrice;

  @NonNull
  public final TextView textViewPeriod;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Public and nullable; the subclass reads it during binding and again at click time.
   */
  @Bindable
  public PackageItem mViewModel;

  /**
   * The six views arrive from the subclass's binding array in this parameter order, which differs
   * from their array indices.
   */
  public ItemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAnnual, ImageView imageViewBestPrice, ImageView imageViewDiamond,
      TextView textViewBestPrice, TextView textViewPeriod, TextView textViewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAnnual = imageViewAnnual;
    this.imageViewBestPrice = imageViewBestPrice;
    this.imageViewDiamond = imageViewDiamond;
    this.textViewBestPrice = textViewBestPrice;
    this.textViewPeriod = textViewPeriod;
    this.textViewPrice = textViewPrice;
  }

  public abstract void setViewModel(@Nullable PackageItem viewModel);

  @Nullable
  public PackageItem getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the row to root at once; a null root means no parent layout params.
   */
  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackageBinding>inflateInternal(inflater, R.layout.item_package, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must place the returned root itself.
   */
  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPackageBinding>inflateInternal(inflater, R.layout.item_package, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_package; the cast in the overload depends on that.
   */
  public static ItemPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPackageBinding)bind(component, view, R.layout.item_package);
  }
}
