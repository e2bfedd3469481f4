/*
 * RecyclerView adapter that shows featured class hero banners and reports each tap with the tapped
 * item. Each holder gets one click listener when it is created. Binding stores the current item in
 * the root view's tag, and the listener reads it back, so a recycled row reports the item it last
 * showed. update replaces the whole list and redraws every row.
 */
package tv.standard.nebula.classes.home.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.classes.home.view.models.ClassesHeroUI
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemClassHeroBinding
import tv.standard.ui.extensions.download

internal class ClassesHeroAdapter(private val clickListener: (ClassesHeroUI) -> Unit) :
    RecyclerView.Adapter<ClassesHeroAdapter.HeroViewHolder>() {

    private var classesHeroes: List<ClassesHeroUI> = emptyList()

    class HeroViewHolder(itemView: View, listener: (ClassesHeroUI) -> Unit) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemClassHeroBinding = ItemClassHeroBinding.bind(itemView)

        init {
            binding.root.setOnClickListener { view ->
                listener(view.tag as ClassesHeroUI)
            }
        }

        fun bind(heroUI: ClassesHeroUI) {
            with(binding) {
                val banner = heroUI.bannerHero
                // Clearing the image when there is no banner stops a recycled row from showing the
                // previous item's picture.
                if (banner != null) itemHeroImageView.download(banner) else itemHeroImageView.setImageDrawable(null)
                root.tag = heroUI
                root.contentDescription = root.context.resources.getString(
                    R.string.featured_classes_hero_label,
                    heroUI.title,
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_class_hero, parent, false)
        return HeroViewHolder(itemView, clickListener)
    }

    override fun getItemCount(): Int = classesHeroes.size

    override fun onBindViewHolder(holder: HeroViewHolder, position: Int) {
        holder.bind(classesHeroes[position])
    }

    fun update(heroes: List<ClassesHeroUI>) {
        classesHeroes = heroes
        // Full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
