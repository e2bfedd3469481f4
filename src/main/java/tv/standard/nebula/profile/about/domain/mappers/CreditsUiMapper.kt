/*
 * Converts a domain CreditGroup into its UI counterpart, passing the title and people list through
 * unchanged with no filtering or reordering.
 */
package tv.standard.nebula.profile.about.domain.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.profile.about.domain.models.CreditGroup
import tv.standard.nebula.profile.about.view.models.CreditGroupUI

class CreditsUiMapper : Mapper<CreditGroup, CreditGroupUI>() {
    override fun map(from: CreditGroup): CreditGroupUI =
        CreditGroupUI(from.title, from.people)
}
