/*
 * Binds a layout to a nullable loading flag and a MainViewModel. The loading flag decides which of
 * two areas is visible, and the view model is passed down to two included layouts. Setters and
 * child-change handlers only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock, updates only the views whose inputs
 * changed, then runs the included bindings' own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public class ScanResultsBinding extends AbstractHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the count passed to mapBindings. The view in slot 3 hosts two
        // included layouts, whose bindings land in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            3,
            new String[] {"layout_in_progress", "layout_completed"},
            new int[] {4, 5},
            new int[] {com.dravivel.cybersecurity.ethicalhacker.R.layout.layout_in_progress, com.dravivel.cybersecurity.ethicalhacker.R.layout.layout_completed});
        // Views found by id rather than by a binding tag go to fixed slots 6 to 10, which the
        // private constructor casts to the superclass's view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravivel.cybersecurity.ethicalhacker.R.id.loadingAnim, 6);
        sViewsWithIds.put(com.dravivel.cybersecurity.ethicalhacker.R.id.textView13, 7);
        sViewsWithIds.put(com.dravivel.cybersecurity.ethicalhacker.R.id.textView3, 8);
        sViewsWithIds.put(com.dravivel.cybersecurity.ethicalhacker.R.id.textView2, 9);
        sViewsWithIds.put(com.dravivel.cybersecurity.ethicalhacker.R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final LinearLayout containerLayout;

    public ScanResultsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScanResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching the two cases in onFieldChange.
        // Each cast must match the object mapBindings stored in that slot, or inflation fails with
        // a ClassCastException.
        super(bindingComponent, root, 2
            , (HeaderBinding) bindings[5]
            , (LinearLayout) bindings[2]
            , (AbstractLessonCountBinding) bindings[4]
            , (LottieAnimationView) bindings[6]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.courseCountLayout);
        // Clears the tag that mapBindings used to locate this view.
        this.container.setTag(null);
        setContainedBinding(this.lessonCountLayout);
        this.contentLayout.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.containerLayout = (LinearLayout) bindings[3];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set every bound view, even before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.lessonCountLayout.setLifecycleOwner(lifecycleOwner);
        this.courseCountLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending bits. 0x10 alone is enough, because
            // both masks read in executeBindings (0x14 and 0x18) include it.
            this.dirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before the rebind request.
        this.lessonCountLayout.invalidateAll();
        this.courseCountLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the included AbstractLessonCountBinding and field 1 the HeaderBinding.
        // Any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCompleted((AbstractLessonCountBinding) variable, fieldId);
            case 1 :
                return onChangeLayoutProgress((HeaderBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(HeaderBinding LayoutProgress, int fieldId) {
        // field id 0 means the whole observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            // True reports that the change was taken and a rebind is due; any other field id falls
            // through to false.
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCompleted(AbstractLessonCountBinding LayoutCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs while views are being updated
        // leaves fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        int androidxDatabindingViewDataBindingUiFloatListBooleanFLoadingVISIBLEViewViewGONE = 0;
        int androidxDatabindingViewDataBindingUiFloatListBooleanFLoadingVISIBLEViewViewGONE1 = 0;
        com.dravivel.cybersecurity.ethicalhacker.MainViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;


        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag takes the
            // not-loading branch.
            androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read Loading ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingUiFloatListBooleanFLoadingVISIBLEViewViewGONE = (androidxDatabindingViewDataBindingSafeUnboxLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read Loading ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingUiFloatListBooleanFLoadingVISIBLEViewViewGONE1 = (androidxDatabindingViewDataBindingSafeUnboxLoading) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Runs when viewModel changed (0x8) or on invalidation (0x10). The same view model, null
        // included, goes to both included layouts.
        if ((dirtyFlags & 0x18L) != 0) {
            this.courseCountLayout.setViewModel(viewModel);
            this.lessonCountLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: loading true gives container VISIBLE and contentLayout GONE; false or null
            // gives container GONE and contentLayout VISIBLE. Exactly one of the two is shown.
            this.container.setVisibility(androidxDatabindingViewDataBindingUiFloatListBooleanFLoadingVISIBLEViewViewGONE);
            this.contentLayout.setVisibility(androidxDatabindingViewDataBindingUiFloatListBooleanFLoadingVISIBLEViewViewGONE1);
        }
        // Runs every pass, so work the included bindings queued for themselves is done here too.
        ViewDataBinding.executeBindingsOn(this.lessonCountLayout);
        ViewDataBinding.executeBindingsOn(this.courseCountLayout);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for loading and viewModel; any other id changes nothing and returns
        // false.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravivel.cybersecurity.ethicalhacker.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean loading) {
        // The value is stored before the flag is set, so the pass that the flag triggers reads the
        // new value.
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravivel.cybersecurity.ethicalhacker.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or either included binding still has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (lessonCountLayout.hasPendingBindings()) {
            return true;
        }
        if (courseCountLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lessonCountLayout
        flag 1 (0x2L): courseCountLayout
        flag 2 (0x4L): loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(loading) false
        flag 6 (0x40L): safeUnbox(loading) true
        flag 7 (0x80L): safeUnbox(loading) false
        flag 8 (0x100L): safeUnbox(loading) true
    flag mapping end*/
}
