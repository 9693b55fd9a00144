/*
 * Shows Course items in a RecyclerView, binding each row to the shared view model, the lifecycle
 * owner, the adapter's current courseState and its course. update swaps in the whole list and
 * redraws every row. A tap on a row logs the course name in upper case and passes the course to
 * courseSelectedListener, which does nothing by default. A tap on the row's image toggles that
 * course's favorite status through the view model, but only when courseState is FAVORITE.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dravivel.cybersecurity.ethicalhacker.MainViewModel
import com.dravivel.cybersecurity.ethicalhacker.databinding.ItemCourseBinding
import com.dravivel.cybersecurity.ethicalhacker.model.Course
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState
import utils.Logger

class CourseAdapter(val viewModel: MainViewModel,
                    val lifecycleOwner: LifecycleOwner,
                    val fragment: Fragment,
                    val courseSelectedListener: (Course) -> Unit = {}) :
    RecyclerView.Adapter<CourseAdapter.MyViewHolder>() {

    var itemList: List<Course> = listOf()
    // Rows read this value only when they are bound. Setting it on its own does not redraw the
    // rows, so bound rows keep the old state until a later bind, such as the one update triggers.
    var courseState: CourseState = CourseState.DEFAULT

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun update(list: List<Course>) {
        itemList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.viewModel = viewModel
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.courseState = courseState
        val item: Course = itemList[position]
        holder.binding.course = item
        holder.itemView.setOnClickListener {
            onCourseSelected(holder, item)
        }
        holder.binding.itemImageV.setOnClickListener {
            // The state is checked when the image is tapped, so the current courseState decides
            // the action, not the state the row had when it was bound.
            if (courseState == CourseState.FAVORITE) {
                viewModel.toggleFavorite(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = ItemCourseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(itemBinding)
    }

    class MyViewHolder(val binding: ItemCourseBinding) : RecyclerView.ViewHolder(binding.root)

    // callbacks
    private fun onCourseSelected(holder: MyViewHolder, item: Course) {
        Logger.log(item.name.uppercase())
        this.courseSelectedListener(item)
    }
}
