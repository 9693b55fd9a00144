/*
 * Abstract data-binding class for the item_offer layout, holding a name text, a price text and a
 * third text view plus four bindable variables: best-price and selected flags, one purchase
 * Package and a list of packages. The concrete subclass implements the setters, which store into
 * these public fields, while the getters here return the fields directly. Static inflate and bind
 * factories create the binding from R.layout.item_offer through ViewDataBinding, taking
 * DataBindingUtil's default component when none is given.
 */
package com.dravivel.cybersecurity.ethicalhacker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.R;
import com.revenuecat.purchases.Package;

import java.util.List;

public abstract class ItemOfferBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null; the subclass unboxes it with safeUnbox, where null counts as false.
   */
  @Bindable
  public Boolean mBestPrice;

  @Bindable
  public Boolean mIsSelected;

  @Bindable
  public Package mOffer;

  @Bindable
  public List<Package> mOffers;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView offerPrice;

  /**
   * The subclass shows this view only when bestPrice is true and otherwise sets it GONE.
   */
  @NonNull
  public final TextView textView28;

  /**
   * The three views arrive already cast from the subclass's binding array, in slots 1 to 3.
   */
  public ItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView offerName, TextView offerPrice, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerName = offerName;
    this.offerPrice = offerPrice;
    this.textView28 = textView28;
  }

  public abstract void setBestPrice(@Nullable Boolean bestPrice);

  @Nullable
  public Boolean getBestPrice() {
    return mBestPrice;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setOffer(@Nullable Package offer);

  @Nullable
  public Package getOffer() {
    return mOffer;
  }

  public abstract void setOffers(@Nullable List<Package> offers);

  @Nullable
  public List<Package> getOffers() {
    return mOffers;
  }

  /**
   * With a null root the row gets no parent layout params; attachToRoot true adds it to root
   * immediately.
   */
  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller adds the root to a hierarchy.
   */
  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, null, false, component);
  }

  /**
   * Wraps an existing view; it must have been inflated from item_offer for the cast to hold.
   */
  public static ItemOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfferBinding)bind(component, view, R.layout.item_offer);
  }
}
