/*
 * Generic single-choice list for a settings option, where the row whose value matches the current
 * setting shows a trailing check icon. A click records the row, reports that option to the caller,
 * and redraws every row so the check mark moves to the new row.
 */
package tv.standard.nebula.profile.settings.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.content.featured.databinding.ItemSettingsOptionBinding
import tv.standard.nebula.core.domain.models.NebulaSettings
import tv.standard.ui.R

/**
 * T is the option value type; value is the current setting, compared against each option's value
 * with equals.
 */
class SettingsOptionsAdapter<T>(
    private val options: List<NebulaSettings.Option<T>>,
    private val value: T? = null,
    private val onOptionsClick: (NebulaSettings.Option<T>) -> Unit,
) : RecyclerView.Adapter<SettingsOptionsAdapter<T>.SettingsOptionViewHolder>() {

    /**
     * Index of the initially checked row, or -1 when no option's value equals value, in which case
     * no row shows a check.
     */
    var selectedPosition = options.indexOfFirst { it.value == value }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SettingsOptionViewHolder(ItemSettingsOptionBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: SettingsOptionViewHolder, position: Int) {
        holder.bind(options[position])
    }

    inner class SettingsOptionViewHolder(
        private val binding: ItemSettingsOptionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder, so the listener reads the bound option from the tag rather than
            // capturing it.
            binding.root.setOnClickListener {
                selectedPosition = absoluteAdapterPosition
                @Suppress("UNCHECKED_CAST")
                onOptionsClick(binding.root.tag as NebulaSettings.Option<T>)
                // A full refresh is used because both the old and new checked rows must rebind,
                // and the old row's position is not kept.
                notifyDataSetChanged()
            }
        }

        fun bind(option: NebulaSettings.Option<T>) {
            binding.title.setText(option.title)
            // The check is chosen by comparing positions, not values, so after a click it follows
            // selectedPosition even if two options share a value.
            if (selectedPosition == absoluteAdapterPosition) {
                binding.title.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_check_20),
                    null,
                )
            } else {
                binding.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // The clicked option is read back from the tag in the click listener
            binding.root.tag = option
        }
    }
}
