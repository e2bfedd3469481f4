/*
 * Hilt module in the singleton component that builds ConfigApi from the Retrofit instance
 * qualified with RetrofitConfig, then wraps it in DefaultConfigRepository bound to the
 * ConfigRepository interface.
 */
package tv.standard.nebula.auth.splash.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import tv.standard.nebula.auth.splash.data.api.ConfigApi
import tv.standard.nebula.auth.splash.data.repositories.DefaultConfigRepository
import tv.standard.nebula.auth.splash.domain.repositories.ConfigRepository
import tv.standard.nebula.core.di.hilt.annotations.RetrofitConfig

@Module
@InstallIn(SingletonComponent::class)
object SplashHiltModule {

    @Provides
    fun provideConfigApi(@RetrofitConfig retrofit: Retrofit): ConfigApi =
        retrofit.create(ConfigApi::class.java)

    @Provides
    @Singleton
    fun provideConfigRepository(configApi: ConfigApi): ConfigRepository =
        DefaultConfigRepository(configApi)
}
