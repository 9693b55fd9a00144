/*
 * Declares the seven view references of an offer row and four bound values: a visibility flag, a
 * selected flag, the offer itself and a list of offers. Subclasses implement the setters that
 * store these values and redraw the row; the static inflate method builds a row from the
 * item_offer layout and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.purchase.api.OfferItem;

import com.dravivel.cybersecurity.ethicalhacker.R;

import java.util.List;

public abstract class OfferItemBinding extends ViewDataBinding {
    
    
    protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView badgeText, ImageView badgeIcon, FrameLayout badgeFrame, ImageView checkIcon, TextView typeText
        , TextView titleText, FrameLayout selectFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
        this.badgeIcon = badgeIcon;
        this.badgeFrame = badgeFrame;
        this.checkIcon = checkIcon;
        this.typeText = typeText;
        this.titleText = titleText;
        this.selectFrame = selectFrame;
    }

    // views
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout selectFrame;

    /**
     * Boxed, so it can hold null; the implementation in OfferItemBindingImpl unboxes null as
     * false.
     */
    protected Boolean visible;
    public abstract void setVisible(@Nullable Boolean visible);

    /**
     * Filled by setOffer; subclasses read the offer from this field.
     */
    protected OfferItem item;
    public abstract void setOffer(@Nullable OfferItem Offer);

    protected List<OfferItem> offers;
    public abstract void setOffers(@Nullable List<OfferItem> Offers);

    protected Boolean selected;
    public abstract void setSelected(@Nullable Boolean selected);

    @NonNull
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferItemBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OfferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_offer, root, attachToRoot, bindingComponent);
    }
}
