/*
 * Binds one lesson row: it writes the lesson name into the title view and sets the status icon
 * from the lesson plus the completed-lessons list exposed by the view model. Setters store a
 * value, set a dirty bit and request a rebind; executeBindings then takes and clears the bits
 * under the lock and redraws only the views whose inputs changed. The completed-lessons LiveData
 * is registered in observer slot 0, so each new value arrives through onFieldChange, sets bit 0x1
 * and triggers another pass.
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
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson;

import java.util.List;

public class LessonItemBindingImpl extends ItemLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Bits: 0x1 completed-lessons value changed, 0x2 lesson set, 0x4 view model set, 0x8 full
     * invalidation. Starts at -1 so all bits read as pending until invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LessonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, status icon and title; with no id map, only the views marked for
        // binding are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LessonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which executeBindings uses for the completed-lessons
        // LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.statusIcon.setTag(null);
        this.title.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidation bit; it falls inside both masks used in executeBindings (0xf
            // and 0xa), so every view is redrawn on the next pass.
            mDirtyFlags = 8;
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
                // Only slot 0 is ever registered, so any other id falls through to false and
                // schedules nothing.
                return onChangeModelLessons((LiveData<List<Lesson>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLessons(LiveData<List<Lesson>> ModelLessons, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than lesson or view model, so callers can tell whether
        // this layout accepted the variable.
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
        this.lesson = Lesson;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Lesson lesson = this.lesson;
        String lessonTitle = null;
        MainViewModel viewModel = this.viewModel;
        List<Lesson> lessonsProgress = null;
        java.lang.Object viewModelLessonsGetValue = null;
        LiveData<List<Lesson>> viewModelGetLessonsProgress = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf is the union of all four bits, so any pending change reaches this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa means lesson (0x2) or full invalidation (0x8); a change only of the completed
            // list (0x1) or the view model (0x4) leaves the title alone.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (lesson != null) {
                        lessonTitle = lesson.getLessonName();
                    }
            }
            if (viewModel != null) {
                viewModelGetLessonsProgress = viewModel.getCompletedLessons();
            }
            // Called on every pass, even with a null view model: passing null drops the previous
            // observer, and passing a different LiveData moves the observation to it, so slot 0
            // watches the current view model's list.
            updateLiveDataRegistration(0, viewModelGetLessonsProgress);

            if (viewModelGetLessonsProgress != null) {
                viewModelLessonsGetValue = viewModelGetLessonsProgress.getValue();
            }

            // With no view model or an empty LiveData the list stays null, and the icon helper
            // receives null.
            if (viewModelLessonsGetValue != null) {
                lessonsProgress = ((List<Lesson>) viewModelLessonsGetValue);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any dirty bit, so the icon follows both lesson and completed-list changes;
            // for example, a new list value sets only 0x1, which passes 0xf but not 0xa, so only
            // the icon is redrawn.
            utils.CourseViewBindings.setLessonStatusIcon(this.statusIcon, lesson, lessonsProgress);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.title, lessonTitle);
        }
    }

}
