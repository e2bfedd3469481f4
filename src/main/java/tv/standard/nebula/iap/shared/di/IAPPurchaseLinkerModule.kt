/*
 * Provides the IAP bindings the other IAP modules consume: an IAPApi created from the Nebula
 * Retrofit, a BillingClientManager on the application context, and a purchase linker built from
 * both plus Gson.
 */
package tv.standard.nebula.iap.shared.di

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import retrofit2.Retrofit

import tv.standard.nebula.iap.plans.data.managers.BillingClientManager
import tv.standard.nebula.iap.plans.data.managers.GoogleIAPPurchaseLinker
import tv.standard.nebula.iap.shared.data.remote.IAPApi
import tv.standard.nebula.iap.shared.domain.managers.IAPPurchaseLinker
import tv.standard.nebula.core.di.hilt.annotations.RetrofitNebula

@Module
object IAPPurchaseLinkerModule {

    @Provides
    fun providesIAPPurchaseLinker(
        api: IAPApi,
        gson: Gson,
        billingClientManager: BillingClientManager
    ): IAPPurchaseLinker {
        // BillingClientManager comes first here, unlike the argument order used for
        // GoogleIAPManager.
        return GoogleIAPPurchaseLinker(billingClientManager, api, gson)
    }

    @Provides
    fun providesBillingClientManager(@ApplicationContext context: Context): BillingClientManager {
        // Built on the application context rather than an activity, and unscoped, so each
        // injection gets a new instance.
        return BillingClientManager(context)
    }

    /**
     * Dagger rejects duplicate bindings, also between a component and its children, so the IAP
     * modules of the child components take this IAPApi and BillingClientManager.
     */
    @Provides
    fun provideIAPApi(@RetrofitNebula retrofit: Retrofit): IAPApi {
        return retrofit.create(IAPApi::class.java)
    }
}
