/*
 * Shows the classes home screen, with a hero child fragment above a vertical list of section
 * adapters, both fed from ClassesHomeViewModel's featured content. onViewCreated installs the hero
 * fragment and swipe-to-refresh, then subscribes so that each featuredContent result sends heroes
 * to the hero fragment and rebuilds the section list. Loading is shown on resume and hidden from
 * invalidate once featuredContent is no longer Loading. Item clicks go to AppNavigation, "view
 * all" clicks go to an optional DeeplinkListener, and more-options dialogs change items in place
 * through the SectionsAdapterManager.
 */
package tv.standard.nebula.classes.home.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.mocking.MockableMavericksView
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.classes.dialogs.view.ClassMoreOptionsBottomSheetDialog
import tv.standard.nebula.classes.home.view.mocks.mocks
import tv.standard.nebula.classes.home.viewmodels.ClassesHomeState
import tv.standard.nebula.classes.home.viewmodels.ClassesHomeViewModel
import tv.standard.nebula.commonUi.adapters.SectionRecyclerAdapter
import tv.standard.nebula.commonUi.adapters.SectionsAdapterManager
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentClassHomeBinding
import tv.standard.nebula.content.featured.view.fragments.DeeplinkListener
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.content.featured.view.listeners.ViewAllClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.StringUtils
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.ui.extensions.vertical
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.messages.models.MessageType
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.fragments.talkback.TalkbackFocusableFragment

/**
 * Hilt injects the fields below, and the generated base class receives the layout resource the
 * view is inflated from.
 */
@AndroidEntryPoint
class ClassesHomeFragment :
    tv.standard.nebula.classes.home.view.fragments.Hilt_ClassesHomeFragment(
        R.layout.fragment_class_home
    ),
    FragmentDynamicNavigation,
    TalkbackFocusableFragment,
    MockableMavericksView {

    override fun getTitle() = StringUtils.getString(R.string.title_fragment_classes)

    private val binding by FragmentViewBindingDelegate(FragmentClassHomeBinding::class.java, this)

    /**
     * Lazy, so one hero instance lives as long as this fragment, and showLoading, hideLoading and
     * heroesLoaded all reach the same child that setupViews placed.
     */
    private val heroFragment: ClassesHeroesFragment by lazy { ClassesHeroesFragment.newInstance() }

    val viewModel: ClassesHomeViewModel by fragmentViewModel()

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var messagesManager: MessagesManager

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var skeletonManager: SkeletonManager

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    /**
     * Set through setupDeeplinkListener and cleared in onDestroy; a "view all" click is dropped
     * while this is null.
     */
    var deeplinkListener: DeeplinkListener? = null

    /**
     * Holds the adapters currently rendered; renderSections refills it, and the dialog callbacks
     * edit items through it.
     */
    private var sectionsManager = SectionsAdapterManager()

    /**
     * Kept so onResume can check whether the lesson options dialog is still on screen.
     */
    private var lessonOptionsDialogFragment: DialogFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the hero child are set up before subscribing, so the first result finds the
        // recycler already configured.
        setupViews()
        initSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        // A null dialog counts as not showing, so if no lesson dialog was ever opened, every
        // resume shows skeletons and reloads.
        if (!(lessonOptionsDialogFragment?.dialog?.isShowing ?: false)) {
            showLoading()
            viewModel.loadFeaturedClasses()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        deeplinkListener = null
    }

    private fun initSubscriptions() {
        // onAsync runs on each successful featuredContent, and withState reads heroes and sections
        // from one state snapshot, so the two stay consistent.
        viewModel.onAsync(ClassesHomeState::featuredContent) {
            withState(viewModel) { state ->
                heroFragment.heroesLoaded(state.classHeroes)
                renderSections(state.classSections)
            }
        }
    }

    /**
     * Runs on every state change, so any value other than Loading (including a failure) clears the
     * skeleton, the hero loading state and the refresh spinner.
     */
    override fun invalidate() {
        withState(viewModel) {
            if (it.featuredContent !is Loading) hideLoading()
        }
    }

    private fun setupViews() {
        // replace keeps a single hero fragment in featuredHeroLayout even when the view is created
        // again.
        childFragmentManager.beginTransaction().replace(
            R.id.featuredHeroLayout,
            heroFragment,
        ).commit()

        // When offline no load starts, so the spinner is stopped here by hand after the offline
        // message.
        binding.classesSwipeToRefresh.setOnRefreshListener {
            if (networkManager.hasInternetConnection()) viewModel.loadFeaturedClasses()
            else {
                messagesManager.showMessageByType(requireContext(), MessageType.NETWORK_OFFLINE)
                binding.classesSwipeToRefresh.isRefreshing = false
            }
        }

        binding.recyclerClassesContent.vertical()
    }

    private fun renderSections(sections: List<SectionUI>) {
        // Clearing first stops repeated results from stacking duplicate sections; adapters are
        // added in the order of the incoming list, one per SectionUI.
        sectionsManager.clearAllSectionAdapters()
        sections.forEach {
            sectionsManager.addSectionAdapter(createSectionAdapter(it))
        }

        binding.recyclerClassesContent.vertical()
        sectionsManager.renderView(binding.recyclerClassesContent)
    }

    /**
     * Each adapter gets its own set of listeners that close over this fragment and its navigation
     * managers.
     */
    private fun createSectionAdapter(sectionUI: SectionUI): SectionRecyclerAdapter =
        SectionRecyclerAdapter(
            sectionUI,
            videoListener = object : ItemClickListener<VideoDetail> {
                override fun onItemClick(item: VideoDetail) {
                    navigation.navigateToChannelDetails(requireActivity(), item.channelId, item.channelName)
                }
            },
            viewAllListener = object : ViewAllClickListener {
                override fun onViewAllClick(url: String?, sectionUI: SectionUI) {
                    // A null url or title is passed on as an empty string.
                    deeplinkListener?.onHandleDeeplink(url.orEmpty(), sectionUI.title.orEmpty())
                }
            },
            classListener = object : ItemClickListener<NebulaClass> {
                override fun onItemClick(item: NebulaClass) {
                    navigation.navigateToClassDetails(requireActivity(), item)
                }
            },
            classMoreOptionsListener = object : ItemClickListener<NebulaClass> {
                override fun onItemClick(item: NebulaClass) {
                    // The callback receives the opened dialog; only the class bottom sheet gets a
                    // save listener, which pushes a copy with following set so the card updates
                    // without a reload.
                    dialogsNavigation.openClassMoreOptionsBottomDialog(childFragmentManager, item) {
                        if (it is ClassMoreOptionsBottomSheetDialog) {
                            it.setSaveUnsaveListener { isSaved -> sectionsManager.updateNebulaClass(item.copy(following = isSaved)) }
                        }
                    }
                }
            },
            lessonListener = object : ItemClickListener<Lesson> {
                override fun onItemClick(item: Lesson) {
                    navigation.navigateToLessonDetails(requireActivity(), item)
                }
            },
            lessonMoreOptionsListener = object : ItemClickListener<Lesson> {
                override fun onItemClick(item: Lesson) {
                    openMoreOptionsDialogForLesson(item)
                }
            },
            downloadTracker = downloadTracker,
        )

    private fun showLoading() {
        heroFragment.showLoading()
        // The skeleton is drawn over the recycler until hideLoading removes it.
        skeletonManager.showSkeleton(binding.recyclerClassesContent, R.layout.layout_content_skeleton)
    }

    private fun hideLoading() {
        heroFragment.hideLoading()
        skeletonManager.hideSkeleton()
        binding.classesSwipeToRefresh.isRefreshing = false
    }

    override fun toggleTalkbackFocus(isEnabled: Boolean) {
        // NO_HIDE_DESCENDANTS hides the whole refresh layout and its content from TalkBack, not
        // just the container.
        binding.classesSwipeToRefresh.importantForAccessibility = if (isEnabled) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }

    override fun provideMocks() = mocks()

    override fun showBottomNavigation(): Boolean = true

    override fun showSettingsIcon(): Boolean = true

    override fun showSearchIcon(): Boolean = true

    fun setupDeeplinkListener(deeplinkListener: DeeplinkListener) {
        this.deeplinkListener = deeplinkListener
    }

    private fun clearWatchProgressOfLesson(lesson: Lesson) {
        // Finds the continue-watching section by its localized title and removes the lesson from
        // it, then updateLesson refreshes any other copies of that lesson in other sections.
        val sectionTitle = getString(R.string.continue_watching_str)
        val sectionIndex = sectionsManager.getSectionIndexByTitle(sectionTitle)
        sectionsManager.removeLesson(lesson, sectionIndex)
        sectionsManager.updateLesson(lesson)
    }

    private fun openMoreOptionsDialogForLesson(lesson: Lesson) {
        // No download actions are offered. Both completion callbacks use the lesson the dialog
        // returns (shadowing the parameter), update the list, then dismissAllowingStateLoss so
        // dismissing after state is saved does not throw.
        lessonOptionsDialogFragment = dialogsNavigation.openLessonMoreOptionsBottomDialog(
            childFragmentManager,
            lesson = lesson,
            onDownload = null,
            onCancelDownload = null,
            onRemoveDownload = null,
            onMarkedAsWatched = { lesson, dialog ->
                sectionsManager.updateLesson(lesson)
                dialog.dismissAllowingStateLoss()
            },
            onLessonProgressCleared = { lesson, dialog ->
                clearWatchProgressOfLesson(lesson)
                dialog.dismissAllowingStateLoss()
            },
        )
    }

    companion object {
        /**
         * Takes no arguments; the deeplink listener is attached afterwards through
         * setupDeeplinkListener.
         */
        fun newInstance(): ClassesHomeFragment {
            return ClassesHomeFragment()
        }
    }
}
