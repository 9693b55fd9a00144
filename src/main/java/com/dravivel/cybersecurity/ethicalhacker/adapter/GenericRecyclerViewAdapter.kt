/*
 * A RecyclerView adapter for lists where every row uses the same layout. Each row is inflated
 * through data binding from layoutId. The caller's viewBinder lambda then fills in that binding
 * for the item at its position. loadItems replaces the whole list and redraws every row.
 */
package com.dravivel.cybersecurity.ethicalhacker.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class GenericRecyclerViewAdapter<T : Any>(
    var items: List<T> = emptyList(),
    @LayoutRes private val layoutId: Int,
    private val viewBinder: (item: T, position: Int, viewBinding: ViewBinding) -> Unit
) : RecyclerView.Adapter<GenericRecyclerViewAdapter.ViewHolder>() {
    /**
     * The binding is held as the general ViewBinding type, so viewBinder must cast it to the
     * concrete binding class of layoutId.
     */
    class ViewHolder constructor(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun loadItems(items: List<T>) {
        this.items = items
        // Refreshes the whole list with no diff, so every visible row is bound again even if its
        // item did not change.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        viewBinder.invoke(items[position], position, holder.binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false
            )
        return ViewHolder(binding)
    }
}
