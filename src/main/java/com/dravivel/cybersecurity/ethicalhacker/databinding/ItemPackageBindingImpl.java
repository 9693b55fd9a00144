/*
 * Concrete binding that fills a package row from its view model and forwards row clicks to it.
 * setViewModel marks bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags
 * and reads price, period resource and two booleans. It then sets the annual icon, best-price
 * visibility, period and price together, attaching the click listener only on a full invalidation.
 * Clicks go through a PackageClickListener that calls back into _internalCallbackOnClick, which
 * reads mViewModel at click time.
 */
package com.dravivel.cybersecurity.ethicalhacker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import com.dravivel.cybersecurity.ethicalhacker.R;

import v6.PackageClickListener;
import w6.PackageViewModel;

public class ItemPackageBindingImpl extends ItemPackageBinding implements PackageClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids but no binding expressions: their ids map to array slots 5, 6 and 7 so
   * mapBindings places them where the constructor casts them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageViewBestPrice, 5);
    sViewsWithIds.put(R.id.textViewBestPrice, 6);
    sViewsWithIds.put(R.id.imageViewDiamond, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created once in the constructor and reused; it is set on the root only in passes carrying bit
   * 0x2.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback11;
  /**
   * Inner ConstraintLayout at slot 4 whose visibility follows isBestPrice.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

  public ItemPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 to 4 hold tagged views, 5 to 7 the id-only views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable is watched, so changes inside the view model reach the
    // views only through setViewModel or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.imageViewAnnual.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.textViewPeriod.setTag(null);
    this.textViewPrice.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new PackageClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is both the invalidate bit and the listener bit; the 0x3 mask also contains it, so a
        // full invalidation rebinds every view too.
        mDirtyFlags = 2L;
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
    boolean variableSet = true;
    // Only viewModel is recognized; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((PackageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PackageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 rebinds all value views but, without 0x2, leaves the click listener as it is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty switch: there are no local observable fields.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setViewModel during this pass leaves 0x1
      // set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPrice = null;
    int viewModelPeriodRes = 0;
    Drawable viewModelIsAnnualIcon = null;
    PackageViewModel viewModel = mViewModel;
    int viewModelIsBestPriceAndroidViewVISIBLEAndroidViewGONE = 0;
    boolean viewModelIsBestPrice = false;
    int viewModelIsAnnualIconRes = 0;
    boolean viewModelIsAnnual = false;

    if ((dirtyFlags & 0x3L) != 0) {





      // A null view model keeps the defaults: null price, period resource 0 and both flags false,
      // giving the regular icon and a GONE best-price container.
      if (viewModel != null) {
        // read viewModel.price
        viewModelPrice = viewModel.getPrice();
        // read viewModel.isAnnual
        viewModelIsAnnual = viewModel.getIsAnnual();
        // read viewModel.periodRes
        viewModelPeriodRes = viewModel.getPeriodRes();
        // read viewModel.isBestPrice
        viewModelIsBestPrice = viewModel.getIsBestPrice();
      }
      // Bits 0x10/0x20 and 0x4/0x8 record which side of each boolean was taken, as the flag map at
      // the end lists.
      if ((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsAnnual) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
      }
      if ((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsBestPrice) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
      }

            // annual or regular package icon
            if (viewModelIsAnnual) {
                    viewModelIsAnnualIconRes = 2131230949;
            } else {
                    viewModelIsAnnualIconRes = 2131230948;
            }
            // Example: isAnnual true picks the first icon id and false the second, and only that
            // one drawable is loaded, with the image view's context.
            viewModelIsAnnualIcon = AppCompatResources.getDrawable(this.imageViewAnnual.getContext(), viewModelIsAnnualIconRes);

            if (viewModelIsBestPrice) {
                    viewModelIsBestPriceAndroidViewVISIBLEAndroidViewGONE = android.view.View.VISIBLE;
            } else {
                    viewModelIsBestPriceAndroidViewVISIBLEAndroidViewGONE = android.view.View.GONE;
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // All four views share mask 0x3 because each depends only on the view model.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewAnnual, viewModelIsAnnualIcon);
        this.mboundView4.setVisibility(viewModelIsBestPriceAndroidViewVISIBLEAndroidViewGONE);
        this.textViewPeriod.setText(viewModelPeriodRes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, viewModelPrice);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // The listener looks up mViewModel when clicked, so replacing the view model later needs
        // no new listener.
        this.mboundView0.setOnClickListener(mCallback11);
    }
  }
  // callback impl 1
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // localize variables for thread safety
    // viewModel
    PackageViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A click before any view model is set, or after it is set to null, does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.onClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel
      0x2L: invalidate all (click listener)
      0x4L, 0x8L: viewModel.isBestPrice ? View.VISIBLE : View.GONE
      0x10L, 0x20L: viewModel.isAnnual ? annual icon : regular icon
    flag mapping end*/
}
