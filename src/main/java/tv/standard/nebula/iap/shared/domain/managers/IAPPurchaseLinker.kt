package tv.standard.nebula.iap.shared.domain.managers

import tv.standard.nebula.iap.shared.domain.models.IAPPurchase

interface IAPPurchaseLinker {

    /**
     * Null when there is no purchased receipt.
     */
    suspend fun checkForAndLinkPurchase(): IAPPurchase?
    suspend fun doesUserHaveReceipts(): Boolean
}
