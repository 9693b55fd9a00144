/*
 * Holds the single fragment container view of a subscription layout; the constructor stores it,
 * and this type declares no variables or inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class SubscriptionBinding extends ViewDataBinding {
    
    
    protected SubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView navHostFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
    }

    // views
    @NonNull
    public final FragmentContainerView navHostFragment;

}
