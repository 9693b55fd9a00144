/*
 * Keeps the lesson screen's title and body text in step with the view model's selected lesson. A
 * bit mask records what changed: 0x1 when the observed lesson value changes, 0x2 when a new view
 * model is set, and 0x4 for a full invalidation. setViewModel and onFieldChange only set bits and
 * ask for a rebind. executeBindings later takes and clears the mask under the lock, re-reads the
 * selected-lesson LiveData, re-registers it in observed slot 0, and writes the lesson name and
 * text into the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson;

public class FragmentTextLessonBindingImpl extends FragmentTextLessonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView2;
    // every bit set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTextLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of size 3 holds the root scroll view at index 0, the title at 1 and the body
        // text at 2, which is how the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTextLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, used for the selected-lesson LiveData as local field
        // 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the text views get filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; 0x4 falls inside the 0x7 test in
                // executeBindings, so both views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts, so this is true from construction until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, matching the registration made in
                // executeBindings.
                return onChangeViewModelSelectedLesson((MutableLiveData<Lesson>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLesson(MutableLiveData<Lesson> ViewModelSelectedLesson, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled; any other id leaves the
        // mask alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a bit set while the views are
            // being written survives for the next bind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedLessonLessonName = null;
        Lesson viewModelSelectedLessonJavaLangObjectNull = null;
        MainViewModel viewModel = mViewModel;
        LiveData<Lesson> viewModelSelectedLesson = null;
        String viewModelSelectedLessonLessonText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                    // read viewModel.getSelectedLesson()
                    viewModelSelectedLesson = viewModel.getSelectedLesson();
            }
            // Re-registering on every bind makes slot 0 follow whichever LiveData the current
            // model returns; with no view model it is passed null.
            updateLiveDataRegistration(0, viewModelSelectedLesson);


            if (viewModelSelectedLesson != null) {
                // read viewModel.selectedLesson.getValue()
                viewModelSelectedLessonJavaLangObjectNull = viewModelSelectedLesson.getValue();
            }


                // read viewModel.selectedLesson.getValue() != null
                boolean viewModelSelectedLessonJavaLangObjectNullViewModelSelectedLessonJavaLangObjectNull = (viewModelSelectedLessonJavaLangObjectNull) != (null);
            // Example: a null lesson value, or no view model at all, leaves both strings null, and
            // both text views are then given null.
            if (viewModelSelectedLessonJavaLangObjectNullViewModelSelectedLessonJavaLangObjectNull) {


                // read viewModel.selectedLesson.getValue().lessonName
                viewModelSelectedLessonLessonName = viewModelSelectedLessonJavaLangObjectNull.getLessonName();
                // read viewModel.selectedLesson.getValue().lessonText
                viewModelSelectedLessonLessonText = viewModelSelectedLessonJavaLangObjectNull.getLessonText();
            }
        }
        // Example: setViewModel alone leaves mask 0x2, and 0x2 & 0x7 is 2, so both views are
        // rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedLessonLessonText);
            TextViewBindingAdapter.setText(this.textView10, viewModelSelectedLessonLessonName);
        }
    }
}
