/*
 * Gives casting its own resolver type; it adds nothing to MediaResolver.
 */
package tv.nebula.cast.lib.domain

import tv.nebula.player.lib.domain.MediaResolver

interface CastResolver : MediaResolver
