/*
 * Binds a list of Course items into RecyclerView rows through ItemCourseBinding, giving each row
 * the shared view model, lifecycle owner and current course state. setCourses replaces the whole
 * list. Tapping a row logs the course name and passes the course to the listener. Tapping the row
 * image removes the course from favourites, but only in the favourite state.
 */
package app.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCourseBinding
import com.dravivel.cybersecurity.ethicalhacker.MainViewModel
import com.dravivel.cybersecurity.ethicalhacker.model.Course
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState
import utils.Logger

class CourseAdapter(
    private val viewModel: MainViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: Fragment,
    private val courseSelectedListener: (Course) -> Unit = {},
) : RecyclerView.Adapter<CourseAdapter.CourseViewHolder>() {

    private var courses: List<Course> = emptyList()
    private var courseState: CourseState = CourseState.DEFAULT

    // Stores the state without notifying, so rows already bound keep the old state until they are
    // rebound, for example by a later setCourses.
    fun setCourseState(courseState: CourseState) {
        this.courseState = courseState
    }

    fun setCourses(list: List<Course>) {
        this.courses = list
        // Rebinds every row, because the whole list has been replaced.
        notifyDataSetChanged()
    }

    private fun notifyCourseSelected(holder: CourseViewHolder, course: Course) {
        // The upper-cased course name is logged before the listener runs.
        Logger.log(course.name.uppercase())
        courseSelectedListener(course)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.binding.viewModel = viewModel
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.courseState = courseState
        val course = courses[position]
        holder.binding.course = course
        // Listeners are set on every bind, so a recycled holder drops the listeners tied to its
        // previous course.
        holder.itemView.setOnClickListener {
            notifyCourseSelected(holder, course)
        }

        holder.binding.itemImageV.setOnClickListener {
            if (courseState == CourseState.FAVORITE) {
                viewModel.makeNotFavorite(course)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val binding = ItemCourseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return CourseViewHolder(binding)
    }

    override fun getItemCount() = courses.size

    class CourseViewHolder(
        val binding: ItemCourseBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
