/*
 * Binds the upgrade popup's views once: mapBindings fills a three-slot array with the root (slot
 * 0) and the two views with ids (slots 1 and 2), and the private constructor casts them into the
 * public fields and calls invalidateAll. Nothing is observed and no variable is accepted, so
 * executeBindings only clears the dirty flag, and hasPendingBindings turns false after the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.R;

/**
 * Binding for R.layout.layout_upgrade_popup: its upgrade and close buttons. It has no variables.
 */
public class UpgradeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indexes the private constructor casts; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewClose, 1);
        sViewsWithIds.put(R.id.buttonUpgrade, 2);
    }

    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final Button buttonUpgrade;

    /**
     * Every bit starts set, and invalidateAll in the constructor narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public UpgradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UpgradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.imageViewClose = (ImageView) bindings[1];
        this.buttonUpgrade = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view values are set, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
