/*
 * Registers the same UI managers with Koin, plus the theme view model. The module is built lazily
 * on the first init call and reused afterwards. Every definition is a factory, so each get()
 * creates a new object; PreferenceManager must come from another loaded module.
 */
package tv.standard.ui.di.koin

import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import tv.standard.ui.messages.data.managers.DefaultMessagesManager
import tv.standard.ui.messages.data.managers.ShimmerLayoutSkeletonManager
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.theme.domain.managers.ThemeManager
import tv.standard.ui.theme.view.managers.NightModeThemeManager
import tv.standard.ui.theme.view.viewmodels.ChangeThemeViewModel

object CoreUIModule {

    private val managerModule by lazy {
        module {
            factory<MessagesManager> {
                DefaultMessagesManager()
            }

            factory<SkeletonManager> {
                ShimmerLayoutSkeletonManager()
            }

            factory<ThemeManager> {
                NightModeThemeManager(preferenceManager = get())
            }

            // Its get() resolves the ThemeManager factory above, so each view model owns a fresh
            // manager.
            factory {
                ChangeThemeViewModel(themeManager = get())
            }
        }

    }

    /**
     * Koin must already be started, because loadKoinModules adds to the running global context.
     */
    fun init() {
        loadKoinModules(managerModule)
    }

}
