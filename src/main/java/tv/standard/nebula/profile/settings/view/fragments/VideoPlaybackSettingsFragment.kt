/*
 * Shows and edits the video playback preferences held in PreferenceManager. The telemetry,
 * autoplay, background audio and AVC-only switches save their new state as soon as they change.
 * The skip forward and skip back durations are read, shown as plural "seconds" labels, and edited
 * in VideoPlaybackControlsFragment. setupVideoPlaybackSettings runs when the view is created and
 * again on each back press, so the labels re-read the stored durations.
 */
package tv.standard.nebula.profile.settings.view.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentVideoPlaybackBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.models.NebulaSettings
import tv.standard.nebula.core.domain.models.playbackSettings
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.profile.settings.view.viewmodels.TelemetryViewModel
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class VideoPlaybackSettingsFragment : Hilt_VideoPlaybackSettingsFragment(R.layout.fragment_video_playback),
    FragmentDynamicNavigation {
    companion object {

        /**
         * Fallback skip length in seconds when no value is stored; a missing key therefore shows
         * the 10-second plural label.
         */
        const val DEFAULT_FF_REWIND_DURATION = 10

        fun newInstance() = VideoPlaybackSettingsFragment()
    }

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var preferenceManager: PreferenceManager
    private var user: UserInfo? = null
    private val binding by FragmentViewBindingDelegate(FragmentVideoPlaybackBinding::class.java, this)
    private val viewModel: TelemetryViewModel by viewModels()

    /**
     * Hints to the host's dynamic navigation: hide the bottom bar, show the title, hide the search
     * icon.
     */
    override fun showBottomNavigation(): Boolean = false

    override fun showTitle(): Boolean = true

    override fun getTitle(): String =
        StringUtils.getString(R.string.act_settings_video_playback)

    override fun showSearchIcon(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and always enabled, so it consumes
        // back presses while the fragment lives. It only reruns setupVideoPlaybackSettings and
        // issues no navigation itself.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setupVideoPlaybackSettings()
                }
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        user = preferenceManager.get("KEY_USER", UserInfo::class.java)
        setupVideoPlaybackSettings()

        // Telemetry is on when nothing is stored. The state is set before the listener is
        // attached, so loading the saved value neither re-saves it nor notifies the view model.
        binding.telemetrySwitch.isChecked =
            preferenceManager.get("key_telemetry", Boolean::class.java) ?: true
        binding.telemetrySwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceManager.save(isChecked, "key_telemetry")
            viewModel.changeTelemetryValue(isChecked)
        }

        binding.autoplaySwitch.isChecked =
            preferenceManager.get(NebulaSettings.Settings.AutoPlay.key, Boolean::class.java) ?: false
        binding.autoplaySwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceManager.save(isChecked, NebulaSettings.Settings.AutoPlay.key)
        }

        binding.autoplaySwitch.isChecked =
            preferenceManager.get(NebulaSettings.Settings.AutoPlay.key, Boolean::class.java) ?: false
        binding.autoplaySwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceManager.save(isChecked, NebulaSettings.Settings.AutoPlay.key)
        }

        // Background audio defaults to on when unset, while AVC-only below defaults to off.
        binding.backgroundAudioSwitch.isChecked =
            preferenceManager.get(NebulaSettings.Settings.BackgroundPlayback.key, Boolean::class.java) ?: true
        binding.backgroundAudioSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceManager.save(isChecked, NebulaSettings.Settings.BackgroundPlayback.key)
        }

        binding.avcOnlySwitch.isChecked =
            preferenceManager.get(NebulaSettings.Settings.AVCOnly.key, Boolean::class.java) ?: false
        binding.avcOnlySwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceManager.save(isChecked, NebulaSettings.Settings.AVCOnly.key)
        }
    }

    private fun setupVideoPlaybackSettings() {
        // The Int key comes from the setting's playbackSettings() type; any absent value falls
        // back to DEFAULT_FF_REWIND_DURATION.
        val skipForwardValue =
            preferenceManager.get(NebulaSettings.Settings.SkipForward.playbackSettings().type.key, Int::class.java)
                ?: DEFAULT_FF_REWIND_DURATION
        // The value serves both as the plural quantity and as the format argument, so 1 picks the
        // singular form and 10 the plural.
        binding.skipForwardValue.text =
            resources.getQuantityString(
                tv.nebula.player.R.plurals.quick_seek_x_second,
                skipForwardValue,
                skipForwardValue,
            )

        val skipBackValue =
            preferenceManager.get(NebulaSettings.Settings.SkipBack.playbackSettings().type.key, Int::class.java)
                ?: DEFAULT_FF_REWIND_DURATION
        binding.skipBackValue.text =
            resources.getQuantityString(
                tv.nebula.player.R.plurals.quick_seek_x_second,
                skipBackValue,
                skipBackValue,
            )

        // Each call replaces the previous click listeners instead of adding more, so rerunning
        // setup on back press is repeatable.
        binding.skipForwardLayout.setOnClickListener {
            // The default is passed as text, matching DEFAULT_FF_REWIND_DURATION.
            navigateToSettings(NebulaSettings.Settings.SkipForward, "10")
        }

        binding.skipBackLayout.setOnClickListener {
            navigateToSettings(NebulaSettings.Settings.SkipBack, "10")
        }
    }

    /**
     * Builds a fresh controls fragment for the chosen setting and hands it to AppNavigation with
     * the host activity; requireActivity throws if the fragment is detached.
     */
    private fun navigateToSettings(
        type: NebulaSettings.Settings,
        defaultValue: String? = null,
    ) {
        navigation.navigateTo(
            VideoPlaybackControlsFragment.newInstance(type, defaultValue),
            requireActivity(),
        )
    }
}
