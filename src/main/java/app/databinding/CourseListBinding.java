/*
 * Binds a layout whose only tracked view is a RecyclerView, kept in slot 1 of a two-slot bindings
 * array with the root in slot 0. It has no bound expressions. The constructor clears the root tag
 * and schedules one rebind, executeBindings only clears the dirty flags, and setViewModel stores
 * the model and notifies observers without marking anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;
import com.dravivel.cybersecurity.ethicalhacker.R;

/**
 * Binds a layout that holds one list (fragment_completed, fragment_course, fragment_favorites).
 * viewModel is stored for the screen; no view reads it.
 */
public class CourseListBinding extends ListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows the flags to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public CourseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CourseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed. bindings[1] is the RecyclerView placed
        // there by sViewsWithIds.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        // No dirty bit is set and no rebind is requested, because no view depends on viewModel.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so this always reports that no rebind is
        // needed.
        return false;
    }

    /**
     * Clearing the flags is the whole pass, so hasPendingBindings turns false after the first run.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
