/*
 * Converts an ApiUserInfo into a domain UserInfo, copying most fields directly and handing the
 * optional in-app subscription block to a SubscriptionInfoMapper. A missing subscription stays
 * null instead of being mapped.
 */
package tv.standard.nebula.auth.login.data.mappers

import tv.standard.nebula.auth.domain.models.SubscriptionInfo
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.auth.login.data.models.ApiUserInfo
import tv.standard.nebula.auth.login.data.models.IapSubscriptionInfo
import tv.standard.nebula.core.domain.repositories.Mapper

class UserMapper : Mapper<ApiUserInfo, UserInfo>() {
    /**
     * Created once per UserMapper and reused by every map call.
     */
    private val subscriptionMapper: Mapper<IapSubscriptionInfo, SubscriptionInfo> = SubscriptionInfoMapper()

    /**
     * A null iapStatus becomes an empty status.
     */
    override fun map(from: ApiUserInfo) = UserInfo(
        name = from.name,
        email = from.email,
        userPkId = from.userPkId,
        userID = from.userID,
        isSubscribed = from.isSubscribed,
        status = from.iapStatus ?: "",
        subscriptionInfo = from.iapSubscription?.let { subscriptionMapper.map(it) },
        entitlements = from.entitlements,
        isTelemetryEnabled = from.isTelemetryEnabled
    )
}
