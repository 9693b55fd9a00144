/*
 * Shows lessons in a RecyclerView, binding each row's layout to the shared view model, the given
 * lifecycle owner and one lesson, and passing taps to the callback. setLessons replaces the whole
 * list.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui.section

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLessonBinding
import com.dravivel.cybersecurity.ethicalhacker.MainViewModel
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson

class LessonAdapter(
    private val viewModel: MainViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val itemClicked: (Lesson) -> Unit
) :
    RecyclerView.Adapter<LessonAdapter.LessonViewHolder>() {

    /**
     * Starts empty, so the item count is 0 until setLessons runs. Positions in onBindViewHolder
     * stay in range because the count is read from this same list.
     */
    private var lessons: List<Lesson> = emptyList()

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        holder.binding.viewModel = viewModel
        holder.binding.lifecycleOwner = lifecycleOwner
        val lesson = lessons[position]
        holder.binding.lesson = lesson
        // The listener captures this lesson, so a recycled holder gets a new listener on each bind
        // and never reports an earlier row.
        holder.itemView.setOnClickListener { itemClicked(lesson) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val binding = ItemLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LessonViewHolder(binding)
    }

    fun setLessons(lessons: List<Lesson>) {
        this.lessons = lessons
        // There is no diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = lessons.size

    class LessonViewHolder(val binding: ItemLessonBinding) :
        RecyclerView.ViewHolder(binding.root)
}
