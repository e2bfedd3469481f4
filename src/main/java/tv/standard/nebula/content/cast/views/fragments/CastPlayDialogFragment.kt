/*
 * Shows a dialog that resolves a piece of media for casting, then offers to play it now or add it
 * with the extra flag. onViewCreated reads the ID, content type and optional extras that
 * newInstance stored, shows a spinner, and asks the CastResolver for that content type to resolve
 * the ID, with this fragment as listener. onMediaResolved swaps the spinner for the two buttons,
 * while onMediaError closes the dialog and shows an offline message. A playback-ready listener on
 * CastViewModel opens ExpandedControlsActivity and is cleared in onDestroy.
 */
package tv.standard.nebula.content.cast.views.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tv.nebula.cast.lib.domain.CastResolver
import tv.nebula.player.lib.MediaConfiguration
import tv.nebula.player.lib.domain.Media
import tv.nebula.player.lib.domain.MediaResolver
import tv.standard.nebula.content.cast.viewmodels.CastViewModel
import tv.standard.nebula.content.cast.views.activities.ExpandedControlsActivity
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.DialogFragmentCastPlayBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.messages.models.MessageType

@AndroidEntryPoint
class CastPlayDialogFragment : Hilt_CastPlayDialogFragment(), MediaResolver.Listener {

    private val castViewModel: CastViewModel by viewModels()

    @Inject
    lateinit var castResolvers: Map<ContentType, @JvmSuppressWildcards CastResolver>

    @Inject
    lateinit var messagesManager: MessagesManager

    private val binding by FragmentViewBindingDelegate(DialogFragmentCastPlayBinding::class.java, this)

    /**
     * Set in onViewCreated from the arguments; reading it before then throws because it is
     * lateinit.
     */
    private lateinit var contentType: ContentType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.dialog_fragment_cast_play, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state hides the buttons as invisible rather than gone, so they keep their
        // layout space until onMediaResolved shows them.
        binding.apply {
            castProgressBar.isVisible = true
            castPlayButton.isInvisible = true
            castQueueButton.isInvisible = true
        }

        // A missing ID or type means the fragment was not built through newInstance, which always
        // puts all three keys.
        val mediaId = arguments?.getString(MEDIA_ID) ?: throw IllegalStateException(
            "MediaID must be sent to show CastPlayDialogFragment"
        )
        contentType = arguments?.let {
            // The typed getSerializable exists only from API 33. Older versions use the deprecated
            // call with a safe cast, so a value of the wrong type also ends in the exception
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(MEDIA_CONTENT_TYPE, ContentType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(MEDIA_CONTENT_TYPE) as? ContentType
            }
        } ?: throw IllegalStateException("ContentType must be sent to show CastPlayDialogFragment")
        // Extras are optional: newInstance may store null, and null is passed on to the resolver
        // unchanged.
        val extras = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(MEDIA_EXTRAS, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(MEDIA_EXTRAS)
            }
        }

        castResolvers[contentType]?.resolve(mediaId, extras, this)

        // When playback becomes ready, the dialog closes and the expanded controls screen opens.
        castViewModel.setOnPlaybackReadyListener {
            dismiss()
            startActivity(Intent(requireContext(), ExpandedControlsActivity::class.java))
        }
    }

    override fun onDestroy() {
        // The view model survives configuration changes, so the listener is cleared to stop it
        // holding a lambda that acts on this fragment.
        castViewModel.setOnPlaybackReadyListener(null)
        super.onDestroy()
    }

    override fun onMediaResolved(
        media: Media,
        configuration: MediaConfiguration,
        contentType: ContentType,
    ) {
        binding.apply {
            castProgressBar.isGone = true
            castPlayButton.isVisible = true
            castQueueButton.isVisible = true

            // Both buttons pass the resolved values to play and then dismiss. The queue button
            // differs only by the extra true argument.
            castPlayButton.setOnClickListener {
                castViewModel.play(
                    media,
                    configuration,
                    contentType,
                )
                dismiss()
            }

            castQueueButton.setOnClickListener {
                castViewModel.play(
                    media,
                    configuration,
                    contentType,
                    true,
                )
                dismiss()
            }
        }
    }

    override fun onMediaError(
        doLogout: Boolean,
        contentType: ContentType,
        failure: Throwable?
    ) {
        dismiss()
        // Every failure shows the same offline-video message, whatever doLogout or failure hold.
        messagesManager.showMessageByType(requireContext(), MessageType.NETWORK_OFFLINE_VIDEO)
    }

    companion object {
        private const val MEDIA_ID = "MEDIA_ID"
        private const val MEDIA_CONTENT_TYPE = "MEDIA_CONTENT_TYPE"
        private const val MEDIA_EXTRAS = "MEDIA_EXTRAS"

        fun newInstance(mediaId: String, contentType: ContentType, extras: Parcelable?) =
            CastPlayDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(MEDIA_ID, mediaId)
                    putSerializable(MEDIA_CONTENT_TYPE, contentType)
                    putParcelable(MEDIA_EXTRAS, extras)
                }
            }
    }
}
