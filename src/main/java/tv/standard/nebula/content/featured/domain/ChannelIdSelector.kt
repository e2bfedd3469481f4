/*
 * Stateless singleton function that returns a Channel's id as a CharSequence.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.core.domain.models.Channel

internal object ChannelIdSelector : (Channel) -> CharSequence {
    override fun invoke(it: Channel): CharSequence = it.id
}
