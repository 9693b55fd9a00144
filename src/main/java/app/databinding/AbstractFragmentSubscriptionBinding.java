/*
 * Holds the views of the fragment_subscription layout as final fields and declares the two
 * variables, handler and isSubscribed, that a concrete subclass binds. A subclass constructor
 * passes each view in through the protected constructor, which hands the binding component, root
 * and local field count to ViewDataBinding before storing the views. The static inflate methods go
 * through ViewDataBinding.inflateInternal with the fragment_subscription layout and cast the
 * result, so that layout must map to a subclass of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dravivel.cybersecurity.ethicalhacker.ui.subscriptionrevcat.SubscriptionFragment;
import com.sanojpunchihewa.glowbutton.GlowButton;

/**
 * Base for the subscription screen. It exposes its views and the handler and subscribed-state
 * variables that subclasses bind.
 */
public abstract class AbstractFragmentSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final GlowButton subscribeButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final ImageView featureImageOne;
    @NonNull
    public final ImageView featureImageTwo;
    @NonNull
    public final ImageView featureImageThree;
    @NonNull
    public final ImageView featureImageFour;
    @NonNull
    public final ImageView featureImageFive;
    @NonNull
    public final RecyclerView featuresList;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView legalText;

    /**
     * In FragmentSubscriptionBinding this is read only when a button is clicked, and while it is
     * null every click is dropped.
     */
    @Nullable
    protected SubscriptionFragment.ButtonClickHandler handler;
    /**
     * Boxed, so null is a distinct state from false.
     */
    @Nullable
    protected Boolean isSubscribed;

    /**
     * The view parameters come in field order, not in the slot order of the bindings array.
     * FragmentSubscriptionBinding, for example, passes bindings[1] first and bindings[13] third.
     */
    protected AbstractFragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImage
        , GlowButton subscribeButton
        , TextView priceText
        , TextView periodText
        , ImageView featureImageOne
        , ImageView featureImageTwo
        , ImageView featureImageThree
        , ImageView featureImageFour
        , ImageView featureImageFive
        , RecyclerView featuresList
        , CircularProgressIndicator progressIndicator
        , TextView titleText
        , TextView subtitleText
        , TextView noteText
        , TextView footerText
        , TextView legalText) {
        // super must run first. _localFieldCount sets how many observable slots the binding can
        // register, and FragmentSubscriptionBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.subscribeButton = subscribeButton;
        this.priceText = priceText;
        this.periodText = periodText;
        this.featureImageOne = featureImageOne;
        this.featureImageTwo = featureImageTwo;
        this.featureImageThree = featureImageThree;
        this.featureImageFour = featureImageFour;
        this.featureImageFive = featureImageFive;
        this.featuresList = featuresList;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.legalText = legalText;
    }
    /**
     * Implementations store the handler, mark a dirty bit and request a rebind.
     */
    public abstract void setHandler(@Nullable SubscriptionFragment.ButtonClickHandler Handler);
    /**
     * In FragmentSubscriptionBinding, safeUnbox turns null into false, so null and false both
     * leave the progress indicator visible.
     */
    public abstract void setIsSubscribed(@Nullable Boolean IsSubscribed);

    /**
     * Uses the default binding component currently set on DataBindingUtil.
     */
    @NonNull
    public static AbstractFragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, which does the inflation and the cast.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload still performs the inflation. The non-deprecated one only supplies the default
     * component.
     */
    @Deprecated
    @NonNull
    public static AbstractFragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires that the fragment_subscription layout map to an AbstractFragmentSubscriptionBinding
        // subclass. Any other binding type throws ClassCastException here.
        return (AbstractFragmentSubscriptionBinding) ViewDataBinding.inflateInternal(inflater, com.dravivel.cybersecurity.ethicalhacker.R.layout.fragment_subscription, root, attachToRoot, component);
    }
}
