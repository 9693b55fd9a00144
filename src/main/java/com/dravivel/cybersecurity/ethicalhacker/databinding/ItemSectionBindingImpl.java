/*
 * Implements ItemSectionBinding by recording changed inputs in a bit mask and applying only the
 * matching view updates when executeBindings runs. Each setter stores its value, sets its bit,
 * notifies observers and requests a rebind. A change in the view model's sectionsProgresses
 * LiveData sets its own bit through onFieldChange. executeBindings takes the mask, builds the
 * lesson title, and passes the section and progress list to d_2.e.
 */
package com.dravivel.cybersecurity.ethicalhacker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;
import com.dravivel.cybersecurity.ethicalhacker.model.Section;

import d7.d_2;

public class ItemSectionBindingImpl extends ItemSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 sectionsProgresses value, 0x2 section, 0x4 sectionNo, 0x8 viewModel, 0x10 full
   * refresh. Guarded by this.
   */
  private long mDirtyFlags = -1L;

  public ItemSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps three views from root: index 0 is the root ConstraintLayout, 1 the image and 2 the
    // title text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, is reserved for the sectionsProgresses LiveData observed in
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
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16L;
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
    // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id returns
    // false and changes nothing.
    if (12 == variableId) {
      setSection((Section) variable);
    }
    else if (13 == variableId) {
      setSectionNo((Integer) variable);
    }
    else if (16 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSection(@Nullable Section Section) {
    this.mSection = Section;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setSectionNo(@Nullable Integer SectionNo) {
    this.mSectionNo = SectionNo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSectionsProgresses((androidx.lifecycle.LiveData<java.util.List<com.dravivel.cybersecurity.ethicalhacker.model.SectionProgress>>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0x1. Returning true makes the library schedule a rebind.
   */
  private boolean onChangeViewModelSectionsProgresses(androidx.lifecycle.LiveData<java.util.List<com.dravivel.cybersecurity.ethicalhacker.model.SectionProgress>> ViewModelSectionsProgresses, int fieldId) {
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
    // Reading and clearing under the lock means a setter that runs during the rest of this method
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dravivel.cybersecurity.ethicalhacker.model.Section section = mSection;
    java.lang.Integer sectionNo = mSectionNo;
    com.dravivel.cybersecurity.ethicalhacker.MainViewModel viewModel = mViewModel;
    java.lang.String sectionName = null;
    java.lang.String sectionNo1 = null;
    java.lang.String sectionNoName1 = null;
    java.util.List<com.dravivel.cybersecurity.ethicalhacker.model.SectionProgress> viewModelSectionsProgressesGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.dravivel.cybersecurity.ethicalhacker.model.SectionProgress>> viewModelSectionsProgresses = null;

    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x16 covers full refresh, sectionNo and section, which are the inputs of the title text.
      if ((dirtyFlags & 0x16L) != 0) {

        if (section != null) {
          // read section.sectionName
          sectionName = section.getSectionName();
        }
      }
    }
    // Example: sectionNo 3 and name Intro give "3.  Intro". A null number or section puts the word
    // null in its place.
    if ((dirtyFlags & 0x16L) != 0) {

          // read sectionNo + ".  "
          sectionNo1 = (sectionNo) + ("" + ".  ");


        // read (sectionNo + ".  ") + section.sectionName
        sectionNoName1 = sectionNo1  +  sectionName;
    }
    // 0x1b covers full refresh, viewModel, section and the LiveData value. A setSectionNo call
    // alone (0x4) skips this block and the image update.
    if ((dirtyFlags & 0x1bL) != 0) {



        if (viewModel != null) {
          // read viewModel.sectionsProgresses
          viewModelSectionsProgresses = viewModel.getSectionsProgresses();
        }
        // Moves slot 0's observer to the current LiveData, or drops it when that is null, so a
        // replaced view model no longer triggers rebinds.
        updateLiveDataRegistration(0, viewModelSectionsProgresses);


        if (viewModelSectionsProgresses != null) {
          // read viewModel.sectionsProgresses.getValue()
          viewModelSectionsProgressesGetValue = viewModelSectionsProgresses.getValue();
        }
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        // Receives whatever list the LiveData holds now, which is null before it has a value.
        d_2.e(this.imageView7, section, viewModelSectionsProgressesGetValue);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonName, sectionNoName1);
    }
  }
}
