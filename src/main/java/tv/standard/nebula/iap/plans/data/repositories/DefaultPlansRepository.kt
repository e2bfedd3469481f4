/*
 * Loads plan and subscription data from the backend and starts and checks in-app purchases. Every
 * read method calls api.fetchPlans once per collection and maps the response with the shared
 * mappers. fetchAvailablePlans marks each plan and product as active or legacy from the user's
 * current subscriptions, and adds store prices when requested. Subscribe and restore run in two
 * stages: the store step runs on Main, then on IO the content token is refreshed and the user's
 * subscribed flag decides whether an OK purchase stays OK. initIAPManager must be called before
 * doSubscribeToProduct.
 */
package tv.standard.nebula.iap.plans.data.repositories

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import tv.standard.nebula.auth.data.AuthContentRepository
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.iap.plans.data.mappers.PlanResponseMapper
import tv.standard.nebula.iap.plans.data.mappers.PrepaidPendingSubscriptionResponseMapper
import tv.standard.nebula.iap.plans.data.mappers.SubscriptionResponseMapper
import tv.standard.nebula.iap.plans.domain.models.IAPInformation
import tv.standard.nebula.iap.plans.domain.models.Plan
import tv.standard.nebula.iap.plans.domain.models.PrepaidPendingSubscription
import tv.standard.nebula.iap.plans.domain.models.Subscription
import tv.standard.nebula.iap.plans.domain.models.SubscriptionProvider
import tv.standard.nebula.iap.plans.domain.repositories.PlansRepository
import tv.standard.nebula.iap.shared.data.remote.IAPApi
import tv.standard.nebula.iap.shared.data.remote.responses.PlanResponse
import tv.standard.nebula.iap.shared.data.remote.responses.PrepaidPendingSubscriptionResponse
import tv.standard.nebula.iap.shared.data.remote.responses.SubscriptionResponse
import tv.standard.nebula.iap.shared.domain.managers.IAPManager
import tv.standard.nebula.iap.shared.domain.managers.IAPPurchaseLinker
import tv.standard.nebula.iap.shared.domain.models.IAPPurchase
import tv.standard.nebula.iap.signup.domain.repositories.RegisterUserException

class DefaultPlansRepository @Inject constructor(
    private val api: IAPApi,
    private val authManager: AuthManager,
    private val authContentRepository: AuthContentRepository,
    private val preferenceManager: PreferenceManager,
    private val iapPurchaseLinker: IAPPurchaseLinker,
) : PlansRepository {

    /**
     * Set only through initIAPManager. fetchAvailablePlans checks isInitialized before using it,
     * but doSubscribeToProduct does not, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iapManager: IAPManager

    /**
     * These mappers are built here rather than injected, and every fetch method below shares them.
     */
    private val plansMapper: Mapper<PlanResponse, Plan> = PlanResponseMapper()
    private val subscriptionsMapper: Mapper<SubscriptionResponse, Subscription> = SubscriptionResponseMapper()
    private val prepaidPendingSubscriptionMapper: Mapper<PrepaidPendingSubscriptionResponse, PrepaidPendingSubscription> =
        PrepaidPendingSubscriptionResponseMapper()

    override fun initIAPManager(iapManager: IAPManager) {
        this.iapManager = iapManager
    }

    /**
     * Emits one IAPInformation per collection. The Plan and product objects it returns are changed
     * in place before they are emitted.
     */
    override fun fetchAvailablePlans(fetchFromGoogle: Boolean): Flow<IAPInformation> = flow {
        try {
            val plansWebResponse = api.fetchPlans()

            val currentSubscriptions = plansWebResponse.currentSubscriptions
            val availablePlans = plansMapper.mapList(plansWebResponse.availablePlans)
            // A null prepaid list from the backend is treated as empty, so the mapper never
            // receives null.
            val prepaidPendingSubscriptions = prepaidPendingSubscriptionMapper.mapList(plansWebResponse.prepaidPendingSubscriptions ?: listOf())

            // Store prices are looked up only when the flag is true and a manager has been set.
            // toSet removes equal product objects before their ids are passed on. In every other
            // case the list stays empty, so each product below gets a null priceTag and a price of
            // 0.0.
            val products = if (fetchFromGoogle && ::iapManager.isInitialized) {
                /* Gets the unique productsIds and then calls to fetch from google api */
                availablePlans.map { plan -> plan.products }.flatten().toSet().toList()
                    .map { product -> product.productId }
                    .let { productsIds ->
                        iapManager.loadProducts(productsIds)
                    }
            } else {
                listOf()
            }

            // Only the first subscription whose plan equals the plan id is used, so the rest are
            // ignored.
            availablePlans.forEach { plan ->
                val subscription = currentSubscriptions.firstOrNull { it.plan == plan.id }

                plan.isActive = subscription != null

                plan.isUnreclaimable = subscription?.unreclaimableDiscount == true // if no subscription, null == true will return false

                // Both the isLegacy flag and a period substring are needed: a legacy product with
                // period "monthly" sets only isLegacyMonthly.
                plan.isLegacyMonthly = subscription?.product?.isLegacy == true && subscription.product.period.contains("monthly")
                plan.isLegacyYearly = subscription?.product?.isLegacy == true && subscription.product.period.contains("yearly")

                plan.products.forEach { product ->
                    products.firstOrNull { iapProduct -> iapProduct.productId == product.productId }.run {
                        // The receiver here is the matching store product, or null when there is
                        // none. In that case priceTag is null and price falls back to 0.0.
                        product.priceTag = this?.priceTag
                        product.price = this?.price ?: 0.0
                        // A product is active only when its id equals the product id of the plan's
                        // matched subscription.
                        product.isActive = subscription?.product?.productId == product.productId
                    }
                }
            }

            emit(
                IAPInformation(
                    subscriptions = subscriptionsMapper.mapList(currentSubscriptions),
                    plans = availablePlans,
                    prepaidSubscriptions = prepaidPendingSubscriptions,
                ),
            )
        } catch (e: Exception) {
            // Failures are logged and rethrown to the collector, unlike the other fetch methods,
            // which emit a fallback value.
            e.printStackTrace()
            throw e
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Always asks for store prices. It emits the products of the plan with the given id, after
     * setting a discount on the last one.
     */
    override fun fetchProductsByPlanId(planId: String) = flow {
        fetchAvailablePlans(true).collect { iapInformation ->
            iapInformation.plans?.firstOrNull { plan ->
                plan.id == planId
            }?.products.orEmpty().also { availableProducts ->
                availableProducts.minOf {
                    // minOf throws NoSuchElementException on an empty list. So an unknown plan id,
                    // or a plan with no products, ends the flow with that exception and nothing is
                    // emitted.
                    it.price
                }.also { minimumPrice ->
                    if (availableProducts.size > 1) {
                        // The formula compares each price with twelve times the lowest price. With
                        // a minimum of 4.99 and a last product at 49.99: 100*49.99/59.88 is about
                        // 83.48, so the discount is 16. If the minimum is 0.0, the double division
                        // gives Infinity or NaN, which converts to a value that is not positive,
                        // so no discount is set.
                        availableProducts.forEachIndexed { index, product ->
                            val discount = (100 - (100 * product.price) / (12 * minimumPrice)).toInt()
                            // Only the last product in list order can get a discount. This depends
                            // on the backend listing the longer-period product last.
                            if (discount > 0 && index == availableProducts.size - 1) {
                                product.discount = discount
                            }
                        }
                    }
                }

                emit(availableProducts)
            }
        }
    }

    /**
     * Emits the first mapped subscription, or null when there is none or when the request or the
     * mapping fails.
     */
    override fun fetchCurrentSubscription() = flow {
        try {
            val plansWebResponse = api.fetchPlans()

            emit(subscriptionsMapper.mapList(plansWebResponse.currentSubscriptions).firstOrNull())
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits every current subscription, or an empty list on any exception.
     */
    override fun fetchAllCurrentSubscriptions() = flow {
        try {
            val plansWebResponse = api.fetchPlans()

            emit(subscriptionsMapper.mapList(plansWebResponse.currentSubscriptions))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(listOf())
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits an empty list both when the backend sends null and when the call fails.
     */
    override fun fetchPrepaidPendingSubscriptions() = flow {
        try {
            val plansWebResponse = api.fetchPlans()

            emit(prepaidPendingSubscriptionMapper.mapList(plansWebResponse.prepaidPendingSubscriptions ?: listOf()))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(listOf())
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Filtering happens after mapping, so the provider value compared is the one the mapper
     * produced.
     */
    override fun fetchAllCurrentByProvider(provider: SubscriptionProvider) = flow {
        try {
            val plansWebResponse = api.fetchPlans()
            val subscriptions = subscriptionsMapper.mapList(plansWebResponse.currentSubscriptions)
            emit(subscriptions.filter { it.provider == provider })
        } catch (e: Exception) {
            e.printStackTrace()
            emit(listOf())
        }
    }.flowOn(Dispatchers.IO)

    /**
     * If the user already has an Android subscription with a product id, the purchase becomes a
     * change from that product to the new one. Otherwise a new subscription is started.
     */
    override fun doSubscribeToProduct(productId: String): Flow<IAPPurchase?> = flow {
        try {
            // This breadcrumb is attached to later Sentry events, including the exception captured
            // below.
            Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    category = "android_iap"
                    message = "User subscribing to product: $productId"
                    level = SentryLevel.DEBUG
                },
            )
            // Check if the user is already subscribe or not.
            val fetchedSubscriptions = fetchAllCurrentByProvider(SubscriptionProvider.Android).firstOrNull()
            // Only the first Android subscription is considered. If the lookup fails it emits an
            // empty list, so the code falls back to a new subscription.
            val currentSubscription = fetchedSubscriptions?.firstOrNull()
            val purchase = if (currentSubscription?.productId != null) {
                iapManager.doChangeSubscriptionTo(currentSubscription.productId, productId)
            } else {
                iapManager.doSubscribeTo(productId = productId)
            }
            emit(purchase)
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
            // Store errors are reported to Sentry and then wrapped with asFeatureFailure before
            // they reach the collector.
            throw e.asFeatureFailure()
        }
    }.flowOn(Dispatchers.Main).flatMapLatest { iapProduct ->
        flow {
            // A null or non-OK purchase is passed through unchanged, without the backend check.
            if (iapProduct?.status != IAPPurchase.Status.OK) {
                emit(iapProduct)
                return@flow
            }
            try {
                // The user info is read before the token refresh, so isSubscribed reflects the
                // state at that moment.
                val userInfo: UserInfo = authManager.currentUser()
                authContentRepository.refreshContentToken() // refresh content token
                // The store reported OK, but the backend does not show the user as subscribed, so
                // the result is downgraded to ERROR.
                if (!userInfo.isSubscribed) {
                    // If the user is not subscribed and the last purchase is OK
                    // then bring the error message to warn that the receipts hasn't been registered
                    emit(iapProduct.copy(status = IAPPurchase.Status.ERROR))
                } else {
                    emit(iapProduct)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An HTTP 400 becomes RegisterUserException. Any other failure is wrapped with
                // asFeatureFailure.
                if (e is HttpException && e.code() == 400) {
                    throw RegisterUserException()
                }
                throw e.asFeatureFailure()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Links any existing store purchase, then applies the same token refresh and subscribed check
     * as doSubscribeToProduct.
     */
    override fun doRestorePurchases(): Flow<IAPPurchase?> = flow {
        try {
            Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    category = "android_iap"
                    message = "User restoring purchases"
                    level = SentryLevel.DEBUG
                },
            )
            emit(iapPurchaseLinker.checkForAndLinkPurchase())
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
            throw e.asFeatureFailure()
        }
    }.flowOn(Dispatchers.Main).flatMapLatest { iapProduct ->
        flow {
            if (iapProduct?.status != IAPPurchase.Status.OK) {
                emit(iapProduct)
                return@flow
            }
            try {
                val userInfo: UserInfo = authManager.currentUser()
                authContentRepository.refreshContentToken() // refresh content token
                if (!userInfo.isSubscribed) {
                    // If the user is not subscribed and the last purchase is OK
                    // then bring the error message to warn that the receipts hasn't been registered
                    emit(iapProduct.copy(status = IAPPurchase.Status.ERROR))
                } else {
                    emit(iapProduct)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is HttpException && e.code() == 400) {
                    throw RegisterUserException()
                }
                throw e.asFeatureFailure()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Runs the receipt check on the Main dispatcher. Failures are reported to Sentry and rethrown
     * wrapped with asFeatureFailure.
     */
    override fun doesUserHaveReceipts(): Flow<Boolean> = flow {
        try {
            emit(iapPurchaseLinker.doesUserHaveReceipts())
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
            throw e.asFeatureFailure()
        }
    }.flowOn(Dispatchers.Main)
}
