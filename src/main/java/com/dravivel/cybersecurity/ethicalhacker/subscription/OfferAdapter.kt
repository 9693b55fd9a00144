/*
 * Shows RevenueCat packages in a RecyclerView through data-bound rows and highlights one selected
 * position. A tap reports only the adapter position to onClick, and the owner looks up the package
 * with getOffer and moves the highlight with setSelect. Both setList and setSelect redraw every
 * row.
 */
package com.dravivel.cybersecurity.ethicalhacker.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravivel.cybersecurity.ethicalhacker.databinding.ItemOfferBinding
import com.revenuecat.purchases.Package

class OfferAdapter(private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<OfferAdapter.OfferHolder>() {

    private var offerList: List<Package> = ArrayList()
    /**
     * -1 matches no position, so no row is highlighted until setSelect is called.
     */
    private var selectPosition: Int = -1
    private var isSelect = false

    override fun getItemCount(): Int = offerList.size

    override fun onBindViewHolder(holder: OfferHolder, position: Int) {
        val binding = holder.binding
        // Each row receives the whole list as well as its own package.
        binding.offers = offerList
        binding.offer = offerList[position]
        binding.isSelected = selectPosition == position
        // The second row is flagged as best price whatever the prices are.
        binding.bestPrice = position == 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferHolder {
        val binding = ItemOfferBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OfferHolder(binding)
    }

    fun getOffer(position: Int): Package {
        return offerList[position]
    }

    fun setList(offerList: List<Package>) {
        this.offerList = offerList
        notifyDataSetChanged()
    }

    fun setSelect(isSelect: Boolean, selectPosition: Int) {
        this.isSelect = isSelect
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }

    inner class OfferHolder(val binding: ItemOfferBinding) : RecyclerView.ViewHolder(binding.root) {
        init{
            itemView.setOnClickListener {
                // The position is read at tap time, so it stays correct after changes to the list.
                // During a layout change it can be RecyclerView.NO_POSITION, and it is passed on
                // as it is.
                onClick(absoluteAdapterPosition)
            }
        }
    }
}
