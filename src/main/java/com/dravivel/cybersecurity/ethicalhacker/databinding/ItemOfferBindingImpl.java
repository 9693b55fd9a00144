/*
 * Concrete binding that paints one purchase-offer row: the background by selection, the name and
 * price text through OfferFormatter, and a third text view shown only for the best price. The
 * isSelected, offer and bestPrice setters each OR their own dirty bit under the lock and request a
 * rebind. executeBindings snapshots and clears the bits, computes only the values whose inputs
 * changed and applies them after the batch. The constructor invalidates everything, so the first
 * pass binds all three groups.
 */
package com.dravivel.cybersecurity.ethicalhacker.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import com.revenuecat.purchases.Package;

import java.util.List;

import y6.OfferFormatter;

public class ItemOfferBindingImpl extends ItemOfferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root ConstraintLayout whose background reflects selection.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty bits: 0x1 isSelected, 0x2 offer, 0x4 bestPrice, 0x10 invalidate all
  private long mDirtyFlags = -1L;

  public ItemOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root at 0 and the three text views at 1 to 3, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing observable is watched, so onFieldChange has no slot to handle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.offerName.setTag(null);
    this.offerPrice.setTag(null);
    this.textView28.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate bit; every mask below (0x11, 0x12, 0x14, 0x17) contains it, so
        // all three groups rebind.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Maps BR ids to the four setters; an unknown id returns false and changes nothing.
    boolean variableSet = true;
    if (BR.isSelected == variableId) {
      setIsSelected((java.lang.Boolean) variable);
    }
    else if (BR.offer == variableId) {
      setOffer((Package) variable);
    }
    else if (BR.bestPrice == variableId) {
      setBestPrice((java.lang.Boolean) variable);
    }
    else if (BR.offers == variableId) {
      setOffers((java.util.List<Package>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBestPrice(@Nullable Boolean BestPrice) {
    this.mBestPrice = BestPrice;
    synchronized(this) {
      // Bit 0x4 reruns only the visibility of textView28.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.bestPrice);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // Bit 0x1 redraws only the root background.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  @Override
  public void setOffer(@Nullable Package Offer) {
    this.mOffer = Offer;
    synchronized(this) {
      // Bit 0x2 recomputes the name resource and the price string.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.offer);
    super.requestRebind();
  }

  @Override
  public void setOffers(@Nullable List<Package> Offers) {
    // Stores the list without touching mDirtyFlags or requesting a rebind.
    this.mOffers = Offers;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty switch: with no local fields every call reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied after the flags are taken, so this pass works on one consistent set of
    // values.
    java.lang.Boolean isSelected = mIsSelected;
    com.revenuecat.purchases.Package offer = mOffer;
    int ViewVISIBLEViewGONE = 0;
    java.lang.Boolean bestPrice = mBestPrice;
    int backgroundResId = 0;
    Drawable mboundView0Background = null;
    boolean isSelectedBoolean = false;
    Context backgroundContext = null;
    int offerNameR = 0;
    java.lang.String offerPriceJavaLangObjectNul = null;

    // 0x17 is the union of the three input bits and the invalidate bit.
    if ((dirtyFlags & 0x17L) != 0) {



      // safeUnbox turns a null isSelected into false, so an unset flag gives the unselected
      // background.
      if ((dirtyFlags & 0x11L) != 0) {

            // read safeUnbox(isSelected)
            isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        if ((dirtyFlags & 0x11L) != 0) {
                // Records the chosen branch in bit 0x100 for true or 0x80 for false.
                dirtyFlags |= isSelectedBoolean ? 0x100L : 0x80L;
        }
        // selected or unselected background drawable
        if (isSelectedBoolean) {
                    backgroundContext = mboundView0.getContext();
                    backgroundResId = 2131230855;
        }
        else {
                    backgroundContext = mboundView0.getContext();
                    backgroundResId = 2131230865;
        }
            // AppCompatResources loads the drawable against the root view's context and theme.
            mboundView0Background = AppCompatResources.getDrawable(backgroundContext, backgroundResId);
      }
      // Both values share bit 0x2, so they are computed together; offer may be null and is passed
      // to OfferFormatter as it is.
      if ((dirtyFlags & 0x12L) != 0) {


            // read OfferFormatter.INSTANCE.getNameResId(offer)
            offerNameR = OfferFormatter.INSTANCE.getNameResId(offer);
            // read OfferFormatter.INSTANCE.formatPrice(offer)
            offerPriceJavaLangObjectNul = OfferFormatter.INSTANCE.formatPrice(offer);
      }
      // The local isSelectedBoolean is reused here for bestPrice; the background was already
      // resolved above, so example isSelected true, bestPrice false keeps the selected drawable
      // and then hides textView28.
      if ((dirtyFlags & 0x14L) != 0) {

            // read safeUnbox(bestPrice)
            isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(bestPrice);
        if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isSelectedBoolean ? 0x40L : 0x20L;
        }
            if (isSelectedBoolean) {
                    ViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                    ViewVISIBLEViewGONE = android.view.View.GONE;
            }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x11L) != 0) {

        // Runs only on selection or full invalidation, so a price change alone does not reload the
        // background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // setText(int) treats offerNameR as a string resource id, so getNameResId has to return
        // one.
        this.offerName.setText(offerNameR);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerPrice, offerPriceJavaLangObjectNul);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // Example: setBestPrice(null) sets 0x4, safeUnbox gives false, and textView28 becomes
        // GONE.
        this.textView28.setVisibility(ViewVISIBLEViewGONE);
    }
  }
}
