/*
 * Podcast channel long-click handler that ignores the podcast and leaves the dialog untouched.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.DialogFragment
import tv.standard.nebula.domain.models.Podcast

private val onPodcastChannelLongClicked: (updatedPodcast: Podcast, fragment: DialogFragment) -> Unit = { _: Podcast, _: DialogFragment -> }
