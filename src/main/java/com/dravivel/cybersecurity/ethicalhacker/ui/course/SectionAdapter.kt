/*
 * Shows a list of Section items in a RecyclerView, binding each row to the shared view model, the
 * lifecycle owner, its section and its display position. update swaps in a whole new list and
 * redraws every row. A tap on a row passes that row's Section to the itemClicked callback.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui.course

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dravivel.cybersecurity.ethicalhacker.MainViewModel
import app.databinding.SectionItemBinding
import com.dravivel.cybersecurity.ethicalhacker.model.Section

class SectionAdapter(val viewModel: MainViewModel,
                     val lifecycleOwner: LifecycleOwner,
                        val itemClicked: (Section) -> Unit) :
    RecyclerView.Adapter<SectionAdapter.MyViewHolder>() {

    var itemList: List<Section> = listOf()

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun update(list: List<Section>) {
        itemList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.viewModel = viewModel
        holder.binding.lifecycleOwner = lifecycleOwner
        val item: Section = itemList[position]
        holder.binding.section = item
        // The displayed position is one-based, so the row at adapter index 0 shows 1 and index 4
        // shows 5.
        holder.binding.position = position + 1
        // This listener is set again on every bind, so a recycled view reports the section it
        // shows now rather than one it showed before.
        holder.itemView.setOnClickListener {
            itemClicked.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = SectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(itemBinding)
    }

    class MyViewHolder(val binding: SectionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
