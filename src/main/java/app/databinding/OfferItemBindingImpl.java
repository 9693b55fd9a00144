/*
 * Binds one offer row: the offer's type name and title go into two text views, the visible flag
 * shows or hides the three badge views together, and the selected flag picks the check icon and
 * the frame background. The visible, offer and selected setters each store their value, set their
 * own dirty bit and request a rebind; executeBindings copies and clears the bits under the lock,
 * derives only the values whose bits are set, and then applies them. Nothing is observed, so
 * onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.BR;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.purchase.api.OfferItem;

import com.dravivel.cybersecurity.ethicalhacker.R;

import java.util.List;

public class OfferItemBindingImpl extends OfferItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Bits: 0x1 offer, 0x2 visible, 0x8 selected, 0x10 full invalidation. Starts at -1 so the
     * binding reports pending work until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OfferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and the seven views passed to the parent, all found by their
        // binding marks since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes decide which inflated view each field gets; the select frame comes from
        // slot 1 and the badge text from slot 7, and a swapped index would fail the cast or bind
        // the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[1]
        );
        this.badgeText.setTag(null);
        this.badgeIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.badgeFrame.setTag(null);
        this.checkIcon.setTag(null);
        this.typeText.setTag(null);
        this.titleText.setTag(null);
        this.selectFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is covered by each mask in executeBindings (0x11, 0x12, 0x18), so a full
            // invalidation redraws every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown variable ids so the caller knows the layout has no such
        // variable.
        if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.offer == variableId) {
            setOffer((OfferItem) variable);
        }
        else if (BR.offers == variableId) {
            setOffers((List<OfferItem>) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setOffer(@Nullable OfferItem Offer) {
        this.item = Offer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setOffers(@Nullable List<OfferItem> Offers) {
        this.offers = Offers;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        OfferItem offer = this.item;
        app.purchase.api.OfferType offerGetType = null;
        java.lang.String offerTypeName = null;
        java.lang.String offerTitle = null;
        boolean androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxVisible = false;
        java.lang.Boolean visible = this.visible;
        java.lang.Boolean selected = this.selected;
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxSelected = false;
        android.graphics.drawable.Drawable androidGetDrawableResourcesDrawableEhIcCheckEhIcUncheckUiResCheckIconGetContextCheckIconMDatabindingComponent = null;
        android.graphics.drawable.Drawable androidGetDrawableResourcesDrawableEhBtnSelectedEhBtnUnselectedUiResSelectFrameGetContextSelectFrameMDatabindingComponent = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x11 means offer (0x1) or full invalidation; changing only the flags leaves the texts
        // untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            if (offer != null) {
                // read offer.getType()
                offerGetType = offer.getType();
                // read offer.getTitle()
                offerTitle = offer.getTitle();
            }


                // A null offer or an offer without a type leaves the name null, so the type text
                // is cleared rather than left showing an earlier offer.
                if (offerGetType != null) {
                    // read offer.getType().name()
                    offerTypeName = offerGetType.name();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // safeUnbox turns a null Boolean into false, so an unset visible flag hides the
                // badge.
                androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxVisible) {
                        // Only the local copy gets these bits, after the masks below were fixed,
                        // so they do not change which views are updated.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                androidViewViewVISIBLEAndroidViewViewGONE = (androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxVisible) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // A null selected flag also unboxes to false, so an unset row shows the unchecked
                // icon and the unselected background.
                androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidGetDrawableResourcesDrawableEhIcCheckEhIcUncheckUiResCheckIconGetContextCheckIconMDatabindingComponent = AppCompatResources.getDrawable(this.checkIcon.getContext(), (androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxSelected) ? R.drawable.eh_ic_check : R.drawable.eh_ic_uncheck);
                // The frame background is chosen from the same flag as the check icon, so the two
                // change together: true gives the selected pair, false the unselected pair.
                androidGetDrawableResourcesDrawableEhBtnSelectedEhBtnUnselectedUiResSelectFrameGetContextSelectFrameMDatabindingComponent = AppCompatResources.getDrawable(this.selectFrame.getContext(), (androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxSelected) ? R.drawable.eh_btn_selected : R.drawable.eh_btn_unselected);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // One value drives all three badge views, so they are shown or hidden as a group; GONE
            // also removes them from layout, not just from drawing.
            this.badgeText.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
            this.badgeIcon.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
            this.badgeFrame.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Applied only when selected or full invalidation is dirty; a pass triggered only by
            // setOffer skips both drawable lookups.
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, androidGetDrawableResourcesDrawableEhIcCheckEhIcUncheckUiResCheckIconGetContextCheckIconMDatabindingComponent);
            ViewBindingAdapter.setBackground(this.selectFrame, androidGetDrawableResourcesDrawableEhBtnSelectedEhBtnUnselectedUiResSelectFrameGetContextSelectFrameMDatabindingComponent);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The type text shows whatever name() returns for the offer's type, not a separate
            // display label.
            TextViewBindingAdapter.setText(this.typeText, offerTypeName);
            TextViewBindingAdapter.setText(this.titleText, offerTitle);
        }
    }

}
