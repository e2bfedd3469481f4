/*
 * Binds the push-token use case for the singleton component, handing it the injected
 * PushRepository.
 */
package tv.standard.nebula.main.di.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tv.standard.nebula.main.domain.usecases.PushTokenUseCase
import tv.standard.nebula.push.data.PushRepository

@Module
@InstallIn(SingletonComponent::class)
class MainModule {

    /**
     * Unscoped, so each injection point gets its own PushTokenUseCase instance.
     */
    @Provides
    fun providePushTokenUseCase(repository: PushRepository): PushTokenUseCase = PushTokenUseCase(repository)
}
