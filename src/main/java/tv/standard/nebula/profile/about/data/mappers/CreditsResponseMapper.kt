/*
 * Converts a credits response row into the Credits domain model by copying each group's title and
 * people. The credits repository uses it to map every fetched row.
 */
package tv.standard.nebula.profile.about.data.mappers

import javax.inject.Inject
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.profile.about.data.remote.responses.CreditRowResponse
import tv.standard.nebula.profile.about.domain.models.CreditGroup
import tv.standard.nebula.profile.about.domain.models.Credits

class CreditsResponseMapper @Inject constructor() : Mapper<CreditRowResponse, Credits>() {
    override fun map(from: CreditRowResponse): Credits =
        from.let {
            Credits(
                it.groups.map { group ->
                    CreditGroup(
                        title = group.title,
                        people = group.people
                    )
                }
            )
        }
}
