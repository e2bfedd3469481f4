package tv.standard.nebula.iap.shared.domain.managers

import tv.standard.nebula.iap.shared.domain.models.IAPPurchase

interface IAPPurchaseLinker {

    /**
     * Non-null, so read the outcome from the returned purchase's status.
     */
    suspend fun checkForAndLinkPurchase(): IAPPurchase
    suspend fun doesUserHaveReceipts(): Boolean
}
