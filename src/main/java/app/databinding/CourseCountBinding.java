/*
 * Binds a header layout whose text view shows how many courses are in the view model's
 * completedCourses list. Three events each set a bit in mDirtyFlags and request a rebind: setting
 * the view model, a value change of that LiveData, and invalidateAll. executeBindings later takes
 * and clears the bits under the object's lock. It then reads the list, keeps the LiveData observed
 * and writes the list's size as text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;
import com.dravivel.cybersecurity.ethicalhacker.R;

public class CourseCountBinding extends HeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression get fixed slots 2 to 4 in the five-slot
    // bindings array. Slots 0 and 1 hold the root and the text view with an expression, which
    // mapBindings finds by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView6, 2);
    sViewsWithIds.put(R.id.linearLayout2, 3);
    sViewsWithIds.put(R.id.textView7, 4);
  }

  private long mDirtyFlags = -1L;

  public CourseCountBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CourseCountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field is the completedCourses LiveData, watched at index 0 and reported
    // back through onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing the tags that mapBindings read frees the views' tags again. setRootTag stores this
    // binding on the root view so it can be looked up from that view later.
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 marks a completedCourses value change, 0x2 a new view model and 0x4 a full
      // invalidation. The initial -1 lasts only until the constructor calls this method, which
      // replaces it with 4.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is known, the one setViewModel passes to notifyPropertyChanged. Other ids return
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // viewModel is a field of the parent class. It is stored before the bit is marked, so the
    // rebind that follows reads the new model.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCompletedCourses((androidx.lifecycle.MutableLiveData<java.util.List<com.dravivel.cybersecurity.ethicalhacker.model.Course>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCompletedCourses(androidx.lifecycle.MutableLiveData<java.util.List<com.dravivel.cybersecurity.ethicalhacker.model.Course>> ViewModelCompletedCourses, int fieldId) {
    // fieldId 0 is the LiveData's value change. Returning true after marking 0x1 lets the base
    // class schedule a rebind.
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
    // Reading and clearing the flags under one lock means a bit set by a setter or a LiveData
    // callback during binding is kept for the next pass, not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dravivel.cybersecurity.ethicalhacker.MainViewModel viewModel = this.viewModel;
    java.lang.String viewModelCompletedCoursesSizeViewModelCompletedCoursesGetValueSize = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.dravivel.cybersecurity.ethicalhacker.model.Course>> viewModelCompletedCourses = null;
    java.util.List<com.dravivel.cybersecurity.ethicalhacker.model.Course> viewModelCompletedCoursesGetValue = null;
    int viewModelCompletedCoursesGetValueSize = 0;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.completedCourses
          viewModelCompletedCourses = viewModel.getCompletedCourses();
        }
        // Registering at local field 0 drops the observer of any earlier LiveData. A null view
        // model leaves nothing observed.
        updateLiveDataRegistration(0, viewModelCompletedCourses);


        if (viewModelCompletedCourses != null) {
          // read viewModel.completedCourses.getValue()
          viewModelCompletedCoursesGetValue = viewModelCompletedCourses.getValue();
        }


        // A null view model, LiveData or list keeps the size at 0, so the text reads "0". A list
        // of three courses gives "3".
        if (viewModelCompletedCoursesGetValue != null) {
          // read viewModel.completedCourses.getValue().size()
          viewModelCompletedCoursesGetValueSize = viewModelCompletedCoursesGetValue.size();
        }
      // read (viewModel.completedCourses.getValue().size())
      viewModelCompletedCoursesSizeViewModelCompletedCoursesGetValueSize = (java.lang.String.valueOf(viewModelCompletedCoursesGetValueSize));
    }
    // The text is written under the same 0x7 mask it was computed under, so the default null
    // string is never written by itself.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCompletedCoursesSizeViewModelCompletedCoursesGetValueSize);
    }
  }
}
