/*
 * Concrete binding that writes a lesson's name into the title and picks the status image from the
 * lesson together with the view model's completed-lessons LiveData. The setters and the LiveData
 * callback only OR bits into mDirtyFlags under the object lock, and the setters request a rebind.
 * executeBindings later snapshots and clears those bits, reads the inputs, re-registers the
 * LiveData in observer slot 0 and updates only the views whose bits were set. The constructor
 * calls invalidateAll, so the first pass binds every view.
 */
package com.dravivel.cybersecurity.ethicalhacker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson;

import d7.LessonImageAdapter;

public class ItemLessonBindingImpl extends ItemLessonBinding {

  /**
   * Null because the layout includes no other layouts and no views need lookup by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root ConstraintLayout taken from bindings[0] so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty bits: 0x1 viewModel.completedLessons, 0x2 lesson, 0x4 viewModel, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  public ItemLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into an array of 3 slots: root at 0, image at 1 and text at
    // 2, which the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemLessonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, one slot for the completedLessons LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.imageView7.setTag(null);
    this.lessonName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings binds all views even before any variable
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by the single invalidate bit
        // 0x8, which both masks in executeBindings (0xa and 0xf) include.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags mean a setter, LiveData change or invalidation has not yet been applied to
        // the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches a variable by its BR id and returns false for ids this layout does not declare,
    // leaving the binding unchanged.
    boolean variableSet = true;
    if (BR.lesson == variableId) {
      setLesson((com.dravivel.cybersecurity.ethicalhacker.model.Lesson) variable);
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
  public void setLesson(@Nullable Lesson Lesson) {
    // Bit 0x2 makes the next pass recompute both the title text and the status image.
    this.mLesson = Lesson;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.lesson);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 reaches only the 0xf branches: the LiveData is re-read and re-registered and the
      // image reset, while the title text is not rewritten.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable; any other slot is reported as unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCompletedLessons((androidx.lifecycle.LiveData<java.util.List<com.dravivel.cybersecurity.ethicalhacker.model.Lesson>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCompletedLessons(
      androidx.lifecycle.LiveData<java.util.List<com.dravivel.cybersecurity.ethicalhacker.model.Lesson>> ViewModelCompletedLessons, int fieldId) {
    // Only a whole-value change of the LiveData sets bit 0x1; returning true lets the base class
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshot and clear happen in one locked step, so changes arriving while views are being set
    // leave fresh bits and cause another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String lessonLessonName = null;
    com.dravivel.cybersecurity.ethicalhacker.model.Lesson lesson = mLesson;
    java.util.List<com.dravivel.cybersecurity.ethicalhacker.model.Lesson> ViewModelCompletedLessonsGetValue = null;
    com.dravivel.cybersecurity.ethicalhacker.MainViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.util.List<com.dravivel.cybersecurity.ethicalhacker.model.Lesson>> ViewModelCompletedLessons = null;

    // 0xf covers every bit, so this block runs on any pending change.
    if ((dirtyFlags & 0xfL) != 0) {



      // The name depends only on the lesson (0x2) or a full invalidation (0x8); a null lesson
      // leaves the text null.
      if ((dirtyFlags & 0xaL) != 0) {

            if (lesson != null) {
              // read lesson.lessonName
              lessonLessonName = lesson.getLessonName();
            }
      }
      if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
              // read viewModel.completedLessons
              ViewModelCompletedLessons = viewModel.getCompletedLessons();
            }
        // Runs even when the LiveData is null, so the observed LiveData always follows the current
        // view model and later changes arrive through onFieldChange slot 0.
        updateLiveDataRegistration(0, ViewModelCompletedLessons);


            // getValue can be null before the LiveData holds a list, in which case the adapter
            // receives a null list.
            if (ViewModelCompletedLessons != null) {
              // read viewModel.completedLessons.getValue()
              ViewModelCompletedLessonsGetValue = ViewModelCompletedLessons.getValue();
            }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xfL) != 0) {

        // Applied on any bit, because the image depends on both the lesson and the completed list.
        LessonImageAdapter.setLessonImage(this.imageView7, lesson, ViewModelCompletedLessonsGetValue);
    }
    // Example: setViewModel alone sets 0x4, and 0x4 & 0xa is 0, so the title is left as it was.
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonName, lessonLessonName);
    }
  }
}
