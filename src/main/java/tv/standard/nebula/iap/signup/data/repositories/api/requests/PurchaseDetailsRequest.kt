/*
 * Purchase details that Gson serializes under the SerializedName keys, several of which differ
 * from the property names; for example, packageId is sent as packageName. Only acknowledged is a
 * var, so it can change after construction.
 */
package tv.standard.nebula.iap.signup.data.repositories.api.requests

import com.google.gson.annotations.SerializedName

data class PurchaseDetailsRequest(
  @SerializedName("orderId") val orderId: String,
  @SerializedName("packageName") val packageId: String,
  @SerializedName("productId") val productId: String,
  @SerializedName("purchaseTime") val date: Long,
  @SerializedName("purchaseState") val state: Int,
  @SerializedName("purchaseToken") val token: String,
  @SerializedName("quantity") val quantity: Short,
  @SerializedName("autoRenewing") val autoRenew: Boolean,
  @SerializedName("acknowledged") var acknowledged: Boolean,
)
