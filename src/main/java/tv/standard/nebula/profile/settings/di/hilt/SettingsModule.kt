/*
 * Hilt module installed in the singleton component that builds the profile settings and sign-up
 * chains: one qualified Retrofit creates ProfileApi and RegisterApi, the APIs feed
 * DefaultProfileRepository and DefaultRegisterRepository, and the repositories feed the use cases.
 * Dagger resolves this chain from the parameter types, so the order of the provider methods does
 * not matter. None of the providers has a scope annotation, so Dagger calls them again for each
 * injection request rather than sharing one instance.
 */
package tv.standard.nebula.profile.settings.di.hilt

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.iap.signup.data.repositories.DefaultRegisterRepository
import tv.standard.nebula.iap.signup.data.repositories.api.RegisterApi
import tv.standard.nebula.iap.signup.domain.repositories.RegisterRepository
import tv.standard.nebula.iap.signup.domain.usecases.RegisterUseCase
import tv.standard.nebula.push.data.PushRepository
import tv.standard.nebula.settings.SettingsUnlinkTokenUseCase
import tv.standard.nebula.settings.data.repositories.DefaultProfileRepository
import tv.standard.nebula.settings.data.repositories.api.ProfileApi
import tv.standard.nebula.settings.domain.repositories.ProfileRepository
import tv.standard.nebula.settings.domain.usecases.ChangeEmailUseCase
import tv.standard.nebula.settings.domain.usecases.ChangePasswordUseCase
import tv.standard.nebula.settings.domain.usecases.DeleteAccountUseCase
import tv.standard.nebula.core.di.hilt.annotations.RetrofitNebula

@Module
@InstallIn(SingletonComponent::class)
object SettingsModule {
    /**
     * Binds the ProfileRepository interface to its default implementation. The account settings
     * use cases below all take this interface, so changing the binding here changes what they all
     * use.
     */
    @Provides
    fun provideProfileRepository(
        authManager: AuthManager,
        profileApi: ProfileApi,
    ): ProfileRepository = DefaultProfileRepository(
        profileApi,
        authManager
    )

    @Provides
    fun provideProfileApi(
        @RetrofitNebula retrofit: Retrofit,
    ): ProfileApi = retrofit.create(ProfileApi::class.java)

    /**
     * Builds the unlink-token use case from the push repository and the preference manager, both
     * supplied by other modules.
     */
    @Provides
    fun provideSettingsUnlinkTokenUseCase(
        pushRepository: PushRepository,
        preferencesManager: PreferenceManager,
    ): SettingsUnlinkTokenUseCase = SettingsUnlinkTokenUseCase(pushRepository, preferencesManager)

    @Provides
    fun provideDeleteAccountUseCase(
        profileRepository: ProfileRepository,
    ): DeleteAccountUseCase = DeleteAccountUseCase(profileRepository)

    @Provides
    fun provideChangePasswordUseCase(
        profileRepository: ProfileRepository,
    ): ChangePasswordUseCase = ChangePasswordUseCase(profileRepository)

    @Provides
    fun provideChangeEmailUseCase(
        profileRepository: ProfileRepository,
    ): ChangeEmailUseCase = ChangeEmailUseCase(profileRepository)

    @Provides
    fun provideRegisterUseCase(
        registerRepository: RegisterRepository,
    ): RegisterUseCase = RegisterUseCase(registerRepository)

    /**
     * A fresh Gson is created for each repository built here, instead of an injected one.
     */
    @Provides
    fun provideRegisterRepository(
        registerApi: RegisterApi,
    ): RegisterRepository = DefaultRegisterRepository(registerApi, Gson())

    @Provides
    fun provideRegisterApi(
        @RetrofitNebula retrofit: Retrofit,
    ): RegisterApi = retrofit.create(RegisterApi::class.java)
}
