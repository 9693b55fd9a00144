/*
 * RecyclerView adapter for the paywall offers, drawn through data binding. It keeps the offer list
 * and a single selected index, and both setters redraw every row. Each row's binding gets the
 * whole list, its own offer, whether it is selected and whether the badge shows. A tap reports
 * only a position, which the caller can map back to an offer with getOffer.
 */
package paywall

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfferItemBinding
import app.purchase.api.OfferItem

/**
 * The offers of the subscription screen. One row at a time is selected; the annual offer wears the
 * best-price badge. A row tap hands its position to onClick.
 */
class OfferAdapter(private val context: Context, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<OfferAdapter.OfferHolder>() {

    private var offers: List<OfferItem> = emptyList()
    /**
     * NO_POSITION (-1) matches no row, so nothing is selected until selectPosition is called.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun setOffers(offers: List<OfferItem>) {
        this.offers = offers
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun getOffer(position: Int): OfferItem = offers[position]

    override fun getItemCount(): Int = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferHolder =
        OfferHolder(OfferItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: OfferHolder, position: Int) {
        val offer = offers[position]
        holder.binding.setOffers(offers)
        holder.binding.setOffer(offer)
        holder.binding.setSelected(position == selectedPosition)
        // The badge flag is just isAnnual, so only annual offers show it.
        holder.binding.setVisible(offer.isAnnual)
        holder.binding.executePendingBindings()
    }

    inner class OfferHolder(val binding: OfferItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read when the row is tapped, not when it is bound, so it reflects
            // later changes to the list.
            itemView.setOnClickListener { onClick(bindingAdapterPosition) }
        }
    }
}
