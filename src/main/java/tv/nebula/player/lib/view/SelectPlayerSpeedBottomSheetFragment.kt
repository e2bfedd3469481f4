/*
 * Shows a bottom sheet of playback speeds, marks the player's current speed, and applies the speed
 * the user picks. Speeds travel to and from PlaybackSpeedAdapter as integers scaled by
 * SPEED_MULTIPLIER. onSpeedChanged converts the value back to a float for
 * MediaPlayerRemote.updateSpeed and then closes the sheet.
 */
package tv.nebula.player.lib.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.nebula.player.R
import tv.nebula.player.databinding.FragmentSelectPlayerSpeedBinding
import tv.nebula.player.lib.MediaPlayerRemote
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.ui.extensions.lockDragBehavior

/**
 * Converts between the player's float speed and the adapter's integer hundredths: 1.25 becomes
 * 125, and 125 becomes 1.25 again.
 */
private const val SPEED_MULTIPLIER = 100f

class SelectPlayerSpeedBottomSheetFragment :
    BottomSheetDialogFragment(),
    PlaybackSpeedAdapter.Listener {

    private val binding: FragmentSelectPlayerSpeedBinding by FragmentViewBindingDelegate(
        FragmentSelectPlayerSpeedBinding::class.java,
        this
    )

    private var adapter: PlaybackSpeedAdapter? = null

    companion object {
        fun newInstance(): SelectPlayerSpeedBottomSheetFragment {
            return SelectPlayerSpeedBottomSheetFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Nebula_Widget_BottomSheetDialog_Form)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_player_speed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        dialog?.lockDragBehavior()
    }

    private fun setupAdapter() {
        adapter = PlaybackSpeedAdapter(
            resources = resources,
            listener = this,
            selectedSpeed = (MediaPlayerRemote.getCurrentSpeed() * SPEED_MULTIPLIER).toInt()
        )

        binding.selectSpeedListRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because, inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@SelectPlayerSpeedBottomSheetFragment.adapter
        }
    }

    /**
     * The adapter calls this through its Listener with a speed in hundredths, so 150 sets a speed
     * of 1.5.
     */
    override fun onSpeedChanged(speed: Int) {
        MediaPlayerRemote.updateSpeed(speed.div(SPEED_MULTIPLIER))
        dismiss()
    }
}
