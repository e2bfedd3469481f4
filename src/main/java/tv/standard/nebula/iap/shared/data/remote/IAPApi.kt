/*
 * Retrofit service with two suspend calls: one fetches the plans payload and one posts purchase
 * details.
 */
package tv.standard.nebula.iap.shared.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tv.standard.nebula.iap.shared.data.remote.responses.PlansResponse
import tv.standard.nebula.iap.signup.data.repositories.api.requests.PurchaseDetailsRequest

interface IAPApi {
    @GET("/api/v1/android/iap/plans/")
    suspend fun fetchPlans(): PlansResponse

    /**
     * Returns Unit, so the response body is discarded, and a non-2xx status throws.
     */
    @POST("/api/v1/android/iap/receipt/validate/")
    suspend fun registerPurchase(@Body request: PurchaseDetailsRequest)
}
