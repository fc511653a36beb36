/*
 * Lists the subscription plans passed in, one row each, using the app's own name and description
 * strings for the plan's product and the store's formatted price. Tapping a row's buy button
 * passes that plan's SkuDetails to onBuy, which starts the purchase.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.selrilin.playingpoetry.data.db.billing.SubscriptionProduct
import com.selrilin.playingpoetry.ru.R

/**
 * One row per plan: name, description, price; its buy button hands the plan's store details to onBuy.
 */
class PlansAdapter(
    private val plans: List<Plan>,
    private val onBuy: (SkuDetails) -> Unit
) : RecyclerView.Adapter<PlansAdapter.PlanViewHolder>() {

    override fun getItemCount(): Int = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder =
        PlanViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_subscription_plan, parent, false))

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        // The list is fixed at construction; changing plans means building a new adapter.
        val plan = plans[position]
        // Name and description are the app's own; the price is the one the store names.
        val (title, description) = when (plan.product) {
            // The when is an expression, so it must cover every SubscriptionProduct; a new product
            // needs its own strings here.
            SubscriptionProduct.MONTH -> R.string.frg_subscription_type_month to R.string.list_item_subscription_plan_month_description
            SubscriptionProduct.YEAR -> R.string.frg_subscription_type_year to R.string.list_item_subscription_plan_year_description
        }
        holder.itemView.findViewById<TextView>(R.id.list_item_subscription_plan_title).setText(title)
        holder.itemView.findViewById<TextView>(R.id.list_item_subscription_plan_description).setText(description)
        holder.itemView.findViewById<TextView>(R.id.list_item_subscription_plan_price).text = plan.skuDetails.price
        // The click listener is set again on every bind, so a recycled row buys the plan it now
        // shows.
        holder.itemView.findViewById<Button>(R.id.list_item_subscription_plan_buy_btn).setOnClickListener { onBuy(plan.skuDetails) }
    }

    /**
     * Holds no view references; each bind looks its views up again through itemView.
     */
    class PlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
