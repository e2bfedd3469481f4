/*
 * Converts an IapSubscriptionInfo into the domain SubscriptionInfo by copying its type and
 * duration strings unchanged, with no checks, defaults or trimming.
 */
package tv.standard.nebula.auth.login.data.mappers

import tv.standard.nebula.auth.domain.models.SubscriptionInfo
import tv.standard.nebula.auth.login.data.models.IapSubscriptionInfo
import tv.standard.nebula.core.domain.repositories.Mapper

class SubscriptionInfoMapper : Mapper<IapSubscriptionInfo, SubscriptionInfo>() {

    override fun map(from: IapSubscriptionInfo) = SubscriptionInfo(
        type = from.type,
        duration = from.duration
    )
}
