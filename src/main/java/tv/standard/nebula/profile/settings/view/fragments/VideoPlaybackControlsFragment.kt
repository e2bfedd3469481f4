/*
 * Shows the choices for one playback setting and stores the one picked. The setting type and an
 * optional default arrive through the fragment arguments set by newInstance. In onViewCreated the
 * type is mapped to playbackSettings(), which supplies the title, the option list and the
 * preference key and class. The stored value is read from PreferenceManager to pre-select an
 * option, and each new selection is saved back under that same key.
 */
package tv.standard.nebula.profile.settings.view.fragments

import android.os.Build
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentVideoPlaybackControlsBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.models.NebulaSettings
import tv.standard.nebula.core.domain.models.playbackSettings
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.profile.settings.view.adapters.SettingsOptionsAdapter
import tv.standard.ui.extensions.vertical
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
internal class VideoPlaybackControlsFragment : Hilt_VideoPlaybackControlsFragment(R.layout.fragment_video_playback_controls), FragmentDynamicNavigation {

    @Inject
    lateinit var preferenceManager: PreferenceManager
    private val binding by FragmentViewBindingDelegate(FragmentVideoPlaybackControlsBinding::class.java, this)

    companion object {
        private const val ARG_SETTINGS_TYPE = "ARG_SETTINGS_TYPE"
        private const val ARG_SETTINGS_DEFAULT = "ARG_SETTINGS_DEFAULT"
        // Both values go in as Serializable; a null defaultValue is stored as null and later
        // passed on as the default for the preference lookup.
        fun newInstance(type: NebulaSettings.Settings, defaultValue: String? = null): VideoPlaybackControlsFragment = VideoPlaybackControlsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_SETTINGS_TYPE, type)
                putSerializable(ARG_SETTINGS_DEFAULT, defaultValue)
            }
        }
    }

    /**
     * The dynamic navigation hides the bottom bar, the shared title and the search icon here,
     * since the layout's own title view is filled in onViewCreated.
     */
    override fun showBottomNavigation(): Boolean = false

    override fun showTitle(): Boolean = false

    override fun showSearchIcon(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or a readable settings type are missing, the block exits early and the
        // title and list are left unbound.
        arguments?.let {
            // API 33 and above use the typed overload; older versions cast, so a value of the
            // wrong type also becomes null.
            val type = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(ARG_SETTINGS_TYPE, NebulaSettings.Settings::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_SETTINGS_TYPE) as? NebulaSettings.Settings
            } ?: return@let

            val defaultX = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(ARG_SETTINGS_DEFAULT, String::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_SETTINGS_DEFAULT) as? String
            }

            val settings = type.playbackSettings()
            binding.title.text = settings.title
            binding.options.vertical()
            val saved = preferenceManager.get(
                key = settings.type.key,
                klass = settings.type.klass.java,
                default = defaultX,
            )

            // Saving under settings.type.key lets a later opening of this screen read the choice
            // back as the saved value.
            binding.options.adapter = SettingsOptionsAdapter(
                options = settings.options,
                value = saved,
            ) { newSettings ->
                preferenceManager.save(value = newSettings.value, key = settings.type.key)
            }
        }
    }
}
