/*
 * Callbacks a screen implements to receive merchandise products or a loading error.
 */
package tv.standard.nebula.videos.channel.view.views

import tv.standard.nebula.videos.channel.view.models.MerchandiseUI

interface MerchandiseView {
    fun onSuccessLoadedMerchandise(products: List<MerchandiseUI>)
    fun onErrorLoadingMerchandise()
}
