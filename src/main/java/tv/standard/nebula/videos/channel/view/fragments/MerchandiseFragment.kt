/*
 * Shows a channel's merchandise as a vertical list and opens a product's store link when its row
 * is tapped. On view creation it builds the adapter, reads the channel id and podcast flag, and
 * hands itself to the view model as the callback target. The view model then reports back through
 * onSuccessLoadedMerchandise or onErrorLoadingMerchandise. Instances should come from newInstance
 * so that the arguments are present.
 */
package tv.standard.nebula.videos.channel.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import tv.standard.nebula.content.featured.databinding.FragmentMerchandiseBinding

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.videos.channel.view.adapters.MerchandiseRecyclerAdapter
import tv.standard.nebula.videos.channel.view.models.MerchandiseUI
import tv.standard.nebula.videos.channel.view.viewmodels.MerchandiseViewModel
import tv.standard.nebula.videos.channel.view.views.MerchandiseView
import tv.standard.ui.extensions.browse
import tv.standard.ui.extensions.vertical
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class MerchandiseFragment : Hilt_MerchandiseFragment(), FragmentDynamicNavigation, MerchandiseView {

    /**
     * This resolves lazily on first use and needs an attached fragment, so it must not be touched
     * before attach.
     */
    private val merchandiseViewModel: MerchandiseViewModel by viewModels()

    private val binding by FragmentViewBindingDelegate(FragmentMerchandiseBinding::class.java, this)

    private var merchandiseAdapter: MerchandiseRecyclerAdapter? = null
    private var channelId: String? = null

    override fun getTitle(): String = StringUtils.getString(R.string.title_fragment_merchandise)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(
        R.layout.fragment_merchandise,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built each time the view is created, and each row click passes on only
        // that item's storeUrl.
        merchandiseAdapter = MerchandiseRecyclerAdapter(
            onMerchandiseClicked = object : ItemClickListener<MerchandiseUI> {
                override fun onItemClick(item: MerchandiseUI) {
                    handleClick(item.storeUrl)
                }
            }
        )

        binding.merchandiseRecyclerView.vertical()
        binding.merchandiseRecyclerView.adapter = merchandiseAdapter

        channelId = arguments?.getString(EXTRA_CHANNEL_ID)
        // Comparing with true turns missing arguments or a missing key into false.
        val isPodcast = arguments?.getBoolean(EXTRA_IS_PODCAST) == true

        // After recreation the saved channel id replaces the argument value. The podcast flag is
        // always read from the arguments only.
        if (savedInstanceState != null) {
            channelId = savedInstanceState.getString(EXTRA_CHANNEL_ID)
        }

        // Runs on every view creation and passes this fragment as the callback receiver, so a
        // reload follows each recreation.
        merchandiseViewModel.init(this, channelId, isPodcast)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses the argument key, which is the key that onViewCreated reads back.
        outState.putString(EXTRA_CHANNEL_ID, channelId)
    }

    override fun onDestroy() {
        // Once this is null, results that arrive later fall through the safe call in
        // onSuccessLoadedMerchandise and are dropped.
        merchandiseAdapter = null
        channelId = null
        super.onDestroy()
    }

    private fun handleClick(url: String?) {
        // A product with no store URL does nothing when tapped.
        url?.let {
            browse(it)
        }
    }

    override fun onErrorLoadingMerchandise() {
        // requireContext needs the fragment to be attached when the error is reported.
        Toast.makeText(requireContext(), R.string.fr_merchandise_error_loading, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccessLoadedMerchandise(products: List<MerchandiseUI>) {
        // Does nothing if the adapter has not yet been built or has been cleared.
        merchandiseAdapter?.replaceList(products)
    }

    companion object {

        private const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        private const val EXTRA_IS_PODCAST = "EXTRA_IS_PODCAST"

        /**
         * isPodcast defaults to false, so channel callers can pass just the id.
         */
        fun newInstance(channelId: String, isPodcast: Boolean = false): MerchandiseFragment {
            val fragment = MerchandiseFragment()
            val args = Bundle()
            args.putString(EXTRA_CHANNEL_ID, channelId)
            args.putBoolean(EXTRA_IS_PODCAST, isPodcast)
            fragment.arguments = args
            return fragment
        }
    }
}
