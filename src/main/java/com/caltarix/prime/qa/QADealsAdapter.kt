/*
 * Binds a fixed list of deals to RecyclerView rows, one row per deal, showing the destination
 * name, departure and arrival dates and discount with hardcoded English labels.
 */
package com.caltarix.prime.qa

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.prime.R
import com.caltarix.prime.deals.domain.PrimeDeals

class QADealsAdapter(private val deals: List<PrimeDeals>) : RecyclerView.Adapter<QADealsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attach set to false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.prime_qa_deals_list_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n") // Hardcoded text for QA purposes only. It's ok.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView passes a position below getItemCount, which is the list size, so this index
        // is in range.
        val deal = deals[position]
        holder.destination.text = deal.destination.name
        holder.departureDate.text = "${"Departure date"}: ${deal.departureDate}"
        holder.arrivalDate.text = "${"Arrival date"}: ${deal.arrivalDate}"
        holder.discount.text = "${"Discount"}: ${deal.discountPercentage}"
    }

    override fun getItemCount(): Int {
        return deals.size
    }

    /**
     * Looks up the four text views once per inflated row, so rebinding while scrolling only sets
     * text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val destination: TextView = view.findViewById(R.id.destination)
        val departureDate: TextView = view.findViewById(R.id.departureDate)
        val arrivalDate: TextView = view.findViewById(R.id.arrivalDate)
        val discount: TextView = view.findViewById(R.id.discount)
    }
}
