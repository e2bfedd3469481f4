/*
 * Supplies the hero destination Retrofit service and a repository that wraps it. Requesting
 * HeroDestinationRepository makes Dagger create the API first and pass it in.
 */
package tv.standard.nebula.content.di.hilt.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import tv.standard.nebula.content.common.domain.repositories.DefaultHeroDestinationRepository
import tv.standard.nebula.content.common.domain.repositories.HeroDestinationRepository
import tv.standard.nebula.data.remote.api.HeroDestinationApi
import tv.standard.nebula.core.di.hilt.annotations.RetrofitContent

@Module
internal object HeroModule {
    @Provides
    fun provideHeroDestinationApi(@RetrofitContent retrofit: Retrofit): HeroDestinationApi {
        return retrofit.create(HeroDestinationApi::class.java)
    }

    @Provides
    fun provideHeroDestinationRepository(heroDestinationApi: HeroDestinationApi): HeroDestinationRepository {
        return DefaultHeroDestinationRepository(heroDestinationApi)
    }
}
