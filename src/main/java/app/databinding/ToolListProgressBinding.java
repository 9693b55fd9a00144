/*
 * Binds a list layout that includes a progress layout, whose AbstractLessonCountBinding receives
 * this binding's MainViewModel. setViewModel and invalidateAll only mark dirtyFlags and request a
 * rebind. executeBindings then pushes the view model into the included binding and runs its
 * pending work in the same pass. The lifecycle owner, invalidation and pending-work checks are all
 * forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public class ToolListProgressBinding extends ToolListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root container in slot 0 includes one layout, whose binding lands in slot 1. The
        // RecyclerView is found by id and goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_in_progress"},
            new int[] {1},
            new int[] {com.dravivel.cybersecurity.ethicalhacker.R.layout.layout_in_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravivel.cybersecurity.ethicalhacker.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final AbstractLessonCountBinding layoutProgress;

    public ToolListProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolListProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields; the view model is a plain variable and is not watched for
        // changes.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.layoutProgress = (AbstractLessonCountBinding) bindings[1];
        // Makes this the containing binding of the included one, so its rebind requests pass
        // through here.
        setContainedBinding(this.layoutProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the owner only through this forwarding.
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside the 0x3 mask, so the next pass reapplies the view model even if it was
            // never set.
            this.dirtyFlags = 0x2L;
        }
        this.layoutProgress.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dravivel.cybersecurity.ethicalhacker.MainViewModel viewModel = this.viewModel;

        // Runs on a new view model (0x1) or on invalidation (0x2); a null view model is passed on
        // as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutProgress.setViewModel(viewModel);
        }
        // Runs every pass, so work the included binding queued for itself is done here too.
        ViewDataBinding.executeBindingsOn(this.layoutProgress);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dravivel.cybersecurity.ethicalhacker.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravivel.cybersecurity.ethicalhacker.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending here.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
