/*
 * Binds the app's navigation implementations and a launcher intent into the singleton Hilt
 * component.
 */
package tv.standard.nebula.app.di.hilt

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import tv.standard.nebula.app.navigation.AppAuthNavigation
import tv.standard.nebula.app.navigation.AppLogoutNavigation
import tv.standard.nebula.content.common.navigation.LogoutNavigation
import tv.standard.nebula.core.common.navigation.AuthNavigation
import tv.standard.nebula.main.view.activities.MainActivity
import tv.standard.nebula.core.di.hilt.annotations.LauncherIntent

@Module
@InstallIn(SingletonComponent::class)
object HiltNavigationModule {

    /**
     * No scope annotation, so each injection site receives a new AppAuthNavigation; the same holds
     * for the logout binding.
     */
    @Provides
    fun provideAuthNavigation(): AuthNavigation {
        return AppAuthNavigation()
    }

    @Provides
    fun provideLogoutNavigation(): LogoutNavigation {
        return AppLogoutNavigation()
    }

    /**
     * The LauncherIntent qualifier separates this Intent from other Intent bindings;
     * REORDER_TO_FRONT brings a running MainActivity forward instead of stacking a new one.
     */
    @Provides
    @LauncherIntent
    fun providesLauncherIntent(@ApplicationContext context: Context): Intent {
        return Intent(context, MainActivity::class.java)
            .putExtra("is_from_media_notification", true)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }
}
