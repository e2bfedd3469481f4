/*
 * Supplies Hilt with the UI message, skeleton and theme managers. No provider is scoped, so each
 * injection gets a new instance. The theme manager is built around a PreferenceManager that the
 * graph must already provide.
 */
package tv.standard.ui.di.hilt

import dagger.Module
import dagger.Provides
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.ui.messages.data.managers.DefaultMessagesManager
import tv.standard.ui.messages.data.managers.ShimmerLayoutSkeletonManager
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.theme.domain.managers.ThemeManager
import tv.standard.ui.theme.view.managers.NightModeThemeManager

@Module
object HiltCoreUIModule {

    @Provides
    fun bindSkeletonManager(): SkeletonManager {
        return ShimmerLayoutSkeletonManager()
    }

    @Provides
    fun providesMessagesManager(): MessagesManager {
        return DefaultMessagesManager()
    }

    /**
     * Fails at graph build time unless another module binds PreferenceManager.
     */
    @Provides
    fun provideThemeManager(preferenceManager: PreferenceManager): ThemeManager {
        return NightModeThemeManager(preferenceManager)
    }
}
