/*
 * Hides browse text resources, here one string property, behind an interface.
 */
package tv.standard.nebula.videos.browse.domain.managers

interface BrowseResourceManager {

    val allCreators: String
}
