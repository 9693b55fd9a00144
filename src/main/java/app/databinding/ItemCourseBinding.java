/*
 * Binds one course row. The course supplies the illustration and the name; the course state picks
 * the item icon, the visibilities of the icon and the progress text, and the end view's
 * background. The view model's coursesProgresses LiveData and the course together feed the
 * progress text. Each setter, a change of that LiveData, and invalidateAll set their own bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * recomputes only the values whose inputs are marked, and writes each group of views under the
 * same mask it computed them with.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;
import com.dravivel.cybersecurity.ethicalhacker.R;
import com.dravivel.cybersecurity.ethicalhacker.model.Course;
import com.dravivel.cybersecurity.ethicalhacker.model.CourseProgress;
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState;

import utils.CourseViewBindings;

import java.util.List;

public class ItemCourseBinding extends com.dravivel.cybersecurity.ethicalhacker.databinding.ItemCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the six slots only from the binding tags of views that
        // carry expressions. Slot 0 is the root ConstraintLayout, kept here as mboundView0.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // every bit set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, tracks the coursesProgresses LiveData. Slots 1 to 5 go to the
        // parent's view fields in the order of that constructor's parameters.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Every mapped view has an expression, so the tags of all six are cleared after mapping.
        this.endView.setTag(null);
        this.imageView5.setTag(null);
        this.itemImageV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 marks a coursesProgresses value change, 0x2 the course, 0x4 the course
                // state, 0x8 the view model and 0x10 a full invalidation. The 0x1b, 0x12 and 0x14
                // masks in executeBindings all include 0x10, so one invalidation rebinds every
                // view.
                mDirtyFlags = 0x10L;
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
        // variable ids: BR.course, BR.courseState, BR.viewModel
        if (BR.course == variableId) {
            setCourse((Course) variable);
        }
        else if (BR.courseState == variableId) {
            setCourseState((CourseState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable Course Course) {
        // mCourse, mCourseState and mViewModel are inherited fields. Each setter stores its value
        // before marking its bit, so the requested rebind sees the new value.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    @Override
    public void setCourseState(@Nullable CourseState CourseState) {
        this.mCourseState = CourseState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoursesProgresses((LiveData<List<CourseProgress>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoursesProgresses(LiveData<List<CourseProgress>> ViewModelCoursesProgresses, int fieldId) {
        // fieldId 0 is the LiveData value change. Marking 0x1 and returning true makes the base
        // class schedule a rebind of the progress text.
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
        // The snapshot-and-clear happens under the lock, so a bit set during binding survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String courseGetName = null;
        LiveData<List<CourseProgress>> viewModelCoursesProgresses = null;
        int courseGetId = 0;
        Course course = mCourse;
        CourseState courseState = mCourseState;
        int courseStateINPROGRESSCourseStateDEFAULTViewGONEViewVISIBLE = 0;
        MainViewModel viewModel = mViewModel;
        Drawable courseStateCOMPLETEDItemImageVDrawable = null;
        boolean courseStateCOMPLETED = false;
        boolean courseStateINPROGRESS = false;
        boolean courseStateDEFAULT = false;
        List<CourseProgress> viewModelCoursesProgressesGetValue = null;
        int courseStateINPROGRESSCourseStateDEFAULTViewVISIBLEViewGONE = 0;
        boolean courseStateINPROGRESSCourseStateDEFAULT = false;

        if ((dirtyFlags & 0x1bL) != 0) {

            // Only a new course or a full invalidation reads the course. A null course leaves id 0
            // and a null name, which are passed on as they are.
            if ((dirtyFlags & 0x12L) != 0) {

                    // read course != null
                    boolean courseJavaLangObjectNull_1 = (course) != (null);
                if (courseJavaLangObjectNull_1) {


                        // read course.getId()
                        courseGetId = course.getId();
                        // read course.getName()
                        courseGetName = course.getName();
                }
            }
            if (viewModel != null) {
                // read viewModel._coursesProgresses
                viewModelCoursesProgresses = viewModel.getCourseProgress();
            }
            // The LiveData is re-registered on every pass that enters this block, even one caused
            // only by a course change. A null view model leaves nothing observed.
            updateLiveDataRegistration(0, viewModelCoursesProgresses);


            if (viewModelCoursesProgresses != null) {
                // read viewModel._coursesProgresses.getValue()
                viewModelCoursesProgressesGetValue = viewModelCoursesProgresses.getValue();
            }
        }
        // A state change or an invalidation recomputes every state-derived value. A null state
        // counts as none of COMPLETED, DEFAULT or INPROGRESS.
        if ((dirtyFlags & 0x14L) != 0) {



                if (courseState != null) {
                    // read courseState.COMPLETED
                    courseStateCOMPLETED = (courseState) == (CourseState.COMPLETED);
                }


                if (courseState != null) {
                    // read courseState.DEFAULT
                    courseStateDEFAULT = (courseState) == (CourseState.DEFAULT);
                }
            // Bits 0x20 to 0x1000 are set only in the local copy and record which way each test
            // went. Of these, only 0x800 (DEFAULT was false) is read later.
            if((dirtyFlags & 0x14L) != 0) {
                if(courseStateCOMPLETED) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(courseStateDEFAULT) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // pick the item icon from courseState.COMPLETED
                courseStateCOMPLETEDItemImageVDrawable = ((courseStateCOMPLETED) ? (AppCompatResources.getDrawable(itemImageV.getContext(), R.drawable.ic_course_completed)) : (AppCompatResources.getDrawable(itemImageV.getContext(), R.drawable.ic_favorite_on)));
        }

        // INPROGRESS is compared only when the state is not DEFAULT, because the OR below is
        // already true for DEFAULT.
        if ((dirtyFlags & 0x800L) != 0) {
                if (courseState != null) {
                    // read courseState.INPROGRESS
                    courseStateINPROGRESS = (courseState) == (CourseState.INPROGRESS);
                }
        }

        // For INPROGRESS, COMPLETED and DEFAULT are both false, so 0x800 is set, INPROGRESS tests
        // true, the progress text shows and the icon hides. For DEFAULT the result is the same.
        // For COMPLETED, the completed icon shows and the text hides. A null state shows the
        // ic_favorite_on icon and hides the text.
        if ((dirtyFlags & 0x14L) != 0) {



                // read courseState.INPROGRESS | courseState.DEFAULT
                courseStateINPROGRESSCourseStateDEFAULT = courseStateINPROGRESS | courseStateDEFAULT;
            if((dirtyFlags & 0x14L) != 0) {
                if(courseStateINPROGRESSCourseStateDEFAULT) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read courseState.INPROGRESS | courseState.DEFAULT ? View.VISIBLE : View.GONE
                courseStateINPROGRESSCourseStateDEFAULTViewVISIBLEViewGONE = ((courseStateINPROGRESSCourseStateDEFAULT) ? (View.VISIBLE) : (View.GONE));
                // read courseState.INPROGRESS | courseState.DEFAULT ? View.GONE : View.VISIBLE
                courseStateINPROGRESSCourseStateDEFAULTViewGONEViewVISIBLE = ((courseStateINPROGRESSCourseStateDEFAULT) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Under this mask itemImageV and textView9 always receive opposite visibilities, and
            // the icon drawable is looked up again on each state change.
            CourseViewBindings.setCourseBackground(this.endView, courseState);
            ImageViewBindingAdapter.setImageDrawable(this.itemImageV, courseStateCOMPLETEDItemImageVDrawable);
            this.itemImageV.setVisibility(courseStateINPROGRESSCourseStateDEFAULTViewGONEViewVISIBLE);
            this.textView9.setVisibility(courseStateINPROGRESSCourseStateDEFAULTViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            CourseViewBindings.setCourseIllustration(this.imageView5, courseGetId);
            TextViewBindingAdapter.setText(this.textView6, courseGetName);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The progress list is null when there is no view model, no LiveData or no value yet.
            // This call runs on a change of the course, the view model or the LiveData, while
            // textView9's visibility comes only from the state block above.
            CourseViewBindings.setCourseProgressText(this.textView9, course, viewModelCoursesProgressesGetValue);
        }
    }

    /**
     * Inflates R.layout.item_course, which the mapper binds to this class.
     */
    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed, and root and attachToRoot follow LayoutInflater's
        // rules. The cast assumes the mapper returns this class for item_course.
        return (ItemCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
