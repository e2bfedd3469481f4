/*
 * Shows a list of products as selectable cards in a RecyclerView. A tap on a row goes from the
 * ViewHolder's click handler to the adapter's onProductSelected, which notifies the outer
 * ProductListener, stores the tapped index and redraws every row. On each bind the adapter first
 * applies the selected or unselected look, based on selectedPosition and isSelectable. Then
 * ViewHolder.bind fills in the text and the colours that depend on the product. The mode decides
 * whether a discount label is shown or the active plan is marked instead.
 */
package tv.standard.nebula.iap.signup.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemProductBinding
import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.nav.ProductMode

/**
 * Product list adapter
 */
class ProductsAdapter(
    private val mode: ProductMode,
    private val listener: ProductListener,
    var isSelectable: Boolean = false
) : RecyclerView.Adapter<ProductsAdapter.ViewHolder>(), ProductSelectedListener {

    /**
     * List of a [Product] items
     */
    var items: List<Product> = listOf()

    /**
     * -1 means nothing is selected. Only onProductSelected changes it, and update does not reset
     * it, so after a new list arrives the same index stays highlighted.
     */
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsAdapter.ViewHolder {
        val binding = ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter passes itself as the holder's ProductSelectedListener, so every row click
        // comes back through onProductSelected.
        return ViewHolder(binding, this, mode)
    }

    override fun onBindViewHolder(holder: ProductsAdapter.ViewHolder, position: Int) {
        val product = items[position]
        // The highlight is applied before bind, so bind's later colour settings win. In
        // CHANGE_FREQUENCY mode an active product's price is set to label200, which replaces the
        // blue from highlightSelection.
        if (position == selectedPosition && isSelectable) {
            holder.highlightSelection(product)
        } else {
            holder.restoreHighlight(product)
        }
        holder.bind(product)
    }

    override fun getItemCount(): Int = items.size

    /**
     * To update the current list
     */
    fun update(items: List<Product>) {
        this.items = items
        // There is no diffing, so every row is rebound whenever the list is replaced.
        notifyDataSetChanged()
    }

    override fun onProductSelected(position: Int) {
        // A tap is ignored if selection is off, if the holder has no position (NO_POSITION), or if
        // the product is already active. For example, tapping index 2 whose product has isActive
        // true changes nothing and does not call the listener.
        if (isSelectable && position != RecyclerView.NO_POSITION && !items[position].isActive) {
            listener.onProductClick(items[position])
            selectedPosition = position
            // A full refresh is needed so the previously selected row also goes back to its
            // unselected look.
            notifyDataSetChanged()
        }
    }

    /**
     *  ViewHolder class for binding product item
     */
    class ViewHolder(
        private val binding: ItemProductBinding,
        private val listener: ProductSelectedListener,
        private val mode: ProductMode
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These colours are captured when the holder is created, before any setTextColor call, so
         * bind can restore them when a holder is reused for another product.
         */
        private val defaultPeriodTextColors = binding.periodTextView.textColors

        init {
            binding.root.setOnClickListener {
                // The position is read when the click happens, not when the holder is created, so
                // it follows the row after items move.
                listener.onProductSelected(absoluteAdapterPosition)
            }
        }

        /**
         * Binds the UI components with the data
         * @param product a [Product] object
         */
        fun bind(product: Product) {
            // The same period is shown uppercase in the title and lowercase inside the billed
            // string. A null period passes null into that string format.
            val period = product.period?.uppercase(Locale.getDefault())
            binding.run {
                root.tag = product
                titleTextView.text = period
                periodTextView.text = root.context.getString(
                    R.string.item_product_billed,
                    period?.lowercase(Locale.getDefault())
                )

                priceTextView.text = product.priceTag
                periodTextView.setTextColor(defaultPeriodTextColors)

                // Outside CHANGE_FREQUENCY, a discount shows the save label. Inside
                // CHANGE_FREQUENCY, only the active product gets the your-plan label and dimmed
                // text. An inactive product with a discount in that mode hides the label.
                if (product.discount != null && mode != ProductMode.CHANGE_FREQUENCY) {
                    discountTextView.isVisible = true
                    discountTextView.text =
                        root.context.getString(R.string.item_product_save, product.discount)
                } else if (mode == ProductMode.CHANGE_FREQUENCY && product.isActive) {
                    discountTextView.isVisible = true
                    discountTextView.text = root.context.getString(R.string.item_plan_your_plan)
                    periodTextView.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.label200
                        )
                    )
                    priceTextView.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.label200
                        )
                    )
                } else {
                    discountTextView.isVisible = false
                }

                // Applied after any branch above, so this colour always wins for the discount
                // text.
                val discountTextColor = if (product.isActive) {
                    ContextCompat.getColor(root.context, R.color.label300)
                } else {
                    ContextCompat.getColor(root.context, R.color.nebulaWhite)
                }
                discountTextView.setTextColor(discountTextColor)
            }
        }

        /**
         * The discount background follows isActive, so the active plan keeps its your-plan
         * background in both the selected and unselected states.
         */
        fun highlightSelection(product: Product) {
            binding.run {
                val productColor = ContextCompat.getColor(root.context, R.color.nebulaBlue)
                titleTextView.isEnabled = true
                productLayout.setBackgroundResource(R.drawable.background_selectable_card_enabled)
                priceTextView.setTextColor(productColor)
                discountTextView.setBackgroundResource(
                    if (product.isActive) R.drawable.background_selectable_view_your_plan_rounded
                    else R.drawable.background_selectable_view_enabled_rounded
                )
            }
        }

        /**
         * This undoes highlightSelection: the title is disabled, the card uses the disabled
         * background and the price returns to the label colour.
         */
        fun restoreHighlight(product: Product) {
            binding.run {
                val productColor = ContextCompat.getColor(root.context, R.color.label)
                titleTextView.isEnabled = false
                productLayout.setBackgroundResource(R.drawable.background_selectable_card_disabled)
                priceTextView.setTextColor(productColor)
                discountTextView.setBackgroundResource(
                    if (product.isActive) R.drawable.background_selectable_view_your_plan_rounded
                    else R.drawable.background_selectable_view_disabled_rounded
                )
            }
        }
    }
}
