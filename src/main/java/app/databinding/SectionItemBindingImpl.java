/*
 * Binds one section row: the title view shows the position number followed by the section name,
 * and the icon is set from the section plus the view model's section-progress list. Setters store
 * a value, set a dirty bit and request a rebind; executeBindings copies and clears the bits under
 * the lock and recomputes only what depends on them. The progress LiveData sits in observer slot
 * 0, so a new value comes in through onFieldChange, sets bit 0x1 and triggers a pass that
 * refreshes only the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;
import com.dravivel.cybersecurity.ethicalhacker.model.Section;
import com.dravivel.cybersecurity.ethicalhacker.model.SectionProgress;

import java.util.List;

public class SectionItemBindingImpl extends SectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Bits: 0x1 progress value changed, 0x2 section, 0x4 position, 0x8 view model, 0x10 full
     * invalidation. Starts at -1 so work is pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observer slot used for the progress LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the 0x10 bit, present in every mask used in executeBindings, so all views are
            // redrawn.
            mDirtyFlags = 16;
        }
        requestRebind();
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
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; other ids return false and cause no rebind.
                return onChangeModelSectionProgress((LiveData<List<SectionProgress>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSectionProgress(LiveData<List<SectionProgress>> ModelSectionProgress, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than section, position or view model.
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((com.dravivel.cybersecurity.ethicalhacker.model.Section) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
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
    public void setSection(@Nullable Section Section) {
        this.section = Section;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Section section = this.section;
        String sectionTitle = null;
        Integer position = this.position;
        String stringValueOfPosition = null;
        MainViewModel viewModel = this.viewModel;
        List<SectionProgress> sectionsProgress = null;
        java.lang.Object viewModelSectionProgressGetValue = null;
        LiveData<List<SectionProgress>> viewModelGetSectionsProgress = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x16 means section, position or full invalidation, the inputs of the title.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (section != null) {
                        sectionTitle = section.getSectionName();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    // String concatenation prints a null position as the text null, so this string
                    // is never null here; for example, position 3 gives "3.  ".
                    stringValueOfPosition = position + ".  ";
            }
            // 0x1b means progress, section, view model or full invalidation; a position-only
            // change skips the LiveData work and leaves the icon as it is.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    viewModelGetSectionsProgress = viewModel.getSectionProgress();
                }
                // Passing the current LiveData, or null when there is no view model, moves slot
                // 0's observation to it and drops any previous one.
                updateLiveDataRegistration(0, viewModelGetSectionsProgress);

                if (viewModelGetSectionsProgress != null) {
                    viewModelSectionProgressGetValue = viewModelGetSectionsProgress.getValue();
                }
            }


            if ((dirtyFlags & 0x16L) != 0) {
                if (stringValueOfPosition != null) {
                    // Example: position 3 and section name Basics give "3.  Basics"; a null
                    // section name is appended as the text null.
                    stringValueOfPosition = stringValueOfPosition + sectionTitle;
                }
            }


            // With no view model or no value yet, the list stays null and the icon helper receives
            // null.
            if (viewModelSectionProgressGetValue != null) {
                sectionsProgress = ((List<SectionProgress>) viewModelSectionProgressGetValue);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            utils.CourseViewBindings.setSectionStatusIcon(this.icon, section, sectionsProgress);
        }
        // Only the title waits on 0x16, so a new progress value (0x1 alone) leaves the text
        // untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.title, stringValueOfPosition);
        }
    }

}
