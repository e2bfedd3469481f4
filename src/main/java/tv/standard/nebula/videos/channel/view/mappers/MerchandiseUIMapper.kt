/*
 * Turns domain merchandise into list rows, formatting the price with NumberFormatter.currency. The
 * indexed variant also sets the row id from the item's position.
 */
package tv.standard.nebula.videos.channel.view.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.channel.models.Merchandise
import tv.standard.nebula.videos.channel.view.models.MerchandiseUI
import tv.standard.ui.formatters.NumberFormatter

class MerchandiseUIMapper : Mapper<Merchandise, MerchandiseUI>() {
    override fun map(from: Merchandise): MerchandiseUI = MerchandiseUI(
        title = from.title,
        price = NumberFormatter.currency(from.price),
        imageUrl = from.imageUrl,
        storeUrl = from.storeUrl,
    )

    /**
     * The id is the list position, so the item at index 2 gets id 2L.
     */
    override fun mapIndexed(from: Merchandise, index: Int): MerchandiseUI = map(from).apply {
        id = index.toLong()
    }
}
