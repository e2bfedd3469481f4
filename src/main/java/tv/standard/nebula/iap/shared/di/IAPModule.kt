/*
 * Supplies PlansRepository by wiring DefaultPlansRepository to the IAP API, the auth manager, the
 * auth content repository, preferences and the purchase linker, so callers see only the interface.
 */
package tv.standard.nebula.iap.shared.di

import dagger.Module
import dagger.Provides

import tv.standard.nebula.auth.data.AuthContentRepository
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.iap.plans.data.repositories.DefaultPlansRepository
import tv.standard.nebula.iap.plans.domain.repositories.PlansRepository
import tv.standard.nebula.iap.shared.data.remote.IAPApi
import tv.standard.nebula.iap.shared.domain.managers.IAPPurchaseLinker

@Module
object IAPModule {

    @Provides
    fun providePlansRepository(
        api: IAPApi,
        authManager: AuthManager,
        repository: AuthContentRepository,
        preferenceManager: PreferenceManager,
        iapPurchaseLinker: IAPPurchaseLinker
    ): PlansRepository {
        // Neither the module nor this method carries a scope annotation, so Dagger builds a new
        // repository on every injection.
        return DefaultPlansRepository(
            api,
            authManager,
            repository,
            preferenceManager,
            iapPurchaseLinker
        )
    }
}
