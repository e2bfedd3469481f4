/*
 * Abstract base fragment exposing a loaded-once flag and an optional chip-selection hook.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.Fragment

abstract class BaseFeaturedFragment : Fragment() {
    abstract var isLoadedOnce: Boolean
    open fun setSelectedChipFromLink(selectedChipId: String) {}
}
