/*
 * Shows plans in a RecyclerView and passes taps on each row's action button to the listener.
 * update replaces the list, prebuilds a colored price string for each plan keyed by plan id, then
 * redraws all rows. bind reads those strings from the cache, so update must run before rows bind.
 * Each holder stores its bound plan in the root view's tag, and the click handler reads it back.
 * The adapter's mode decides whether the action button shows and what it says.
 */
package tv.standard.nebula.iap.plans.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemPlanBinding
import tv.standard.nebula.iap.plans.domain.models.Plan
import tv.standard.nebula.iap.plans.nav.PlanMode

class PlansAdapter(
    private val mode: PlanMode,
    private val context: Context,
    private val planSelectedListener: OnPlanSelectedListener
) : RecyclerView.Adapter<PlansAdapter.PlansViewHolder>() {

    private var items = listOf<Plan>()
    /**
     * Holds the price text for each plan id and is rebuilt by update. Plans with the same id share
     * one entry, the last one built.
     */
    private val spans = mutableMapOf<String, Spanner>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlansViewHolder {
        val binding = ItemPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlansViewHolder(binding, mode, planSelectedListener)
    }

    override fun onBindViewHolder(holder: PlansViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun update(plans: List<Plan>) {
        this.items = plans
        spans.clear()

        plans.forEach { plan ->
            val span = Spanner()
            plan.products.forEachIndexed { index, prod ->
                span.append(
                    "${prod.priceTag}/${prod.period?.replace("ly", "")}",
                    Spans.foreground(ContextCompat.getColor(context, R.color.nebulaBlue))
                )

                // Puts the separator only between products, never after the last one, so two
                // products give "A", separator, "B".
                if (index != plan.products.size - 1) {
                    span.append(context.getString(R.string.item_plan_or), Spans.foreground(ContextCompat.getColor(context, R.color.label50)))
                }
            }
            spans[plan.id] = span
        }

        // Redraws every row, because both the items and the cached spans changed.
        notifyDataSetChanged()
    }

    inner class PlansViewHolder(
        private val binding: ItemPlanBinding,
        private val mode: PlanMode,
        private val onPlanSelectedListener: OnPlanSelectedListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured from the freshly inflated layout, so a recycled row can get back its normal
         * look after showing a legacy plan.
         */
        private val defaultLegacyVisibility = binding.legacyText.visibility
        private val defaultBackground = binding.mainPlanLayout.background

        init {
            // In NONE mode the button starts hidden, and bind never shows it again.
            binding.actionButton.visibility = if (mode == PlanMode.NONE) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Reads the plan from the tag set in bind, so after recycling a click goes to the
            // row's current plan.
            binding.actionButton.setOnClickListener { onPlanSelectedListener.onPlanSelected(binding.root.tag as Plan) }
        }

        fun bind(plan: Plan) {
            // In CHANGE mode, an active plan with exactly one product hides the button. The
            // else-if shows it again on recycled rows, except in NONE mode.
            if (mode == PlanMode.CHANGE && plan.isActive && plan.products.size == 1) {
                binding.actionButton.visibility = View.GONE
            } else if (mode != PlanMode.NONE) {
                binding.actionButton.visibility = View.VISIBLE
            }
            binding.actionButton.setText(
                if (mode == PlanMode.CHANGE && plan.isActive) {
                    R.string.item_plan_select_change_frequency
                } else if (mode == PlanMode.CHANGE) {
                    R.string.item_plan_select_change_plan
                } else {
                    R.string.item_plan_select_plan
                }
            )
            binding.nameTextView.text = plan.name
            binding.currentTextView.visibility = if (plan.isActive) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Legacy plans get the notice and the top background. Other plans get the captured
            // defaults back, so recycled rows do not keep legacy styling.
            if (plan.isLegacyMonthly || plan.isLegacyYearly) {
                binding.legacyText.visibility = View.VISIBLE
                binding.mainPlanLayout.background = ContextCompat.getDrawable(binding.root.context, R.drawable.background_plan_top)
            } else {
                binding.legacyText.visibility = defaultLegacyVisibility
                binding.mainPlanLayout.background = defaultBackground
            }

            binding.captionTextView.text = plan.caption
            binding.priceTextView.text = spans[plan.id]
            binding.root.tag = plan
        }
    }
}
