/*
 * Returns a lesson's uuid unchanged as its string identifier.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.core.domain.models.Lesson

internal fun lessonId(item: Lesson): String {
    return item.uuid
}
