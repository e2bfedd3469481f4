/*
 * Supplies the credits API and repository to Dagger. The API is built from the Retrofit instance
 * qualified with RetrofitNebula. The repository wraps that API together with a response mapper, so
 * asking for CreditsRepository pulls in both.
 */
package tv.standard.nebula.profile.about.di.hilt.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import tv.standard.nebula.profile.about.data.mappers.CreditsResponseMapper
import tv.standard.nebula.profile.about.data.remote.api.CreditsApi
import tv.standard.nebula.profile.about.data.remote.repositories.DefaultCreditsRepository
import tv.standard.nebula.profile.about.domain.repositories.CreditsRepository
import tv.standard.nebula.core.di.hilt.annotations.RetrofitNebula

@Module
class CreditsModule {
    @Provides
    fun provideCreditsApi(@RetrofitNebula retrofit: Retrofit): CreditsApi = retrofit.create(CreditsApi::class.java)

    @Provides
    fun provideCreditsRepository(
        creditsApi: CreditsApi,
        creditsResponseMapper: CreditsResponseMapper
    ): CreditsRepository {
        return DefaultCreditsRepository(creditsApi, creditsResponseMapper)
    }
}
