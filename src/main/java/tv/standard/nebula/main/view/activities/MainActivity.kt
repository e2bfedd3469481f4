/*
 * Runs the app's main screen: a bottom-navigation shell where each tab keeps its own back stack of
 * fragments, plus one draggable mini player holding a player fragment and a detail fragment for
 * videos, lessons and podcast episodes. Tab taps, menu actions and deeplinks go through
 * navigateToFragment or handleChangeNavigationTab into handleChangeFragment and switchFragment,
 * which push onto the per-tab stacks and restyle the toolbar; onBackPressed and popFragment unwind
 * them. Playback goes from playMedia (connectivity and casting checks) to handleMediaPlayback,
 * which asks an injected resolver whose answer returns through onMediaResolved. The fields
 * lastItemSelected, currentFragment, miniPlayerEnabled and isFullScreen are shared by back
 * handling, picture-in-picture, cast callbacks and toolbar code. Full-bleed mode switches
 * edge-to-edge drawing and toolbar colors depending on the fragment shown.
 */
package tv.standard.nebula.main.view.activities

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import dagger.hilt.android.AndroidEntryPoint
import java.util.Stack
import javax.inject.Inject
import tv.nebula.cast.lib.CastPlayerRemote
import tv.nebula.cast.view.custom.NebulaMediaRouteActionProvider
import tv.nebula.cast.view.custom.NebulaMediaRouteDialogFactory
import tv.nebula.player.lib.MediaConfiguration
import tv.nebula.player.lib.MediaPlayerRemote
import tv.nebula.player.lib.MediaUIConfiguration
import tv.nebula.player.lib.domain.Media
import tv.nebula.player.lib.domain.MediaResolver
import tv.nebula.player.lib.view.MediaPlayerFragment
import tv.nebula.player.lib.view.custom.DragView
import tv.nebula.player.view.PlayerDetailPlaceHolder
import tv.nebula.player.view.PlayerV2Fragment
import tv.nebula.player.view.PlayerV2PiPFragment
import tv.nebula.player.view.extensions.exitFullScreenMode
import tv.nebula.player.view.extensions.showSystemUI
import tv.nebula.player.view.helpers.PictureInPictureHelper
import tv.standard.nebula.R
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.cast.view.fragments.QueueListViewHostFragment
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeLessonId
import tv.standard.nebula.classes.home.view.fragments.ClassesHomeFragment
import tv.standard.nebula.classes.lessondetail.views.LessonDetailArgs
import tv.standard.nebula.classes.lessondetail.views.LessonDetailFragment
import tv.standard.nebula.content.cast.viewmodels.CastViewModel
import tv.standard.nebula.content.cast.views.fragments.CastPlayDialogFragment
import tv.standard.nebula.content.common.constants.Urls
import tv.standard.nebula.content.common.navigation.ProfileNavigation
import tv.standard.nebula.content.featured.view.fragments.BaseFeaturedFragment
import tv.standard.nebula.content.featured.view.fragments.DeeplinkListener
import tv.standard.nebula.content.featured.view.fragments.FeaturedFragment
import tv.standard.nebula.content.featured.view.fragments.FeaturedListener
import tv.standard.nebula.content.mylibrary.view.MyLibraryFragment
import tv.standard.nebula.content.search.view.fragments.SearchFragment
import tv.standard.nebula.content.search.view.viewmodels.SearchViewModel
import tv.standard.nebula.content.toolbar.ToolbarViewModel
import tv.standard.nebula.core.TAG
import tv.standard.nebula.core.whichFragment
import tv.standard.nebula.core.di.hilt.annotations.LocalCache
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.data.remote.responses.HeroDestinationResponse
import tv.standard.nebula.data.remote.responses.HeroRedirectionType
import tv.standard.nebula.databinding.ActivityMainBinding
import tv.standard.nebula.deeplink.DeeplinkManager
import tv.standard.nebula.deeplink.DeeplinkNavigation
import tv.standard.nebula.downloads.browsedownloads.view.fragments.BrowseDownloadsFragment
import tv.standard.nebula.iap.onboarding.view.activities.OnboardingIAPFragment
import tv.standard.nebula.main.view.viewmodels.MainViewModel
import tv.standard.nebula.main.view.viewmodels.views.MainView
import tv.standard.nebula.podcasts.browse.view.fragments.BrowseFragment
import tv.standard.nebula.podcasts.content.view.activities.EpisodeDetailArgs
import tv.standard.nebula.podcasts.content.view.activities.EpisodeDetailFragment
import tv.standard.nebula.podcasts.content.view.activities.PodcastDetailFragment
import tv.standard.nebula.podcasts.content.view.custom.EpisodeDetailView
import tv.standard.nebula.profile.settings.view.fragments.SettingsFragment
import tv.standard.nebula.profile.settings.view.fragments.VideoPlaybackControlsFragment
import tv.standard.nebula.ui.extensions.isLightAppearance
import tv.standard.nebula.videos.channel.view.fragments.ChannelFragment
import tv.standard.nebula.videos.channel.view.fragments.VideoFragment
import tv.standard.nebula.videos.download.view.fragments.DownloadsListener
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache
import tv.standard.nebula.videos.playlist.view.activities.PlaylistFragment
import tv.standard.nebula.workers.SyncPlaybackProgressWorker
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.hideKeyboard
import tv.standard.ui.extensions.setNavigationIconColor
import tv.standard.ui.extensions.showKeyboard
import tv.standard.ui.extensions.visible
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.messages.models.MessageType
import tv.standard.ui.theme.domain.managers.ThemeManager
import tv.standard.ui.utils.dpToPx
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.fragments.talkback.TalkbackFocusableFragment
import tv.standard.ui.view.navigation.FragmentNavigation
import tv.standard.ui.view.navigation.FullScreenListener
import tv.standard.ui.view.navigation.PlayerDetailsFragmentNavigation
import tv.standard.ui.view.navigation.PlayerViewDelegate
import tv.standard.ui.view.navigation.ShareSheetOpener

/**
 * Hilt fills the lateinit fields during super.onCreate, so they must not be read before that call.
 * The activity implements the player, cast, deeplink, download and share callback interfaces
 * itself, so those components call back straight into it.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainView, DownloadsListener, FragmentNavigation,
  PlayerViewDelegate, ShareSheetOpener, FullScreenListener, DeeplinkListener,
  PlayerV2Fragment.PlayerV2ControlsDispatcher, PlayerV2Fragment.PlayerV2FullScreenListener,
  PlayerV2Fragment.PlayerV2NextPrevControlsDispatcher,
  MediaResolver.Listener {

  // region Fields

  @Inject
  lateinit var urls: Urls

  @Inject
  lateinit var themeManager: ThemeManager

  /**
   * Qualified with LocalCache; it is only used to build deeplinkManager.
   */
  @Inject
  @field:LocalCache
  lateinit var localCategoryCache: CategoryCache

  @Inject
  lateinit var navigation: AppNavigation

  @Inject
  lateinit var profileNavigation: ProfileNavigation

  /**
   * Keyed by content type; handleMediaPlayback looks up the resolver for the requested type, and a
   * type with no entry is never resolved.
   */
  @Inject
  lateinit var mediaResolvers: Map<ContentType, @JvmSuppressWildcards MediaResolver>

  /**
   * Per-type player UI settings pushed into playerFragment before resolving; a type with no entry
   * leaves the player's previous configuration in place.
   */
  @Inject
  lateinit var configurations: Map<ContentType, @JvmSuppressWildcards MediaUIConfiguration>

  @Inject
  lateinit var messagesManager: MessagesManager

  /**
   * Set in onCreateOptionsMenu, so all three menu items stay null until the menu is built, and
   * every use goes through a safe call.
   */
  private var searchMenuItem: MenuItem? = null
  private var queueMenuItem: MenuItem? = null
  private var mediaRouteMenuItem: MenuItem? = null
  /**
   * Latest launch intent, replaced in onNewIntent; checkIntentAction and processNavigation read
   * its action, extras and data, and handleMediaPlayback empties its extras once new media starts.
   */
  private var appLinkIntent: Intent? = null
  private var isFromLink: Boolean = false
  private var mediaExtras: Parcelable? = null

  /**
   * Set and cleared by the full-screen callbacks; onBackPressed checks it before any other
   * navigation.
   */
  private var isFullScreen = false
  /**
   * Created in onCreate and released in onDestroy, where its receiver is unregistered.
   */
  private var pictureInPictureHelper: PictureInPictureHelper? = null
  /**
   * Raised when the share chooser opens; the next onBackPressed in this activity is used up only
   * to clear it.
   */
  private var avoidMinimizePlayerDueToShareIntent = false

  /**
   * True while the mini player is expanded, false when collapsed or closed; kept across recreation
   * through onSaveInstanceState.
   */
  private var miniPlayerEnabled = false
  /**
   * Read when the options menu is built; customizeToolbar sets it from the fragment's
   * showSearchIcon answer.
   */
  private var showSearchMenu: Boolean = true
  private var currentFragment: Fragment? = null
  /**
   * Detail fragment that handles next/previous skips and receives the media id; replaced on each
   * new playback.
   */
  private var currentDetailFragment: PlayerDetailsFragmentNavigation? = null
  /**
   * Non-null only while a search screen is on a stack; the query listener does nothing when it is
   * null, and popFragment clears it.
   */
  private var searchFragment: SearchFragment? = null
  private var mediaStatusCastListener: RemoteMediaClient.Listener? = null
  private var introductoryOverlay: IntroductoryOverlay? = null

  /**
   * One stack per tab key; the top element is the fragment shown for that tab. Stacks are created
   * on first visit in handleChangeNavigationTab.
   */
  private val stacks: MutableMap<String, Stack<Fragment>> = mutableMapOf()
  /**
   * Key of the active tab, so back handling and navigateToFragment know which stack to use.
   */
  private var lastItemSelected = FEATURE_FEATURED

  private val mainViewModel: MainViewModel by viewModels()
  private val searchViewModel: SearchViewModel by viewModels()
  private val toolbarViewModel: ToolbarViewModel by viewModels()
  private val castViewModel: CastViewModel by viewModels()

  /**
   * Set by the cast status listener when the remote player goes idle because playback finished;
   * reset when the cast session ends.
   */
  var videoFinishedOnCasting = false

  /**
   * Each tab root is built once and reused for the activity's lifetime, so reselecting a tab shows
   * the same instance.
   */
  private val featuredFragment: BaseFeaturedFragment by lazy { FeaturedFragment.newInstance() }
  private val myLibraryFragment: MyLibraryFragment by lazy { MyLibraryFragment.newInstance() }
  private val downloadsFragment: BrowseDownloadsFragment by lazy { BrowseDownloadsFragment.newInstance() }
  private val browseFragment: BrowseFragment by lazy { BrowseFragment.newInstance() }
  private val classHomeFragment: ClassesHomeFragment by lazy { ClassesHomeFragment.newInstance() }
  private val deeplinkManager by lazy { DeeplinkManager(localCategoryCache) }

  /**
   * Created at construction, so it exists before onCreate; this single instance is moved between
   * the mini player container and pipPlayerView when full screen toggles.
   */
  val playerFragment: PlayerV2Fragment = PlayerV2Fragment
    .newInstance()
    .apply {
      playerV2ControlsDispatcher = this@MainActivity
      playerV2FullScreenListener = this@MainActivity
      playerV2NextPrevDispatcher = this@MainActivity
    }

  /**
   * No synchronization; the binding is first created by setContentView in onCreate.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityMainBinding.inflate(layoutInflater)
  }

  // endregion

  companion object {
    /**
     * Only the key's presence is checked in checkIntentAction, never its value.
     */
    const val IS_FROM_MEDIA_NOTIFICATION = "is_from_media_notification"

    private const val EXTRA_MINI_PLAYER_ENABLED = "EXTRA_MINI_PLAYER_ENABLED"
    /**
     * These keys name the tabs, key the stacks map and are matched against deeplink tab
     * destinations in onHandleDeeplink.
     */
    const val FEATURE_BROWSE = "FEATURE_BROWSE"
    const val FEATURE_CLASSES = "FEATURE_CLASSES"
    const val FEATURE_DOWNLOADS = "FEATURE_DOWNLOADS"
    const val FEATURE_FEATURED = "FEATURE_FEATURED"

    const val FEATURE_LIBRARY = "FEATURE_MY_SHOWS"
    const val FEATURE_SETTINGS = "FEATURE_SETTINGS"
    /**
     * Delay in milliseconds before the cast introductory overlay is built.
     */
    private const val HANDLER_UPDATE_TIME = 500L
  }

  // region Overrides

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)

    // Kept so onResume can act on the launch intent through checkIntentAction.
    appLinkIntent = intent

    // On tablets the requested orientation is set to unspecified; other devices keep the
    // orientation they started with.
    if (resources.getBoolean(R.bool.isTablet)) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    // Restores miniPlayerEnabled before the mini player and its drag listener are set up.
    savedInstanceState?.let {
      loadVariables(it)
    }

    mainViewModel.init(this)
    // Order matters: the bottom navigation listener must be in place before selectedItemId is set
    // below, and initializeMiniPlayer adds the player fragment before anything can play.
    setupBottomNavigation()
    setupToolbar()
    initializeMiniPlayer()

    // Only on a first start: selecting the item fires the listener, which creates the featured
    // stack and shows featuredFragment.
    if (savedInstanceState == null) {
      binding.mainBottomNavigationView.selectedItemId = R.id.actionFeatured
    }

    // Enqueues a new one-time sync every time the activity is created.
    syncMediaProgress()
    setupListeners()
    setupPictureInPictureHelper()
    mainViewModel.checkThemeUpdated()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Written before super so it is part of the saved state read back by loadVariables.
    outState.putBoolean(EXTRA_MINI_PLAYER_ENABLED, miniPlayerEnabled)
    super.onSaveInstanceState(outState)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Only stored here; the new intent is acted on when onResume calls checkIntentAction.
    appLinkIntent = intent
  }

  /**
   * Turns a deeplink into navigation chosen by the deeplink manager: push a fragment, start an
   * activity, play media, switch tabs, open a browser, or ask the view model to look up a slug.
   */
  override fun onHandleDeeplink(url: String, title: String) {
    when (val navigation = deeplinkManager.handle(url, title)) {
      is DeeplinkNavigation.Fragment -> navigateToFragment(navigation.fragment)
      is DeeplinkNavigation.Activity -> {
        Intent(this, navigation.aClass).run {
          putExtras(navigation.intent)
          startActivity(this)
        }
      }
      is DeeplinkNavigation.Media -> playMedia(
        mediaId = navigation.mediaId,
        contentType = navigation.contentType,
        extras = navigation.extras
      )
      is DeeplinkNavigation.Tab -> {
        // Tab destinations other than these three are ignored.
        when (navigation.tabDestination) {
          FEATURE_BROWSE -> {
            navigateToExploreOrBrowse()
          }

          FEATURE_LIBRARY -> {
            navigateToLibrary()
          }

          FEATURE_SETTINGS -> {
            // Settings is pushed onto the current tab's stack, not opened as its own tab.
            val settingsFragment = SettingsFragment.newInstance(this)
            customizeToolbar(settingsFragment)
            navigateToFragment(settingsFragment)
          }
        }
      }
      is DeeplinkNavigation.LaunchBrowser -> {
        if (navigation.launchExternally) {
          launchInExternalBrowser(navigation.url)
        } else {
          profileNavigation.showWebView(from = this, withUrl = navigation.url, fullUrl = true)
        }
      }
      is DeeplinkNavigation.Destination -> {
        // The spinner stays up until the view model answers through navigateWithDestination or
        // navigateFromDeepLinkError, both of which hide it.
        binding.progressLoading.visible()
        mainViewModel.checkDestinationFromSlug(navigation.slug, fullUrl = navigation.url)
      }
      else -> {
        // Links the manager cannot map open in an external browser using the original url.
        launchInExternalBrowser(url)
      }
    }
  }

  override fun onResume() {
    super.onResume()

    // A missing user or one without a subscription is sent to onboarding as the new root; the rest
    // of onResume still runs.
    val userInfo = preferenceManager.get("KEY_USER", UserInfo::class.java)
    if (userInfo?.isSubscribed != true) {
      navigation.navigateTo(
        OnboardingIAPFragment.newInstance(),
        from = this,
        root = true
      )
    }
    checkIntentAction()

    // The queue item is shown only with a connected cast session; asking for a status refresh lets
    // cast listeners update.
    queueMenuItem?.isVisible = castSession != null && castSession?.isConnected ?: false
    castSession?.remoteMediaClient?.requestStatus()

    // The callback is wrapped in runOnUiThread so it may arrive on another thread; the offline
    // message is suppressed in picture-in-picture. It is unregistered in onPause, so it is active
    // only while resumed.
    networkManager.registerNetworkLost {
      runOnUiThread {
        if (!playerFragment.isPIPEnabled()) {
          messagesManager.showMessageByType(this, MessageType.NETWORK_OFFLINE)
        }
      }
    }
  }

  override fun onPause() {
    networkManager.unregisterNetworkCallbacks()
    super.onPause()
  }

  /**
   * Checks run in a fixed order: share flag, full screen, expanded player, casting, root of the
   * featured tab, then the current tab's stack. Each earlier case that returns keeps later ones
   * from running.
   */
  override fun onBackPressed() {
    if (avoidMinimizePlayerDueToShareIntent) {
      avoidMinimizePlayerDueToShareIntent = false
      return
    }

    if (isFullScreen) {
      // Leaving full screen: controls stay visible only if the player was expanded, and the bottom
      // bar is shown only when it was collapsed.
      playerFragment.handleBackPressed()
      playerFragment.showHidePlayerControls(visible = miniPlayerEnabled)
      if (!miniPlayerEnabled) {
        binding.mainBottomNavigationView.visible()
      } else {
        binding.mainBottomNavigationView.gone()
      }
      return
    }

    // An expanded local player is collapsed on back instead of navigating away.
    if (miniPlayerEnabled && !CastPlayerRemote.isCasting) {
      minimizeMiniPlayer()
      markImportantForAccessibility()
      return
    }

    // While casting, back closes the mini player (unless the queue screen is shown) and then still
    // goes on to the stack handling below.
    if (CastPlayerRemote.isCasting && currentFragment !is QueueListViewHostFragment) {
      minimizeMiniPlayer()
      exitMiniPlayer()
    }

    // At the root of the featured tab: a local non-podcast video goes to picture-in-picture, a
    // playing podcast sends the user to the home screen without finishing, and otherwise the
    // default back closes the activity.
    if (stacks[lastItemSelected]?.size == 1 &&
      lastItemSelected == FEATURE_FEATURED
    ) {
      if (MediaPlayerRemote.isPlaying && !CastPlayerRemote.isCasting &&
        !MediaPlayerRemote.isPodcastPlaying
      ) {
        miniPlayerEnabled = true
        pictureInPictureHelper?.requestPictureInPicture()
      } else if (MediaPlayerRemote.isPlaying && MediaPlayerRemote.isPodcastPlaying) {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startActivity(startMain)
      } else {
        super.onBackPressed()
      }
      return
    }

    stacks[lastItemSelected]?.let {
      val shownFragment = it[it.size - 1]
      val toFragmentIndex = it.size - 2
      // Going back to the featured screen needs full bleed turned on before the pop.
      if (toFragmentIndex >= 0 && it[toFragmentIndex] is FeaturedFragment) {
        enableFullBleed()
      }

      val isVideoDetail = shownFragment is VideoPlaybackControlsFragment

      // The playback controls screen is popped and the default back action also runs.
      if (isVideoDetail) {
        popFragment()
        super.onBackPressed()
      }
      if (lastItemSelected == FEATURE_FEATURED && !isVideoDetail) {
        // On the featured tab the pop is posted to the main looper so it runs after the current
        // back event.
        Handler(Looper.getMainLooper()).post { popFragment() }
        return
      }
      // At the root of any other tab, back switches to the featured tab rather than leaving.
      // Example: library stack [library] → featured tab selected.
      if (it.size == 1 && !isVideoDetail) {
        binding.mainBottomNavigationView.selectedItemId = R.id.actionFeatured
        return
      }
      // Deeper in a non-featured tab, one level is popped. Example: library stack [library,
      // channel] → channel removed, library shown.
      if (it.size > 1 && !isVideoDetail) {
        popFragment()
        return
      }
    } ?: super.onBackPressed()
  }

  /**
   * Pressing home while a local, non-podcast video plays switches to picture-in-picture.
   */
  override fun onUserLeaveHint() {
    super.onUserLeaveHint()
    if (MediaPlayerRemote.isPlaying && !CastPlayerRemote.isCasting &&
      !MediaPlayerRemote.isPodcastPlaying
    ) {
      miniPlayerEnabled = true
      pictureInPictureHelper?.requestPictureInPicture()
    }
  }

  /**
   * The system request for picture-in-picture is accepted only when some media is loaded.
   */
  override fun onPictureInPictureRequested() = MediaPlayerRemote.currentMedia != null

  override fun onPictureInPictureModeChanged(
    isInPictureInPictureMode: Boolean,
    newConfig: Configuration
  ) {
    // If the change arrives while the activity is only CREATED (not started), playback stops and
    // the task is removed instead of restoring the UI.
    if (lifecycle.currentState == Lifecycle.State.CREATED) {
      MediaPlayerRemote.stopMux()
      MediaPlayerRemote.stop()
      finishAndRemoveTask()
    } else {
      // The flag is saved before the system and helper update, and the helper then swaps the
      // player fragments.
      mainViewModel.savePIPEnabled(isInPictureInPictureMode)
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
      pictureInPictureHelper?.handlePictureInPictureModeChanged(isInPictureInPictureMode)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The player is shared, so playback stops when this activity is destroyed; the helper's
    // receiver is unregistered and the tab fragments' listeners released.
    MediaPlayerRemote.stop()
    currentFragment = null

    pictureInPictureHelper?.let {
      it.unregisterReceiver()
      pictureInPictureHelper = null
    }

    downloadsFragment.destroyListener()
    (featuredFragment as FeaturedListener).destroyListener()
  }

  override fun openShareIntentForUrl(url: String, title: String) {
    // Set before the chooser opens so the next back press here is used up only to clear the flag.
    avoidMinimizePlayerDueToShareIntent = true
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, url)
    sendIntent.type = "text/plain"
    startActivity(Intent.createChooser(sendIntent, title))
  }

  /**
   * Every push collapses the player first and targets the current tab's stack; it returns early if
   * that tab has no stack.
   */
  override fun navigateToFragment(fragment: Fragment) {
    minimizeMiniPlayer()

    val fragmentToCheck = stacks[lastItemSelected]?.last() ?: return

    // Search hides the bottom bar and opens the search field with focus and keyboard before the
    // fragment is pushed.
    if (fragment is SearchFragment) {
      showSearchView()
      binding.mainBottomNavigationView.gone()
      binding.searchView.run {
        requestFocus()
        showKeyboard(this)
      }
    }

    // Opening the channel already on top, with the same channel id, is ignored so it is not
    // stacked twice.
    if (fragmentToCheck is ChannelFragment && fragment is ChannelFragment &&
      fragmentToCheck.channelId == fragment.channelId
    ) {
      return
    }

    handleChangeFragment(
      item = lastItemSelected, fragment = fragment, pushStack = true, animate = true
    )
  }

  override fun navigateToLogin() = OnboardingIAPFragment.launchAsRoot(this)

  /**
   * Shows the featured tab again, reusing the top of its stack if it has one.
   */
  override fun reloadView() {
    handleChangeNavigationTab(FEATURE_FEATURED, featuredFragment)
  }

  /**
   * Hides the slug lookup spinner, then routes by redirection type; unlisted types do nothing.
   */
  override fun navigateWithDestination(destination: HeroDestinationResponse) {
    binding.progressLoading.gone()
    when (destination.redirectionType) {
      HeroRedirectionType.VIDEO_CHANNEL -> {
        navigation.navigateToChannelDetails(
          this, channelId = destination.slug
        )
      }
      HeroRedirectionType.VIDEO -> {
        playMedia(mediaId = destination.id, contentType = ContentType.Video)
      }
      HeroRedirectionType.PODCAST_SHOW -> {
        navigateToFragment(PodcastDetailFragment.newInstance(slug = destination.slug))
      }
      HeroRedirectionType.CLASS -> {
        navigation.navigateToClassDetails(
          this,
          NebulaClass(
            slug = destination.slug,
            id = destination.id
          )
        )
      }
      HeroRedirectionType.PODCAST_EPISODE -> {
        // For episodes the destination id is used both as the media id and as the episode slug.
        playMedia(
          mediaId = destination.id,
          contentType = ContentType.Podcast,
          extras = EpisodeDetailArgs(
            slug = destination.id,
            showId = destination.channelId
          )
        )
      }
      HeroRedirectionType.LESSON -> {
        // A missing class id becomes an empty string; playMedia combines lesson and class ids to
        // look for a download.
        playMedia(
          mediaId = destination.id,
          contentType = ContentType.Lesson,
          extras = LessonDetailArgs(
            lessonId = destination.id,
            classId = destination.classId.orEmpty(),
          )
        )
      }
      HeroRedirectionType.FEATURED_PAGE -> {
        // Selects a section of the featured screen without switching tabs.
        featuredFragment.setSelectedChipFromLink(destination.id)
      }
      else -> {
      }
    }
  }

  override fun navigateFromDeepLinkError(fullUrl: String) {
    binding.progressLoading.gone()
    launchInExternalBrowser(fullUrl)
  }

  /**
   * Resolver callback: podcasts get an episode view inside the player, while other types remove
   * any custom view so a previous episode view does not remain.
   */
  override fun onMediaResolved(
    media: Media,
    configuration: MediaConfiguration,
    contentType: ContentType
  ) {
    Log.d(TAG, "Player: Media resolved: $media")
    if (contentType == ContentType.Podcast) {
      playerFragment.handleCustomView(EpisodeDetailView(this).apply {
        playerV2ControlsDispatcher = this@MainActivity
        handleMedia(media)
      })
    } else {
      playerFragment.removeCustomView()
    }
    // Any exception while handing media to the player becomes a short toast instead of ending the
    // activity.
    try {
      setMediaAndType(media, configuration, contentType)
    } catch (exception: Exception) {
      exception.printStackTrace()
      Toast.makeText(
        this, "Could not play video. Please try again.",
        Toast.LENGTH_SHORT
      ).show()
    }
  }

  /**
   * A logout request goes to login; otherwise the mini player closes on the UI thread and the
   * offline message shows only if the activity is alive and not in picture-in-picture.
   */
  override fun onMediaError(
    doLogout: Boolean,
    contentType: ContentType,
    failure: Throwable?
  ) {
    if (doLogout) {
      navigateToLogin()
    } else {
      runOnUiThread {
        binding.miniPlayerView.close()
        if (!isFinishing && !isDestroyed && !playerFragment.isPIPEnabled()) {
          messagesManager.showMessageByType(
            this, MessageType.NETWORK_OFFLINE_VIDEO
          )
        }
      }
    }
  }

  override fun onMediaPlaybackFailed() {
    super.onMediaPlaybackFailed()
    // The mini player is closed right away; only the message is posted to the UI thread and is
    // skipped when finishing, destroyed or in picture-in-picture.
    binding.miniPlayerView.close()
    runOnUiThread {
      if (!isFinishing && !isDestroyed && !playerFragment.isPIPEnabled()) {
        messagesManager.showMessageByType(
          this, MessageType.NETWORK_OFFLINE_VIDEO
        )
      }
    }
  }

  /**
   * Stores the extras, checks whether the item can play, then plays locally or asks about casting.
   */
  override fun playMedia(mediaId: String, contentType: ContentType, extras: Parcelable?) {
    mediaExtras = extras
    // Lessons are checked against a merged id built from lesson and class; if the extras are not
    // LessonDetailArgs the id is null and the lesson counts as not downloaded.
    val idToCheck =
      if (contentType == ContentType.Lesson) {
        val lessonInfo = extras as? LessonDetailArgs
        lessonInfo?.let { getMergeLessonId(it.lessonId, it.classId) }
      } else {
        mediaId
      }
    val isDownloadOnDevice = idToCheck?.let { downloadTracker.isDownloadedId(it) } ?: false

    // Playback is blocked only when all three hold: no connection, nothing on the device, not in
    // picture-in-picture.
    if (!networkManager.hasInternetConnection() && !isDownloadOnDevice &&
      !playerFragment.isPIPEnabled()
    ) {
      messagesManager.showMessageByType(
        this, MessageType.NETWORK_OFFLINE_VIDEO
      )
      return
    }

    fun onMaximizePlayer() {
      binding.searchView.clearFocus()
      handleMediaPlayback(
        mediaId = mediaId,
        contentType = contentType,
        extras = extras
      )
    }

    // While casting, a dialog offers the choice instead of starting local playback.
    if (CastPlayerRemote.isCasting) {
      showDetachedPopup(mediaId, contentType, extras)
    } else {
      onMaximizePlayer()
    }
  }

  fun openAllClassesModal() {
    navigation.navigateWithDeepLink(
      this, "classes/all", getString(R.string.fr_classess_everything_title)
    )
  }

  /**
   * Intentionally empty; full screen is handled by onFullScreenEnabled and onFullScreenDisabled.
   */
  override fun toggleFullScreen(isFullScreenEnabled: Boolean) {}

  /**
   * Moves the one player view from the mini player into pipPlayerView at full size; it is removed
   * from its parent first because a view can have only one parent.
   */
  override fun onFullScreenEnabled() {
    isFullScreen = true
    binding.pipPlayerView.visibility = View.VISIBLE
    binding.mainBottomNavigationView.visibility = View.GONE

    val playerFragmentView = playerFragment.view
    (playerFragmentView?.parent as ViewGroup).removeView(playerFragmentView)
    val layoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    binding.pipPlayerView.addView(playerFragmentView, layoutParams)
    playerFragment.showHidePlayerControls(visible = true)
  }

  /**
   * Returns the player view to the mini player's top container and restores the bottom bar;
   * controls stay visible only if the player is expanded.
   */
  override fun onFullScreenDisabled() {
    isFullScreen = false
    binding.pipPlayerView.visibility = View.GONE
    binding.mainBottomNavigationView.visibility = View.VISIBLE

    val playerFragmentView = playerFragment.view
    (playerFragmentView?.parent as ViewGroup).removeView(playerFragmentView)
    val layoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )

    playerFragment.exitFullScreenMode()

    playerFragment.showHidePlayerControls(visible = miniPlayerEnabled)
    binding.miniPlayerView.topBinding.playerFragment.addView(playerFragmentView, layoutParams)
    // On tablets orientation is unlocked again and the system bars are shown.
    if (resources.getBoolean(R.bool.isTablet)) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
      showSystemUI(window, binding.root)
    }
  }

  override fun onPlayerRequestsMinimize() = binding.miniPlayerView.minimize()

  override fun onPlayerRequestsMaximize() = binding.miniPlayerView.maximize()

  override fun onPlayerRequestClose() {
    exitMiniPlayer()
  }

  /**
   * Keeps the screen on only while something plays, then updates the mini player and the helper.
   */
  override fun onPlayStateChanged() {
    super.onPlayStateChanged()
    if (MediaPlayerRemote.isPlaying) {
      window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
      window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    binding.miniPlayerView.handlePlaybackChange()
    pictureInPictureHelper?.notifyPlayStateChanged()
  }

  /**
   * Skips are delegated to the current detail fragment and do nothing when there is none.
   */
  override fun skipToNextMedia() {
    currentDetailFragment?.skipToNext()
  }

  override fun skipToPrevMedia() {
    currentDetailFragment?.skipToPrev()
  }

  override fun clear() {
    super.clear()
    binding.miniPlayerView.close()
  }

  /**
   * State is read before exitMiniPlayer; detachMedia = false hides the detail fragment instead of
   * removing it.
   */
  override fun castSessionStarted() {
    val isPlaying = MediaPlayerRemote.isPlaying
    val currentMedia = MediaPlayerRemote.currentMedia
    exitMiniPlayer(detachMedia = false)
    playerFragment.onCastConnected(castSession?.castDevice?.friendlyName.orEmpty())

    // Only media that was playing locally is sent to the cast device; the current configuration
    // and content type must be set whenever currentMedia is.
    if (isPlaying && currentMedia != null) {
      castViewModel.play(
        media = currentMedia,
        mediaConfiguration =  MediaPlayerRemote.currentConfiguration!!,
        contentType =  MediaPlayerRemote.currentContentType!!
      )

      castSession?.remoteMediaClient?.let { remoteMediaClient ->
        // Flags playback that ran to its end on the cast device
        mediaStatusCastListener = object : RemoteMediaClient.Listener {
          override fun onStatusUpdated() {
            if (remoteMediaClient.playerState == MediaStatus.PLAYER_STATE_IDLE &&
              remoteMediaClient.idleReason == MediaStatus.IDLE_REASON_FINISHED
            ) {
              videoFinishedOnCasting = true
            }
          }

          override fun onMetadataUpdated() {}

          override fun onQueueStatusUpdated() {}

          override fun onPreloadStatusUpdated() {}

          override fun onSendingRemoteMediaRequest() {}

          override fun onAdBreakStatusUpdated() {}
        }
        mediaStatusCastListener?.let {
          remoteMediaClient.addListener(it)
        }
      }
    }
  }

  /**
   * The current media is captured before stop and clear, so the player is told whether anything
   * was loaded when casting ended.
   */
  override fun castSessionEnded() {
    val currentMedia = MediaPlayerRemote.currentMedia
    videoFinishedOnCasting = false
    mediaStatusCastListener?.let {
      castSession?.remoteMediaClient?.removeListener(it)
    }
    MediaPlayerRemote.stop()
    MediaPlayerRemote.clear()
    minimizeMiniPlayer()
    exitMiniPlayer()
    playerFragment.onCastEnded(currentMediaExist = currentMedia != null)
  }

  override fun castStateChanged(newState: Int) {
    // The cast intro overlay is tried on any state other than no devices; setSingleTime in
    // showIntroductoryOverlay limits how often it appears.
    if (newState != CastState.NO_DEVICES_AVAILABLE) {
      showIntroductoryOverlay()
    }
  }

  override fun showBrowseVideosFragment() {
    // Selecting the tab runs the navigation listener first, which shows the browse fragment before
    // it switches section.
    binding.mainBottomNavigationView.selectedItemId = R.id.actionBrowse
    browseFragment.showVideos()
  }

  override fun showBrowsePodcastsFragment(showEverything: Boolean) {
    binding.mainBottomNavigationView.selectedItemId = R.id.actionBrowse
    browseFragment.showPodcasts(showEverything)
  }

  // endregion

  // region Private sauce

  private fun setupListeners() {
    // Wires tab fragments back to this activity so their buttons can open other tabs, deeplinks
    // and the all-classes screen.
    downloadsFragment.setupBrowseListener(this)
    (featuredFragment as FeaturedListener).setupDeeplinkListener(this)
    classHomeFragment.setupDeeplinkListener(this)
    myLibraryFragment.setupBrowseListeners(
      videosBrowseListener = { showBrowseVideosFragment() },
      podcastsBrowseListener = { showBrowsePodcastsFragment(false) },
      classesBrowseListener = { openAllClassesModal() }
    )
  }

  private fun loadVariables(savedInstanceState: Bundle) {
    // Defaults to collapsed when the key is missing.
    miniPlayerEnabled = savedInstanceState.getBoolean(EXTRA_MINI_PLAYER_ENABLED, false)
  }

  private fun syncMediaProgress() {
    // The work runs only with a network connection; onCreate enqueues a new request each time.
    val constraints = Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()

    val request = OneTimeWorkRequestBuilder<SyncPlaybackProgressWorker>()
      .setConstraints(constraints)
      .build()

    WorkManager.getInstance(this).enqueue(request)
  }

  private fun initializeMiniPlayer() {
    // A tap on the collapsed player expands it, and each layout pass tells the player whether
    // picture-in-picture is on.
    binding.miniPlayerView.topBinding.miniPlayerView.setOnClickListener {
      maximizeMiniPlayer()
    }
    binding.miniPlayerView.setGlobalLayoutListener {
      playerFragment.handlePip(inPIPMode = pictureInPictureHelper?.isInPiP() ?: false)
    }
    // The player and a placeholder detail are added and executePendingTransactions runs them now,
    // so the fragments are attached before the mini player is closed below.
    supportFragmentManager.beginTransaction().replace(R.id.playerFragment, playerFragment)
      .replace(R.id.contentFragment, PlayerDetailPlaceHolder())
      .commit()
    supportFragmentManager.executePendingTransactions()
    binding.miniPlayerView.setDragListener(object : DragView.DragListener {
      override fun onChangeState(state: DragView.State) {
        // Collapsed: the container stops taking clicks, the bottom bar follows the top fragment,
        // and the featured screen gets full bleed back.
        if (state == DragView.State.MIN) {
          binding.miniPlayerView.isClickable = false
          miniPlayerEnabled = false
          handleBottomNavVisibilityForMiniPlayer()
          if (currentFragment is FeaturedFragment) {
            enableFullBleed()
          }
        } else if (state == DragView.State.MAX) {
          // Expanded: the bottom bar is hidden and the featured screen leaves full bleed so the
          // player shows over an opaque toolbar.
          binding.miniPlayerView.isClickable = true
          binding.mainBottomNavigationView.gone()
          miniPlayerEnabled = true
          if (currentFragment is FeaturedFragment) {
            disableFullBleed()
          }
        } else if (state == DragView.State.CLOSE) {
          exitMiniPlayer()
        }
        playerFragment.handleMiniPlayerState(playerState = state)
      }

      // The overlay fades as the shadow grows. Example: percent 0.3 → overlay alpha 0.7, shadow
      // alpha 0.3.
      override fun onChangePercent(percent: Float) {
        playerFragment.handleMiniPlayerState(DragView.State.DRAGGING)
        binding.alpha.alpha = 1 - percent
        binding.miniPlayerView.bottomBinding.shadow.alpha = percent
      }

    })

    // The mini player starts closed until media is played.
    binding.miniPlayerView.close()
  }

  /**
   * Makes the toolbar transparent with the featured logo, pins content to the top of the parent so
   * it draws under the app bar, and lets the window draw behind the system bars.
   */
  private fun enableFullBleed() {
    toolbarViewModel.setFullBleedEnabled(true)

    val mainLayout = binding.mainLayout
    val mainLayoutContent = binding.mainContentLayout
    val mainAppBar = binding.appBar
    val mainToolbar = binding.mainToolbar

    val transparentColor = ContextCompat.getColor(this, android.R.color.transparent)

    mainToolbar.setBackgroundColor(transparentColor)
    mainAppBar.setBackgroundColor(transparentColor)

    setupScreenHeader(
      showTitle = false, titleId = null, showImage = true,
      imageId = R.drawable.img_logo_featured
    )

    val constraintSet = ConstraintSet()
    constraintSet.clone(mainLayout)
    constraintSet.connect(
      mainLayoutContent.id, ConstraintSet.TOP,
      mainLayout.id, ConstraintSet.TOP
    )
    constraintSet.applyTo(mainLayout)

    WindowCompat.setDecorFitsSystemWindows(window, false)

    // Pushes the app bar below the status bar and lifts the layout above the navigation bar.
    // Example: a 24px status bar gives the app bar a topMargin of 24. The insets are consumed so
    // children do not apply them again.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
      val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
      val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

      window.statusBarColor = transparentColor
      (mainAppBar.layoutParams as ConstraintLayout.LayoutParams).apply {
        topMargin = statusBarInsets.top
      }.run {
        mainAppBar.layoutParams = this
      }

      (mainLayout.layoutParams as FrameLayout.LayoutParams).apply {
        bottomMargin = navigationBarInsets.bottom
      }.run {
        mainLayout.layoutParams = this
      }

      // The status bar takes the toolbar state's color when the state holds one, overriding the
      // transparent value set above.
      toolbarViewModel.toolbarState.value?.let {
        window.statusBarColor = ContextCompat.getColor(this, it.toolbarColor)
      }
      WindowInsetsCompat.CONSUMED
    }

    WindowInsetsControllerCompat(window, binding.root).isAppearanceLightNavigationBars =
      isLightAppearance()
  }

  /**
   * Undoes full bleed: content goes below the app bar, margins reset to 0, the window fits the
   * system bars, and the bars get the opaque systemFill color.
   */
  private fun disableFullBleed() {
    toolbarViewModel.setFullBleedEnabled(false)
    invalidateOptionsMenu()

    val mainLayout = binding.mainLayout
    val mainContentLayout = binding.mainContentLayout
    val mainAppBar = binding.appBar
    val mainToolbar = binding.mainToolbar

    val constraintSet = ConstraintSet()
    constraintSet.clone(mainLayout)
    constraintSet.connect(
      mainContentLayout.id, ConstraintSet.TOP,
      mainAppBar.id, ConstraintSet.BOTTOM
    )
    constraintSet.applyTo(mainLayout)

    WindowCompat.setDecorFitsSystemWindows(window, true)

    (mainContentLayout.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
      binding.appBar.id

    (mainAppBar.layoutParams as ConstraintLayout.LayoutParams).apply {
      topMargin = 0
    }.run {
      mainAppBar.layoutParams = this
    }

    (mainLayout.layoutParams as FrameLayout.LayoutParams).apply {
      bottomMargin = 0
    }.run {
      mainLayout.layoutParams = this
    }

    val backgroundColor = ContextCompat.getColor(this, R.color.systemFill)
    mainToolbar.setBackgroundColor(backgroundColor)
    mainAppBar.setBackgroundColor(backgroundColor)

    toolbarViewModel.toolbarState.value?.let {
      setNavigationIconColor(binding.mainToolbar, it.toolbarIconColor)
    }

    // System bar icons follow the theme: light appearance means dark icons.
    WindowInsetsControllerCompat(window, binding.root).run {
      val lightAppearance = isLightAppearance()
      isAppearanceLightStatusBars = lightAppearance
      isAppearanceLightNavigationBars = lightAppearance
    }
  }

  private fun setupPictureInPictureHelper() {
    // The helper reports picture-in-picture changes back into handlePictureInPicture.
    pictureInPictureHelper = PictureInPictureHelper(this) { isPiPEnabled ->
      handlePictureInPicture(isPiPEnabled)
    }
    pictureInPictureHelper?.enable()
  }

  /**
   * Entering picture-in-picture puts a tagged PiP player fragment in pipPlayerView; leaving looks
   * it up by that tag and removes it. The bottom bar is left hidden in both branches.
   */
  private fun handlePictureInPicture(isPiPEnabled: Boolean) {
    if (isPiPEnabled) {
      val pipFragment = PlayerV2PiPFragment.newInstance()

      supportFragmentManager
        .beginTransaction()
        .replace(
          R.id.pipPlayerView, pipFragment,
          PlayerV2PiPFragment.TAG
        )
        .commit()

      setupController(pipFragment)
      binding.pipPlayerView.visibility = View.VISIBLE
      binding.mainBottomNavigationView.visibility = View.GONE
    } else {
      val pipFragment = supportFragmentManager.findFragmentByTag(
        PlayerV2PiPFragment.TAG
      )
      if (pipFragment != null) {
        supportFragmentManager
          .beginTransaction()
          .remove(pipFragment)
          .commit()
      }

      binding.pipPlayerView.visibility = View.GONE
      binding.mainBottomNavigationView.visibility = View.GONE
    }

    playerFragment.handlePip(inPIPMode = isPiPEnabled)
  }

  private fun setupToolbar() {
    setSupportActionBar(binding.mainToolbar)
    supportActionBar?.title = ""
    supportActionBar?.setDisplayShowTitleEnabled(true)

    // An empty submit clears results and the stored query; any other submit searches and stores
    // it. Nothing happens when no search screen is open.
    binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String?): Boolean {
        searchFragment?.run {
          binding.searchView.hideKeyboard()
          when (query == "") {
            true -> {
              clearSearch()
              searchViewModel.updateSearch(null)
            }

            else -> {
              search(query)
              searchViewModel.updateSearch(query)
            }
          }
        }
        return true
      }

      override fun onQueryTextChange(newText: String?): Boolean {
        // Clearing the text empties the results but does not reset the stored query.
        if (newText == "") {
          searchFragment?.clearSearch()
        }
        return true
      }
    })

    // Only reacts when full bleed is on: the toolbar and status bar fade from the current color
    // (systemFill if the background is not a plain color) to the state's color over 250 ms.
    toolbarViewModel.toolbarState.observe(this) {
      if (it.isFullBleedEnabled) {
        val isImmersive = it.isImmersiveFullBleed
        val toolbarIconColor = it.toolbarIconColor
        setNavigationIconColor(binding.mainToolbar, toolbarIconColor)
        invalidateOptionsMenu()
        val finalColor = ContextCompat.getColor(this, it.toolbarColor)
        val initialColor = (binding.mainToolbar.background as? ColorDrawable)?.color
          ?: ContextCompat.getColor(this, R.color.systemFill)
        ValueAnimator.ofObject(ArgbEvaluator(), initialColor, finalColor).apply {
          duration = 250L
          val windowInsetsController = WindowInsetsControllerCompat(window, binding.root)
          // In the light theme an immersive state shows the featured logo and light status bar
          // icons; in the dark theme status bar icons stay light.
          if (isLightAppearance()) {
            val imageId =
              if (isImmersive) R.drawable.img_logo_featured else R.drawable.img_logo
            Handler(Looper.getMainLooper()).post {
              setupScreenHeader(showTitle = false, null, showImage = true, imageId)
            }
            windowInsetsController.isAppearanceLightStatusBars = !isImmersive
          } else {
            windowInsetsController.isAppearanceLightStatusBars = false
          }
          addUpdateListener { window.statusBarColor = it.animatedValue as Int }
          addUpdateListener { binding.mainToolbar.setBackgroundColor(it.animatedValue as Int) }
        }.start()
      }
    }
  }

  private fun isLightAppearance() = themeManager.isLightAppearance

  /**
   * Null title or image ids leave the previous text or image in place; only visibility changes.
   */
  private fun setupScreenHeader(
    showTitle: Boolean,
    titleId: Int?,
    showImage: Boolean,
    @DrawableRes imageId: Int?
  ) {
    binding.mainToolbarImageView.visibility = when (showImage) {
      true -> View.VISIBLE
      else -> View.GONE
    }
    binding.mainToolbarTextView.visibility = when (showTitle) {
      true -> View.VISIBLE
      else -> View.GONE
    }

    titleId?.run {
      binding.mainToolbarTextView.setText(this)
    }
    imageId?.run {
      binding.mainToolbarImageView.setImageResource(this)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.activity_main, menu)
    // The cast button comes from the framework factory; the menu must contain actionCast, since
    // the item is force-unwrapped.
    mediaRouteMenuItem =
      CastButtonFactory.setUpMediaRouteButton(applicationContext, menu, R.id.actionCast)
    val mediaRouter =
      (MenuItemCompat.getActionProvider(mediaRouteMenuItem!!) as NebulaMediaRouteActionProvider?)
    mediaRouter?.setDialogFactory(
      NebulaMediaRouteDialogFactory()
    )
    searchMenuItem = menu.findItem(R.id.actionSearch)
    searchMenuItem?.isVisible = showSearchMenu

    queueMenuItem = menu.findItem(R.id.actionShowQueue)

    // Search and queue icons are wrapped and tinted with the same color as the cast button.
    val color = getToolbarIconColors()

    searchMenuItem?.icon?.let { icon ->
      val drawable = DrawableCompat.wrap(icon)
      DrawableCompat.setTint(drawable, ContextCompat.getColor(this, color))
      searchMenuItem?.icon = drawable
    }

    queueMenuItem?.icon?.let { icon ->
      val drawable = DrawableCompat.wrap(icon)
      DrawableCompat.setTint(drawable, ContextCompat.getColor(this, color))
      queueMenuItem?.icon = drawable
    }

    mediaRouter?.updateColor(color)
    return true
  }

  /**
   * Full bleed uses the state's icon color, the dark theme uses white, and everything else,
   * including a missing state, uses blue.
   */
  private fun getToolbarIconColors(): Int {
    var colorResource = R.color.nebulaBlue
    toolbarViewModel.toolbarState.value?.let {
      colorResource = when {
        it.isFullBleedEnabled -> it.toolbarIconColor
        themeManager.isAppInDarkTheme() -> R.color.nebulaWhite
        else -> colorResource
      }
    }
    return colorResource
  }

  /**
   * Removes any previous overlay, waits for the cast button to be laid out, and shows a one-time
   * overlay 500 ms later only if the button has a size.
   */
  private fun showIntroductoryOverlay() {
    introductoryOverlay?.remove()
    if ((mediaRouteMenuItem != null) && (mediaRouteMenuItem?.isVisible == true)) {
      mediaRouteMenuItem?.actionView?.post {
        if (mediaRouteMenuItem?.actionView?.height!! > 0 &&
          mediaRouteMenuItem?.actionView?.width!! > 0
        ) {
          Handler(mainLooper).postDelayed(
            {
              introductoryOverlay = IntroductoryOverlay.Builder(
                this, mediaRouteMenuItem!!
              )
                .setTitleText(getString(R.string.act_main_intro_cast))
                .setOverlayColor(R.color.colorAccent)
                .setSingleTime()
                .setOnOverlayDismissedListener {
                  introductoryOverlay = null
                }
                .build()
              introductoryOverlay?.show()
            }, HANDLER_UPDATE_TIME
          )
        }
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Every item returns true, so no item is passed on to super.
    if (item.itemId == R.id.actionShowQueue) {
      navigateToFragment(QueueListViewHostFragment())
    } else if (item.itemId == R.id.actionSearch) {
      // Full bleed is turned off now and the search screen opened on the next main looper message.
      disableFullBleed()

      Handler(Looper.getMainLooper()).post { openSearchScreen() }
    }
    return true
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    // Hides the queue item unless a cast session is connected.
    val queueMenuItem = menu.findItem(R.id.actionShowQueue)
    queueMenuItem.isVisible = castSession?.isConnected ?: false
    return super.onPrepareOptionsMenu(menu)
  }

  private fun openSearchScreen() {
    // A new search fragment is created on each open; popFragment drops it.
    searchFragment = SearchFragment.newInstance()
    navigateToFragment(searchFragment!!)
    customizeToolbar(searchFragment!!)
  }

  private fun setupNavigationButton(@DrawableRes imageId: Int, @StringRes description: Int) {
    binding.mainToolbar.setNavigationIcon(imageId)
    setNavigationIconColor(binding.mainToolbar, getToolbarIconColors())
    binding.mainToolbar.setNavigationContentDescription(description)
  }

  private fun hideSearchView() {
    // The search icon and search field are shown one at a time.
    searchMenuItem?.isVisible = true
    binding.searchView.visibility = View.GONE
  }

  private fun showSearchView() {
    searchMenuItem?.isVisible = false
    binding.searchView.visibility = View.VISIBLE
  }

  private fun navigateToLibrary() {
    binding.mainBottomNavigationView.selectedItemId = R.id.actionLibrary
  }

  private fun navigateToExploreOrBrowse() {
    binding.mainBottomNavigationView.selectedItemId = R.id.actionBrowse
  }

  private fun setupBottomNavigation() {
    // A null tint list keeps the icons' own colors.
    binding.mainBottomNavigationView.itemIconTintList = null
    // Returning true selects the item; library, browse and downloads are refreshed on every
    // selection, and unknown items are rejected.
    binding.mainBottomNavigationView.setOnItemSelectedListener {
      when (it.itemId) {
        R.id.actionFeatured ->
          handleChangeNavigationTab(FEATURE_FEATURED, featuredFragment)
        R.id.actionLibrary ->
          handleChangeNavigationTab(FEATURE_LIBRARY, myLibraryFragment)
            .apply { myLibraryFragment.loadLibrary() }
        R.id.actionBrowse -> handleChangeNavigationTab(FEATURE_BROWSE, browseFragment)
          .apply { browseFragment.refresh() }
        R.id.actionDownloads ->
          handleChangeNavigationTab(FEATURE_DOWNLOADS, downloadsFragment)
            .apply { downloadsFragment.refresh() }
        else -> false
      }
    }
  }

  /**
   * First visit pushes the tab root; later visits show the tab's top fragment again, and tapping
   * the active tab pops one level. Example: on library with [library, channel], tapping library
   * shows channel, then pops back to library.
   */
  private fun handleChangeNavigationTab(item: String, fragment: Fragment): Boolean {
    if (stacks[item] == null) {
      stacks[item] = Stack()
    }

    if (stacks[item]?.isEmpty() == true) {
      handleChangeFragment(item, fragment, pushStack = true, animate = false)
    } else {
      val lastFragment = stacks[item]!!.lastElement()
      val isReselected = lastItemSelected == item
      handleChangeFragment(item, lastFragment, pushStack = false, animate = false)

      if (isReselected && stacks[item]!!.size > 1) {
        popFragment()
      }
    }
    return true
  }

  /**
   * The active tab and fragment are updated before switching, so back handling and talkback calls
   * that follow use the new ones.
   */
  private fun handleChangeFragment(
    item: String,
    fragment: Fragment,
    pushStack: Boolean,
    animate: Boolean
  ) {
    lastItemSelected = item
    currentFragment = fragment
    switchFragment(item, fragment, pushStack, animate)
  }

  /**
   * Pops the active tab's stack; it needs at least two entries, because the element below the top
   * is read before popping.
   */
  private fun popFragment() {
    if (stacks.isEmpty()) {
      supportFinishAfterTransition()
      return
    }

    val previousFragment = stacks[lastItemSelected]!!.elementAt(
      stacks[lastItemSelected]!!.size - 2
    )
    val shownFragment = stacks[lastItemSelected]!!.elementAt(
      stacks[lastItemSelected]!!.size - 1
    )
    stacks[lastItemSelected]?.pop()

    // Leaving search clears its query state and brings the bottom bar back.
    if (shownFragment is SearchFragment) {
      searchFragment = null
      searchViewModel.updateSearch(null)
      binding.searchView.setQuery("", false)
      binding.mainBottomNavigationView.visible()
    }

    val fragmentTransaction = supportFragmentManager.beginTransaction()
    fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
    // The popped fragment is removed, and the one below is shown or added again if it was not
    // attached.
    if (shownFragment.isAdded) {
      fragmentTransaction.remove(shownFragment)
    }

    if (previousFragment.isAdded) {
      fragmentTransaction.show(previousFragment)
    } else {
      fragmentTransaction.add(R.id.mainContentLayout, previousFragment)
    }
    currentFragment = previousFragment

    fragmentTransaction.commit()

    customizeToolbar(previousFragment)
  }

  /**
   * Opens the same media again by expanding the player; otherwise stops current playback, resolves
   * the new item and swaps the detail fragment.
   */
  private fun handleMediaPlayback(
    maximizePlayer: Boolean = true, mediaId: String, contentType: ContentType,
    extras: Parcelable? = null
  ) {
    // Same media is already playing on MiniPlayer
    if (mediaId == MediaPlayerRemote.currentMedia?.id &&
      contentType == MediaPlayerRemote.currentContentType
    ) {
      maximizeMiniPlayer()
      return
    }

    MediaPlayerRemote.stop()
    // The stored intent's extras are emptied, so a later checkIntentAction no longer finds the
    // notification key.
    appLinkIntent?.replaceExtras(Bundle())
    switchTalkbackFocus(isEnabled = false)
    Log.d(TAG, "Player: Trying to resolve with: ${mediaResolvers[contentType]} resolver")
    configurations[contentType]?.let {
      playerFragment.updateMediaUIConfiguration(it)
    }

    // Resolution reports back through onMediaResolved or onMediaError on this activity.
    mediaResolvers[contentType]?.resolve(mediaId, extras, this)
    val fragmentTransaction =
      supportFragmentManager.beginTransaction().apply {
        if (playerFragment.isAdded) {
          show(playerFragment)
        } else {
          replace(R.id.playerFragment, playerFragment)
        }
        // Each call builds a fresh detail fragment for the type, which replaces contentFragment
        // and receives the media id. Any other type throws IllegalStateException after the
        // resolver was called, and the transaction is never committed.
        val newPlayerDetails: MediaPlayerFragment = when (contentType) {
          ContentType.Video -> VideoFragment.newInstance()
          ContentType.Lesson -> LessonDetailFragment.newInstance()
          ContentType.Podcast -> EpisodeDetailFragment.newInstance()
          else -> throw IllegalStateException("Unsupported media type")
        }
        if (newPlayerDetails != currentDetailFragment) {
          currentDetailFragment = newPlayerDetails as PlayerDetailsFragmentNavigation
          if (!newPlayerDetails.isAdded) {
            replace(R.id.contentFragment, newPlayerDetails)
          }
        }
        currentDetailFragment?.handleMediaId(mediaId, extras)
        commit()
      }

    if (maximizePlayer) maximizeMiniPlayer() else minimizeMiniPlayer()
  }

  /**
   * Closes the mini player and hides the player. The detail fragment is removed by default, or
   * only hidden when detachMedia is false, as when a cast session starts.
   */
  private fun exitMiniPlayer(detachMedia: Boolean = true) {
    binding.miniPlayerView.close()
    val playerFragment = whichFragment<PlayerV2Fragment>(R.id.playerFragment)
    val detailFragment = whichFragment<Fragment>(R.id.contentFragment)
    MediaPlayerRemote.stopMux()
    supportFragmentManager.beginTransaction()
      .apply {
        if (playerFragment?.isAdded == true) {
          hide(playerFragment)
        }
        if (detachMedia && detailFragment?.isAdded == true) {
          remove(detailFragment)
        } else {
          detailFragment?.let { hide(detailFragment) }
        }
      }
      .commit()

    switchTalkbackFocus(isEnabled = true)
  }

  /**
   * Expansion is posted 100 ms later and only when the player is collapsed, closed or isFromLink
   * is set; the bottom bar is hidden right away.
   */
  private fun maximizeMiniPlayer() {
    switchTalkbackFocus(isEnabled = false)
    miniPlayerEnabled = true
    if (isFromLink || binding.miniPlayerView.isMinimize() || binding.miniPlayerView.isClose()) {
      binding.miniPlayerView.postDelayed({ binding.miniPlayerView.maximize() }, 100L)
    }
    binding.mainBottomNavigationView.gone()
  }

  /**
   * Talkback focus goes back to the content, and the bottom bar follows the top fragment.
   */
  private fun minimizeMiniPlayer() {
    switchTalkbackFocus(isEnabled = true)
    miniPlayerEnabled = false
    if (binding.miniPlayerView.isMaximize()) binding.miniPlayerView.minimize()
    handleBottomNavVisibilityForMiniPlayer()
  }

  private fun handleBottomNavVisibilityForMiniPlayer() {
    // A fragment that controls navigation decides whether the bottom bar shows; any other fragment
    // always gets it. Padding is 4dp on every side.
    val topFragment = stacks[lastItemSelected]?.peek()
    if (topFragment is FragmentDynamicNavigation) {
      binding.mainBottomNavigationView.visibilityBoolean(
        topFragment.showBottomNavigation() &&
          topFragment.showNavigationBars()
      )
    } else {
      binding.mainBottomNavigationView.visible()
    }
    binding.mainBottomNavigationView.setPadding(
      dpToPx(this, 4).toInt(), dpToPx(this, 4).toInt(), dpToPx(
        this, 4
      ).toInt(), dpToPx(this, 4).toInt()
    )
  }

  /**
   * Only fragments that support talkback focus are toggled; others are left as they are.
   */
  private fun switchTalkbackFocus(isEnabled: Boolean) {
    val fragment = currentFragment
    if (fragment is TalkbackFocusableFragment) {
      fragment.toggleTalkbackFocus(isEnabled = isEnabled)
    }
  }

  private fun showDetachedPopup(
    mediaId: String,
    contentType: ContentType,
    extras: Parcelable?
  ) {
    // The dialog is tagged with its class name in the fragment manager.
    CastPlayDialogFragment
      .newInstance(mediaId = mediaId, contentType = contentType, extras = extras)
      .show(
        supportFragmentManager,
        CastPlayDialogFragment::class.java.name
      )
  }

  /**
   * Pushes if asked, restyles the toolbar, shows or adds the fragment, and hides every other added
   * fragment except media player fragments, so the player and detail stay visible.
   */
  private fun switchFragment(
    item: String,
    fragment: Fragment,
    pushStack: Boolean,
    animate: Boolean
  ) {
    if (pushStack) stacks[item]?.push(fragment)

    customizeToolbar(fragment)
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    if (animate) fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out)

    if (fragment.isAdded) {
      fragmentTransaction.show(fragment)
    } else {
      fragmentTransaction.add(R.id.mainContentLayout, fragment)
    }

    supportFragmentManager.fragments.forEach {
      if (it != fragment && it.isAdded && it !is MediaPlayerFragment) {
        fragmentTransaction.hide(it)
      }
    }
    // Committing with state loss allowed lets tab switches run after state was saved; full bleed
    // is set from the commit callback.
    fragmentTransaction.commitAllowingStateLoss()
    fragmentTransaction.runOnCommit {
      toggleFullBleed(fragment)
    }
  }

  /**
   * Search and settings keep the current full-bleed state, the featured screen turns it on, and
   * every other fragment turns it off, showing the logo if the fragment asks for it.
   */
  private fun toggleFullBleed(fragment: Fragment) {
    when (fragment) {
      is SearchFragment -> return
      is SettingsFragment -> return
      is FeaturedFragment -> {
        enableFullBleed()
      }
      else -> {
        val dynamicFragment = fragment as? FragmentDynamicNavigation
        if (dynamicFragment != null && dynamicFragment.showNebulaIcon()) {
          setupScreenHeader(showTitle = false, titleId = null, showImage = true, R.drawable.img_logo)
        }
        disableFullBleed()
      }
    }
  }

  /**
   * Sets up the toolbar, search field, titles, bottom bar and navigation button from the fragment
   * type: search, fragments that control navigation, or any other fragment.
   */
  private fun customizeToolbar(fragment: Fragment) {
    when (fragment) {
      is SearchFragment -> {
        binding.mainToolbarTextView.visibility = View.VISIBLE
        searchMenuItem?.isVisible = true
        binding.txtBigToolbarTitle.visibility = View.GONE

        setupScreenHeader(
          showTitle = false, titleId = null, showImage = false,
          imageId = null
        )
        setupNavigationButton(R.drawable.ic_navigation_back, R.string.back)
        showSearchView()
        binding.mainBottomNavigationView.gone()
        setNavigationIconColor(binding.mainToolbar, R.color.colorAccent)
        // Hides the search field and keyboard, then runs back on the next message so the search
        // fragment is popped.
        binding.mainToolbar.setNavigationOnClickListener {
          binding.searchView.visibility = View.GONE
          binding.searchView.hideKeyboard()
          Handler(Looper.getMainLooper()).post { onBackPressed() }
        }
      }
      is FragmentDynamicNavigation -> {
        setupScreenHeader(
          showTitle = true, titleId = R.string.app_name, showImage = false,
          imageId = null
        )

        fragment.getTitle()?.run {
          binding.mainToolbarTextView.text = this
          binding.txtBigToolbarTitle.text = this
        }
        // A big title replaces the small one: the small title shows only when a title is wanted
        // and no big title is.
        binding.mainToolbarTextView.visibility =
          if (fragment.showTitle() && !fragment.showBigTitle()) View.VISIBLE else View.GONE
        binding.txtBigToolbarTitle.visibility =
          if (fragment.showBigTitle()) View.VISIBLE else View.GONE
        binding.mainToolbarImageView.visibility =
          if (fragment.showNebulaIcon()) View.VISIBLE else View.GONE
        binding.mainToolbar.visibility =
          if (fragment.showToolbar() && fragment.showNavigationBars()) View.VISIBLE else View.GONE
        hideSearchView()
        showSearchMenu = fragment.showSearchIcon()
        invalidateOptionsMenu()
        binding.mainBottomNavigationView.visibilityBoolean(
          fragment.showBottomNavigation() &&
            fragment.showNavigationBars()
        )

        // Root-style fragments show a settings button that leaves full bleed and pushes settings;
        // others show a back button.
        if (fragment.showSettingsIcon()) {
          setupNavigationButton(R.drawable.ic_menu_settings, R.string.action_settings)
          binding.mainToolbar.setNavigationOnClickListener {
            disableFullBleed()
            Handler(Looper.getMainLooper()).post {
              val settings = SettingsFragment.newInstance(this)
              customizeToolbar(settings)
              navigateToFragment(settings)
            }
          }
        } else {
          setupNavigationButton(R.drawable.ic_navigation_back, R.string.back)
          binding.mainToolbar.setNavigationOnClickListener { onBackPressed() }
        }
      }
      else -> {
        binding.mainToolbar.visibility = View.VISIBLE
        binding.mainToolbarTextView.visibility = View.VISIBLE
        searchMenuItem?.isVisible = true
        binding.txtBigToolbarTitle.visibility = View.GONE
        binding.mainBottomNavigationView.visibility = View.VISIBLE

        setupScreenHeader(
          showTitle = false, titleId = null, showImage = true,
          imageId = R.drawable.img_logo
        )
        setupNavigationButton(R.drawable.ic_navigation_back, R.string.back)
        hideSearchView()
        binding.mainToolbar.setNavigationOnClickListener { onBackPressed() }
      }
    }
  }

  /**
   * The selector with a bare http: address makes the system choose among browsers only, then opens
   * the real url in one.
   */
  private fun launchInExternalBrowser(url: String) {
    val intentUrl = Uri.parse(url)
    val urlIntent = Intent()
      .setAction(Intent.ACTION_VIEW)
      .addCategory(Intent.CATEGORY_BROWSABLE)
      .setData(Uri.parse("http:"))
    val browserIntent = Intent()
      .setAction(Intent.ACTION_VIEW)
      .addCategory(Intent.CATEGORY_BROWSABLE)
      .setData(intentUrl)
    browserIntent.setSelector(urlIntent)
    startActivity(browserIntent)
  }

  /**
   * A VIEW intent asks the view model to check the saved picture-in-picture flag; a notification
   * launch expands the player if something plays.
   */
  private fun checkIntentAction() {
    if (Intent.ACTION_VIEW == appLinkIntent?.action) {
      mainViewModel.checkPIPEnabled()
    } else if (appLinkIntent?.extras?.containsKey(IS_FROM_MEDIA_NOTIFICATION) == true) {
      if (MediaPlayerRemote.isPlaying) {
        maximizeMiniPlayer()
      }
    } else if (!(MediaPlayerRemote.isPlaying && pictureInPictureHelper?.isInPiP() == false)) {
      if (MediaPlayerRemote.isPlaying && pictureInPictureHelper?.isInPiP() == true) {
        pictureInPictureHelper?.notifyPlayStateChanged()
        handlePictureInPicture(isPiPEnabled = true)
      }
    } else {
      // Media playing outside picture-in-picture: the player is expanded.
      maximizeMiniPlayer()
    }
  }

  /**
   * When picture-in-picture is on, the task moves back and the stored intent is started again with
   * reorder-to-front; otherwise the link is handled now.
   */
  override fun handlePIPMode(isPIPEnabled: Boolean) {
    if (isPIPEnabled) {
      moveTaskToBack(false)
      appLinkIntent?.apply {
        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
      }
      startActivity(appLinkIntent)
    } else {
      processNavigation()
    }
  }

  private fun processNavigation() {
    val data = appLinkIntent?.data
    // A link with no path segments is dropped and its action cleared.
    if (data?.pathSegments?.size == 0) {
      appLinkIntent?.action = null
      return
    }
    val userInfo = preferenceManager.get("KEY_USER", UserInfo::class.java)
    // Users without a subscription get the link in an external browser; subscribed users get
    // in-app handling with an empty title.
    if (userInfo?.isSubscribed != true) {
      launchInExternalBrowser(data.toString())
    } else {
      onHandleDeeplink(data.toString(), "")
    }
    // Clearing the action keeps a later onResume from handling the same link again.
    appLinkIntent?.action = null
  }

  /**
   * Only playlist and channel screens that are still attached are marked accessible again after
   * the player collapses.
   */
  private fun markImportantForAccessibility() {
    if (currentFragment?.isAdded == false) return

    if (currentFragment is PlaylistFragment) {
      (currentFragment as PlaylistFragment).markAccessible()
    }

    if (currentFragment is ChannelFragment) {
      (currentFragment as ChannelFragment).markAccessible()
    }
  }
  // endregion
}
