/*
 * Handles Google Play subscription billing: it loads priced products, starts purchase or
 * plan-change flows, and turns billing results into IAPPurchase values. Each public call first
 * connects through billingClientManager and gives up with an empty or null result if that fails. A
 * flow is launched on the activity, and its outcome is then received from the channel shared with
 * billingClientManager. The first result on that channel goes to whichever caller receives first,
 * so flows should not overlap. New purchases in the PURCHASED state are registered with the
 * backend through api, while plan changes skip that step. Sentry breadcrumbs record each stage.
 */
package tv.standard.nebula.iap.plans.data.managers

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.google.gson.Gson
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import tv.standard.nebula.iap.shared.data.remote.IAPApi
import tv.standard.nebula.iap.shared.domain.managers.IAPManager
import tv.standard.nebula.iap.shared.domain.models.IAPProduct
import tv.standard.nebula.iap.shared.domain.models.IAPPurchase
import tv.standard.nebula.iap.signup.data.repositories.api.requests.PurchaseDetailsRequest

class GoogleIAPManager @Inject constructor(
	private val activity: Activity,
	private val api: IAPApi,
	private val gson: Gson,
	private val billingClientManager: BillingClientManager
) : IAPManager {
	companion object {
		/**
		 * Play reports prices in micros, so 4_990_000 micros divided by this gives 4.99.
		 */
		private const val PRICE_MICROS_DIVIDER = 1_000_000.0
	}

	/**
	 * This is the same channel instance billingClientManager holds, and startPurchaseFlow waits on
	 * it for billing results.
	 */
	private val purchaseChannel: Channel<PurchaseResult> = billingClientManager.purchaseChannel

	/**
	 * The client is read from the manager on first use rather than at construction.
	 */
	private val billingClient: BillingClient by lazy {
		billingClientManager.billingClient
	}

	override suspend fun loadProducts(ids: List<String>): List<IAPProduct> {
		// A failed connection gives an empty product list instead of an error.
		if (billingClientManager.connect().responseCode != OK) return emptyList()

		val queryProductDetailsParams = buildQueryProductParams(ids)

		return try {
			// The price comes from the first pricing phase of the first offer, and mapNotNull
			// drops products that have no offer or no phase.
			val productDetailsResult = billingClient
				.queryProductDetails(queryProductDetailsParams).productDetailsList
				.orEmpty()
				.mapNotNull { product ->
					getPricingPhase(product)?.let { pricingPhase ->
						IAPProduct(
							productId = product.productId,
							priceTag = pricingPhase.formattedPrice,
							price = pricingPhase.priceAmountMicros / PRICE_MICROS_DIVIDER
						)
					}
				}
			productDetailsResult
		} catch (e: Exception) {
			// Any exception from the query is treated as "no products".
			emptyList()
		}
	}

	override suspend fun doSubscribeTo(productId: String): IAPPurchase? {
		if (billingClientManager.connect().responseCode != OK) return null

		// This is null when the product or its offer token was not returned, and the when below
		// then falls to else and returns null.
		val purchaseResult = subscribe(productId)

		Sentry.addBreadcrumb(
			Breadcrumb().apply {
				category = "android_iap"
				message = "User subscription completed"
				level = SentryLevel.DEBUG
				setData("productId", productId)
				if (purchaseResult != null) {
					setData("purchaseResult", purchaseResult)
					setData("purchases", purchaseResult.purchases.map { it.originalJson })
				}
			}
		)

		// USER_CANCELED becomes a CANCELLED purchase with no JSON, and other codes, or a null
		// result, give null.
		return when (purchaseResult?.responseCode) {
			OK -> handlePurchase(productId, purchaseResult, isUpdate = false)
			BillingClient.BillingResponseCode.USER_CANCELED -> IAPPurchase(
				productId = productId,
				json = null,
				status = IAPPurchase.Status.CANCELLED
			)
			// Purchase history is looked up here, and that lookup reports status OK even when no
			// matching record exists.
			ITEM_ALREADY_OWNED -> checkIfAlreadyPurchased(productId)
			else -> null
		}
	}

	override suspend fun doChangeSubscriptionTo(
		oldProductId: String,
		newProductId: String
	): IAPPurchase? {
		if (billingClientManager.connect().responseCode != OK) return null

		// checkIfAlreadyPurchased never returns null, so this read needs no safe call.
		val oldPurchase = checkIfAlreadyPurchased(oldProductId)
		val oldProductToken = oldPurchase.purchaseToken

		// If the history query failed, or no old purchase token was found, there is nothing to
		// replace, so the call falls back to a plain subscription to the new product.
		if (oldPurchase?.status != IAPPurchase.Status.OK || oldProductToken == null) {
			return doSubscribeTo(newProductId)
		}

		val purchaseResult = updateSubscription(oldProductToken, newProductId, oldProductId)

		Sentry.addBreadcrumb(
			Breadcrumb().apply {
				category = "android_iap"
				message = "User subscription change completed"
				level = SentryLevel.DEBUG
				setData("oldProductId", oldProductId)
				setData("newProductId", newProductId)
				if (purchaseResult != null) {
					setData("purchaseResult", purchaseResult)
					setData("purchases", purchaseResult.purchases.map { it.originalJson })
				}
			}
		)

		return when (purchaseResult?.responseCode) {
			// isUpdate = true makes handlePurchase build the result without registering the
			// purchase with the backend.
			OK -> handlePurchase(oldProductId, purchaseResult, isUpdate = true)
			BillingClient.BillingResponseCode.USER_CANCELED -> IAPPurchase(
				productId = newProductId,
				json = null,
				status = IAPPurchase.Status.CANCELLED
			)
			ITEM_ALREADY_OWNED -> checkIfAlreadyPurchased(newProductId)
			else -> null
		}
	}

	private suspend fun handlePurchase(
		productId: String,
		purchaseResult: PurchaseResult,
		isUpdate: Boolean = false
	): IAPPurchase {
		// This takes the first purchase whose product list contains productId. If there is none,
		// the else branch gives ERROR with a null JSON and a null token.
		val purchase = purchaseResult.purchases.find { productId in it.products }

		return when (purchase?.purchaseState) {
			Purchase.PurchaseState.PURCHASED -> {
				if (isUpdate.not()) {
					try {
						Sentry.addBreadcrumb(
							Breadcrumb().apply {
								category = "android_iap"
								message = "Registering purchase with backend"
								level = SentryLevel.DEBUG
								setData("isUpdate", isUpdate)
								setData("productId", productId)
								setData("purchaseResult", purchaseResult)
								setData("purchases", purchaseResult.purchases.map { it.originalJson })
							}
						)

						// The raw Play purchase JSON is parsed straight into the backend request.
						// A parse or network failure is sent to Sentry and then rethrown, so the
						// caller sees the exception.
						val purchaseDetailsRequest = gson.fromJson(
							purchase.originalJson,
							PurchaseDetailsRequest::class.java
						)
						api.registerPurchase(purchaseDetailsRequest)
					} catch (exception: Exception) {
						Sentry.captureException(exception)
						throw exception
					}
				}

				IAPPurchase(
					productId = productId,
					json = purchase.originalJson,
					status = IAPPurchase.Status.OK,
					purchaseToken = purchase.purchaseToken
				)
			}

			// Pending purchases are returned without being registered with the backend.
			Purchase.PurchaseState.PENDING -> IAPPurchase(
				productId = productId,
				json = purchase.originalJson,
				status = IAPPurchase.Status.PENDING
			)

			else -> IAPPurchase(
				productId = productId,
				json = purchase?.originalJson,
				status = IAPPurchase.Status.ERROR,
				errorCode = null,
				purchaseToken = purchase?.purchaseToken
			)
		}
	}

	/**
	 * Only SUBS history is queried. A missing record still gives status OK with a null
	 * purchaseToken, so callers must tell the two cases apart by the token.
	 */
	private suspend fun checkIfAlreadyPurchased(productId: String): IAPPurchase {
		val params = QueryPurchaseHistoryParams.newBuilder()
			.setProductType(BillingClient.ProductType.SUBS)
			.build()

		val result = billingClient.queryPurchaseHistory(params)

		return if (result.billingResult.responseCode == OK) {
			val purchase = result.purchaseHistoryRecordList
				?.firstOrNull { productId in it.products }

			if (purchase != null) {
				IAPPurchase(
					productId = productId,
					json = purchase.originalJson,
					status = IAPPurchase.Status.OK,
					errorCode = null,
					purchaseToken = purchase.purchaseToken
				)
			} else {
				IAPPurchase(
					productId = productId,
					json = null,
					status = IAPPurchase.Status.OK,
					errorCode = null,
					purchaseToken = null
				)
			}
		} else {
			// A failed history query keeps the billing response code as errorCode.
			IAPPurchase(
				productId = productId,
				json = null,
				status = IAPPurchase.Status.ERROR,
				errorCode = result.billingResult.responseCode
			)
		}
	}

	private suspend fun updateSubscription(
		oldProductToken: String,
		newProductId: String,
		oldProductId: String
	): PurchaseResult? {
		// Both ids are queried, but only the new product's details are used to build the flow.
		val queryProductDetailsParams = buildQueryProductParams(listOf(newProductId, oldProductId))

		val billingFlowParams = billingClient
			.queryProductDetails(queryProductDetailsParams)
			.productDetailsList
			.orEmpty()
			.find { it.productId == newProductId }
			?.let { productDetails ->
				productDetails.subscriptionOfferDetails
					?.firstOrNull()
					?.offerToken
					?.let { offerToken ->
						val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
							.setProductDetails(productDetails)
							.setOfferToken(offerToken)
							.build()

						// The old token marks the subscription to replace, and DEFERRED mode has
						// the switch take effect when the current plan's period ends.
						val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
							.setOldPurchaseToken(oldProductToken)
							.setSubscriptionReplacementMode(
								BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
							).build()

						BillingFlowParams.newBuilder()
							.setProductDetailsParamsList(listOf(productDetailsParams))
							.setSubscriptionUpdateParams(subscriptionUpdateParams)
							.build()
					}
			}

		// This is null when the new product or its first offer token is missing, and in that case
		// no billing UI is launched.
		return billingFlowParams?.let { startPurchaseFlow(it) }
	}

	private suspend fun subscribe(productId: String): PurchaseResult? {
		val queryProductDetailsParams = buildQueryProductParams(listOf(productId))

		val billingFlowParams = billingClient
			.queryProductDetails(queryProductDetailsParams)
			.productDetailsList
			.orEmpty()
			.find { it.productId == productId }
			?.let { productDetails ->
				productDetails.subscriptionOfferDetails
					?.firstOrNull()
					?.offerToken
					?.let { offerToken ->
						BillingFlowParams.newBuilder().setProductDetailsParamsList(
							listOf(
								BillingFlowParams.ProductDetailsParams.newBuilder()
									.setProductDetails(productDetails)
									.setOfferToken(offerToken)
									.build()
							)
						).build()
					}
			}

		return billingFlowParams?.let { startPurchaseFlow(it) }
	}

	// Launches the billing UI and suspends until a result arrives on the purchase channel.
	private suspend fun startPurchaseFlow(params: BillingFlowParams): PurchaseResult {
		billingClient.launchBillingFlow(activity, params)
		return purchaseChannel.receive()
	}

	/**
	 * Each id becomes one product entry, and the product type defaults to SUBS.
	 */
	private fun buildQueryProductParams(
		ids: List<String>,
		productType: String = BillingClient.ProductType.SUBS
	) = QueryProductDetailsParams.newBuilder().setProductList(
		ids.map { id ->
			QueryProductDetailsParams.Product.newBuilder()
				.setProductId(id)
				.setProductType(productType)
				.build()
		}
	).build()

	/**
	 * The result is null when the product is null or has no offers or phases. Otherwise it is the
	 * first phase of the first offer.
	 */
	private fun getPricingPhase(product: ProductDetails?): ProductDetails.PricingPhase? = product
		?.subscriptionOfferDetails
		.orEmpty()
		.firstOrNull()
		?.pricingPhases
		?.pricingPhaseList
		?.firstOrNull()

	/**
	 * This pairs the billing response code with the purchases it reported, as received from the
	 * purchase channel.
	 */
	data class PurchaseResult(
		val responseCode: Int,
		val purchases: List<Purchase>
	)
}
