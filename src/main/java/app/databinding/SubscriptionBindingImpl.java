/*
 * Binds a layout with no variables: the id map places the nav host container in slot 1, the root
 * takes slot 0, and the only state is a dirty flag set on creation and cleared by the first pass.
 * Nothing is observed, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.FragmentContainerView;

import com.dravivel.cybersecurity.ethicalhacker.R;

public class SubscriptionBindingImpl extends SubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the one the constructor casts to FragmentContainerView; the root view takes
        // slot 0.
        sViewsWithIds.put(R.id.nav_host_subscription, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * All bits are set until invalidateAll narrows the value to 0x1, so hasPendingBindings is true
     * from construction.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

}
