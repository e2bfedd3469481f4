/*
 * Returns a NebulaClass's id property unchanged as its string identifier.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.core.domain.models.NebulaClass

internal fun classId(item: NebulaClass): String {
    return item.id
}
