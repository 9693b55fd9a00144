/*
 * Binds the subscription screen. mapBindings fills 17 slots, and the constructor hands them to the
 * base class in its field order, clears the tags of the root and bound views, and creates four
 * click callbacks with source ids 1 to 4. Setting handler or isSubscribed records a dirty bit and
 * requests a rebind. executeBindings takes a snapshot of the bits under the lock, attaches the
 * callbacks on a full refresh, and sets the progress indicator's visibility when isSubscribed
 * changes or on a full refresh. A click comes back through onCallbackClick, which reads the
 * handler current at that moment and maps the source id to a SubscriptionButton.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import com.dravivel.cybersecurity.ethicalhacker.R;
import com.dravivel.cybersecurity.ethicalhacker.ui.subscriptionrevcat.SubscriptionFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.sanojpunchihewa.glowbutton.GlowButton;

import paywall.SubscriptionButton;

/**
 * Binds R.layout.fragment_subscription. The close image, continue button, restore text and
 * privacy text send their SubscriptionButton to handler; the progress indicator shows until
 * isSubscribed (offers loaded) is true.
 */
public class FragmentSubscriptionBinding extends AbstractFragmentSubscriptionBinding implements callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 16 hold views that have an id but no binding. Slots 0 to 5 hold the root and
        // the bound views: close image 1, progress indicator 2, subscribe button 3, footer text 4
        // and legal text 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.featureImageOne, 8);
        sViewsWithIds.put(R.id.featureImageTwo, 9);
        sViewsWithIds.put(R.id.featureImageThree, 10);
        sViewsWithIds.put(R.id.featureImageFour, 11);
        sViewsWithIds.put(R.id.featureImageFive, 12);
        sViewsWithIds.put(R.id.priceText, 13);
        sViewsWithIds.put(R.id.periodText, 14);
        sViewsWithIds.put(R.id.featuresList, 15);
        sViewsWithIds.put(R.id.noteText, 16);
    }

    @NonNull
    private final View mRootLayout;
    @NonNull
    private final View.OnClickListener mCallbackClose;
    @NonNull
    private final View.OnClickListener mCallbackContinue;
    @NonNull
    private final View.OnClickListener mCallbackRestore;
    @NonNull
    private final View.OnClickListener mCallbackPrivacy;

    /**
     * 0x1 handler, 0x2 isSubscribed, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must equal the slot count: the root, the five bound views and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because neither variable is observable, so onFieldChange is never
        // reached.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (GlowButton) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[15]
            , (CircularProgressIndicator) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mRootLayout = (View) bindings[0];
        // mapBindings found these views through their layout tags. Setting the tags to null
        // afterwards frees them for other use.
        this.mRootLayout.setTag(null);
        this.closeImage.setTag(null);
        this.progressIndicator.setTag(null);
        this.subscribeButton.setTag(null);
        this.footerText.setTag(null);
        this.legalText.setTag(null);
        setRootTag(root);
        // Each callback carries a source id that onCallbackClick switches on. The ids 1 to 4 used
        // here must match its cases.
        mCallbackClose = new callback.OnClickListener(this, 1);
        mCallbackContinue = new callback.OnClickListener(this, 2);
        mCallbackRestore = new callback.OnClickListener(this, 3);
        mCallbackPrivacy = new callback.OnClickListener(this, 4);
        // Kept last so that the callbacks the full-refresh pass will attach already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone runs both blocks of executeBindings, since 0x4 lies inside the 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (-1) until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than handler and isSubscribed. Passing a non-Boolean for
        // isSubscribed throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((SubscriptionFragment.ButtonClickHandler) variable);
        }
        else if (BR.isSubscribed == variableId) {
            setIsSubscribed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable SubscriptionFragment.ButtonClickHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // 0x1 only records the change. Neither mask in executeBindings includes it, because
            // the callbacks read handler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setIsSubscribed(@Nullable Boolean IsSubscribed) {
        this.isSubscribed = IsSubscribed;
        synchronized (this) {
            // 0x2 makes the next pass reset the progress indicator's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSubscribed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits that a setter sets during this pass land in the cleared field and cause another
            // pass.
            mDirtyFlags = 0;
        }
        // The listeners read handler at click time, so they are attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeImage.setOnClickListener(mCallbackClose);
            this.subscribeButton.setOnClickListener(mCallbackContinue);
            this.footerText.setOnClickListener(mCallbackRestore);
            this.legalText.setOnClickListener(mCallbackPrivacy);
        }
        // 0x6 covers an isSubscribed change or a full refresh. safeUnbox maps null to false, so
        // null or false gives VISIBLE and true gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressIndicator.setVisibility(safeUnbox(isSubscribed) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same reference even if
        // setHandler runs in between.
        SubscriptionFragment.ButtonClickHandler handler = this.handler;
        // Clicks that arrive before a handler is set, or after it is cleared, are dropped.
        if (handler == null) {
            return;
        }
        // Source ids come from the constructor: 1 is the close image, 2 the subscribe button, 3
        // the footer text and 4 the legal text. Any other id does nothing.
        switch (sourceId) {
            case 1:
                handler.onButtonClicked(SubscriptionButton.CLOSE);
                break;
            case 2:
                handler.onButtonClicked(SubscriptionButton.CONTINUE);
                break;
            case 3:
                handler.onButtonClicked(SubscriptionButton.RESTORE);
                break;
            case 4:
                handler.onButtonClicked(SubscriptionButton.PRIVACY_POLICY);
                break;
        }
    }
}
