/*
 * Declares the app's Hilt component graph as nested abstract classes that Dagger turns into
 * concrete injectors. SingletonC is the root, and builder modules hang subcomponents beneath it:
 * ActivityRetainedC, ServiceC and MavericksViewModelC at the top, ActivityC and ViewModelC under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC.
 * Each component implements the *_GeneratedInjector interfaces of the Android classes it must
 * inject and the library entry points through which component managers reach child builders. A
 * child sees every binding of its ancestors, so the module lists decide both what can be injected
 * and how long each scoped instance lives.
 */
package tv.standard.nebula;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import tv.nebula.player.di.PlayerDownloadsModule;
import tv.nebula.player.di.PlayerViewModule;
import tv.nebula.player.lib.di.MediaModule;
import tv.nebula.player.lib.service.MediaServiceNew_GeneratedInjector;
import tv.nebula.player.lib.view.SelectBitrateBottomSheetFragmentV2_GeneratedInjector;
import tv.nebula.player.lib.view.SelectSubtitleBottomSheetFragmentV2_GeneratedInjector;
import tv.nebula.player.view.PlayerV2Fragment_GeneratedInjector;
import tv.standard.nebula.allvideos.views.AllVideosFragment_GeneratedInjector;
import tv.standard.nebula.app.NebulaFirebaseMessagingService_GeneratedInjector;
import tv.standard.nebula.app.di.hilt.HiltNavigationModule;
import tv.standard.nebula.app.tools.viewmodels.FeatureFlagViewModel_HiltModules;
import tv.standard.nebula.app.tools.views.fragments.FeatureFlagsFragment_GeneratedInjector;
import tv.standard.nebula.app.tools.views.fragments.InternalToolsFragment_GeneratedInjector;
import tv.standard.nebula.auth.di.hilt.modules.HiltAuthModule;
import tv.standard.nebula.auth.login.view.activities.LoginFragment_GeneratedInjector;
import tv.standard.nebula.auth.login.view.viewmodels.LoginViewModel_HiltModules;
import tv.standard.nebula.auth.splash.di.modules.SplashHiltModule;
import tv.standard.nebula.auth.splash.view.activities.SplashFragment_GeneratedInjector;
import tv.standard.nebula.auth.splash.view.activities.UpdateFragment_GeneratedInjector;
import tv.standard.nebula.auth.splash.view.viewmodels.SplashViewModel_HiltModules;
import tv.standard.nebula.auth.subscription.view.viewmodels.SubscriptionWallViewModel_HiltModules;
import tv.standard.nebula.cast.view.fragments.QueueListViewHostFragment_GeneratedInjector;
import tv.standard.nebula.classes.classdetail.di.ClassDetailViewModule;
import tv.standard.nebula.classes.classdetail.views.fragments.ClassDetailFragment_GeneratedInjector;
import tv.standard.nebula.classes.classdetail.views.fragments.ClassLessonsFragment_GeneratedInjector;
import tv.standard.nebula.classes.core.di.ClassesModule;
import tv.standard.nebula.classes.core.di.ClassesViewModelModule;
import tv.standard.nebula.classes.dialogs.view.ClassMoreOptionsBottomSheetDialog_GeneratedInjector;
import tv.standard.nebula.classes.dialogs.view.LessonMoreOptionsBottomSheetDialog_GeneratedInjector;
import tv.standard.nebula.classes.dialogs.viewmodels.ClassMoreOptionsDialogViewModel_HiltModules;
import tv.standard.nebula.classes.dialogs.viewmodels.LessonMoreOptionsDialogViewModel_HiltModules;
import tv.standard.nebula.classes.downloads.di.DownloadsModule;
import tv.standard.nebula.classes.downloads.view.services.ExoDownloadLessonService_GeneratedInjector;
import tv.standard.nebula.classes.home.di.ClassesHomeModule;
import tv.standard.nebula.classes.home.view.fragments.ClassesFragment_GeneratedInjector;
import tv.standard.nebula.classes.home.view.fragments.ClassesHeroesFragment_GeneratedInjector;
import tv.standard.nebula.classes.home.view.fragments.ClassesHomeFragment_GeneratedInjector;
import tv.standard.nebula.classes.lessondetail.views.LessonDetailFragment_GeneratedInjector;
import tv.standard.nebula.classes.lessons.views.LessonsListFragment_GeneratedInjector;
import tv.standard.nebula.content.cast.viewmodels.CastViewModel_HiltModules;
import tv.standard.nebula.content.cast.views.fragments.CastPlayDialogFragment_GeneratedInjector;
import tv.standard.nebula.content.di.hilt.modules.ContentModule;
import tv.standard.nebula.content.di.hilt.modules.HeroModule;
import tv.standard.nebula.content.dialogs.viewmodel.ChannelMoreOptionsViewModel_HiltModules;
import tv.standard.nebula.content.dialogs.viewmodel.PodcastMoreOptionsViewModel_HiltModules;
import tv.standard.nebula.content.dialogs.viewmodel.PodcastShowMoreOptionsViewModel_HiltModules;
import tv.standard.nebula.content.dialogs.viewmodel.VideoMoreOptionsViewModel_HiltModules;
import tv.standard.nebula.content.dialogs.views.ChannelMoreOptionsBottomSheetDialog_GeneratedInjector;
import tv.standard.nebula.content.dialogs.views.PodcastMoreOptionsBottomSheetDialog_GeneratedInjector;
import tv.standard.nebula.content.dialogs.views.PodcastShowMoreOptionsBottomSheetDialog_GeneratedInjector;
import tv.standard.nebula.content.dialogs.views.VideoMoreOptionsBottomSheetDialog_GeneratedInjector;
import tv.standard.nebula.content.featured.di.modules.FeaturedFeedModule;
import tv.standard.nebula.content.featured.di.modules.FeaturedFeedViewModelFactory;
import tv.standard.nebula.content.featured.di.modules.FeaturedModule2;
import tv.standard.nebula.content.featured.di.modules.FeaturedPagesModule;
import tv.standard.nebula.content.featured.di.modules.FeaturedPagesViewModelFactory;
import tv.standard.nebula.content.featured.view.fragments.FeaturedFeedSelectorFragment_GeneratedInjector;
import tv.standard.nebula.content.featured.view.fragments.FeaturedFragment_GeneratedInjector;
import tv.standard.nebula.content.featured.view.viewmodels.ClassHomepageViewModel_HiltModules;
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedContentViewModel_HiltModules;
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedViewModel_HiltModules;
import tv.standard.nebula.content.featured.view.viewmodels.HeroViewModel_HiltModules;
import tv.standard.nebula.content.library.di.modules.HiltLibraryModule;
import tv.standard.nebula.content.myShows.di.hilt.modules.MyShowsModule;
import tv.standard.nebula.content.myShows.view.fragments.MyChannelsFragment_GeneratedInjector;
import tv.standard.nebula.content.myShows.view.fragments.MyVideosFragment_GeneratedInjector;
import tv.standard.nebula.content.myShows.view.viewmodels.LibraryViewModel_HiltModules;
import tv.standard.nebula.content.mylibrary.MyLibraryModule;
import tv.standard.nebula.content.mylibrary.view.MyLibraryClassesFragment_GeneratedInjector;
import tv.standard.nebula.content.mylibrary.view.MyLibraryFragment_GeneratedInjector;
import tv.standard.nebula.content.mylibrary.view.MyLibraryPodcastsFragment_GeneratedInjector;
import tv.standard.nebula.content.mylibrary.view.MyLibraryVideosFragment_GeneratedInjector;
import tv.standard.nebula.content.player.di.hilt.modules.PlayerModule;
import tv.standard.nebula.content.player.view.viewmodels.PlayerViewModel_HiltModules;
import tv.standard.nebula.content.search.di.hilt.modules.SearchClassesModule;
import tv.standard.nebula.content.search.di.hilt.modules.SearchClassesViewModelModule;
import tv.standard.nebula.content.search.di.hilt.modules.SearchModule;
import tv.standard.nebula.content.search.view.fragments.SearchClassesFragment_GeneratedInjector;
import tv.standard.nebula.content.search.view.fragments.SearchFragment_GeneratedInjector;
import tv.standard.nebula.content.search.view.fragments.SearchPodcastsFragment_GeneratedInjector;
import tv.standard.nebula.content.search.view.fragments.SearchVideosFragment_GeneratedInjector;
import tv.standard.nebula.content.search.view.viewmodels.SearchPodcastsViewModel_HiltModules;
import tv.standard.nebula.content.search.view.viewmodels.SearchVideosViewModel_HiltModules;
import tv.standard.nebula.content.toolbar.ToolbarViewModel_HiltModules;
import tv.standard.nebula.content.webview.view.fragments.WebViewFragment_GeneratedInjector;
import tv.standard.nebula.content.webview.view.viewmodels.WebViewViewModel_HiltModules;
import tv.standard.nebula.core.di.hilt.modules.HiltCoreModule;
import tv.standard.nebula.core.di.hilt.modules.StreamingHiltModule;
import tv.standard.nebula.core.di.hilt.utils.CreateMavericksViewModelComponent;
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksEntryPoint;
import tv.standard.nebula.core.di.hilt.utils.MavericksViewModelComponent;
import tv.standard.nebula.core.di.hilt.utils.MavericksViewModelComponentBuilder;
import tv.standard.nebula.core.di.hilt.utils.MavericksViewModelScoped;
import tv.standard.nebula.core.mock.MockLauncherActivity_GeneratedInjector;
import tv.standard.nebula.domain.engagement.di.EngagementModule;
import tv.standard.nebula.domain.playlist.di.PlaylistModule;
import tv.standard.nebula.domain.video.di.VideoModule;
import tv.standard.nebula.domain.watchstatus.di.WatchStatusModule;
import tv.standard.nebula.downloads.classes.di.modules.ClassDownloadsViewModule;
import tv.standard.nebula.downloads.classes.views.ClassesDownloadsFragment_GeneratedInjector;
import tv.standard.nebula.flipper.di.hilt.modules.FlipperModule;
import tv.standard.nebula.iap.onboarding.view.activities.OnboardingIAPFragment_GeneratedInjector;
import tv.standard.nebula.iap.onboarding.view.viewmodels.OnboardingViewModel_HiltModules;
import tv.standard.nebula.iap.plans.di.PlansViewModelsModule;
import tv.standard.nebula.iap.plans.di.ProductsViewModelsModule;
import tv.standard.nebula.iap.plans.view.custom.UnavailabilityView_GeneratedInjector;
import tv.standard.nebula.iap.plans.view.fragments.PlansFragment_GeneratedInjector;
import tv.standard.nebula.iap.plans.view.fragments.ProductsFragment_GeneratedInjector;
import tv.standard.nebula.iap.shared.di.IAPActivityModule;
import tv.standard.nebula.iap.shared.di.IAPModule;
import tv.standard.nebula.iap.shared.di.IAPPurchaseLinkerModule;
import tv.standard.nebula.iap.signup.view.activities.SignUpFragment_GeneratedInjector;
import tv.standard.nebula.iap.signup.view.viewmodels.RegisterViewModel_HiltModules;
import tv.standard.nebula.main.di.hilt.modules.HiltAppModule;
import tv.standard.nebula.main.di.hilt.modules.MainModule;
import tv.standard.nebula.main.view.activities.MainActivity_GeneratedInjector;
import tv.standard.nebula.main.view.viewmodels.MainViewModel_HiltModules;
import tv.standard.nebula.playlists.di.PlaylistViewModelModule;
import tv.standard.nebula.podcasts.browse.view.fragments.BrowseFragment_GeneratedInjector;
import tv.standard.nebula.podcasts.browse.view.fragments.BrowsePodcastsFragment_GeneratedInjector;
import tv.standard.nebula.podcasts.browse.view.viewmodels.BrowsePodcastsViewModel_HiltModules;
import tv.standard.nebula.podcasts.content.di.hilt.modules.PodcastsModule;
import tv.standard.nebula.podcasts.content.di.hilt.modules.PodcastsViewModelModule;
import tv.standard.nebula.podcasts.content.view.activities.EpisodeDetailFragment_GeneratedInjector;
import tv.standard.nebula.podcasts.content.view.activities.PodcastDetailFragment_GeneratedInjector;
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsEpisodesFragment_GeneratedInjector;
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsShowsFragment_GeneratedInjector;
import tv.standard.nebula.podcasts.content.view.viewmodels.EngagementViewModel_HiltModules;
import tv.standard.nebula.podcasts.content.view.viewmodels.EpisodePlayerViewModel_HiltModules;
import tv.standard.nebula.podcasts.content.view.viewmodels.FollowingPodcastViewModel_HiltModules;
import tv.standard.nebula.podcasts.content.view.viewmodels.PodcastDetailViewModel_HiltModules;
import tv.standard.nebula.podcasts.download.view.fragments.PodcastDownloadsFragment_GeneratedInjector;
import tv.standard.nebula.podcasts.download.view.services.ExoDownloadPodcastService_GeneratedInjector;
import tv.standard.nebula.podcasts.download.view.viewmodels.PodcastDownloadsViewModel_HiltModules;
import tv.standard.nebula.profile.about.di.hilt.modules.CreditsModule;
import tv.standard.nebula.profile.about.di.hilt.modules.CreditsViewModelModule;
import tv.standard.nebula.profile.about.view.fragments.AboutFragment_GeneratedInjector;
import tv.standard.nebula.profile.settings.di.hilt.SettingsModule;
import tv.standard.nebula.profile.settings.view.fragments.AccountFragment_GeneratedInjector;
import tv.standard.nebula.profile.settings.view.fragments.ChangePasswordFragment_GeneratedInjector;
import tv.standard.nebula.profile.settings.view.fragments.ConfirmAccountDeletionFragment_GeneratedInjector;
import tv.standard.nebula.profile.settings.view.fragments.SettingsFragment_GeneratedInjector;
import tv.standard.nebula.profile.settings.view.fragments.UnauthenticatedSettingsFragment_GeneratedInjector;
import tv.standard.nebula.profile.settings.view.fragments.UpdateEmailFragment_GeneratedInjector;
import tv.standard.nebula.profile.settings.view.fragments.VideoPlaybackControlsFragment_GeneratedInjector;
import tv.standard.nebula.profile.settings.view.fragments.VideoPlaybackSettingsFragment_GeneratedInjector;
import tv.standard.nebula.profile.settings.view.viewmodels.SettingsViewModel_HiltModules;
import tv.standard.nebula.profile.settings.view.viewmodels.TelemetryViewModel_HiltModules;
import tv.standard.nebula.root.RootActivity_GeneratedInjector;
import tv.standard.nebula.settings.di.hilt.AccountModule;
import tv.standard.nebula.settings.view.viewmodels.ChangePasswordViewModel_HiltModules;
import tv.standard.nebula.settings.view.viewmodels.DeleteAccountViewModel_HiltModules;
import tv.standard.nebula.settings.view.viewmodels.UpdateEmailViewModel_HiltModules;
import tv.standard.nebula.videos.browse.view.fragments.BrowseVideosFragment_GeneratedInjector;
import tv.standard.nebula.videos.browse.view.viewmodels.BrowseViewModel_HiltModules;
import tv.standard.nebula.videos.channel.di.hilt.modules.ChannelModule;
import tv.standard.nebula.videos.channel.di.hilt.modules.MaverickFactoryModules;
import tv.standard.nebula.videos.channel.di.hilt.modules.RailFlowModule;
import tv.standard.nebula.videos.channel.view.fragments.ChannelFragment_GeneratedInjector;
import tv.standard.nebula.videos.channel.view.fragments.ChannelPlaylistsFragment_GeneratedInjector;
import tv.standard.nebula.videos.channel.view.fragments.MerchandiseFragment_GeneratedInjector;
import tv.standard.nebula.videos.channel.view.fragments.VideoFragment_GeneratedInjector;
import tv.standard.nebula.videos.channel.view.fragments.VideosFragment_GeneratedInjector;
import tv.standard.nebula.videos.channel.view.viewmodels.ChannelViewModel_HiltModules;
import tv.standard.nebula.videos.channel.view.viewmodels.MerchandiseViewModel_HiltModules;
import tv.standard.nebula.videos.channel.view.viewmodels.VideoViewModelV2_HiltModules;
import tv.standard.nebula.videos.channel.view.viewmodels.VideoViewModel_HiltModules;
import tv.standard.nebula.videos.channel.view.viewmodels.VideosViewModel_HiltModules;
import tv.standard.nebula.videos.download.view.fragments.DownloadsFragment_GeneratedInjector;
import tv.standard.nebula.videos.download.view.viewmodels.DownloadsViewModel_HiltModules;
import tv.standard.nebula.videos.following.view.viewmodels.FollowingViewModel_HiltModules;
import tv.standard.nebula.videos.following.view.viewmodels.VideoOptionsViewModel_HiltModules;
import tv.standard.nebula.videos.playlist.di.hilt.modules.CategoryModule;
import tv.standard.nebula.videos.playlist.view.activities.PlaylistFragment_GeneratedInjector;
import tv.standard.nebula.videos.playlist.view.fragments.PlaylistCreatorsFragment_GeneratedInjector;
import tv.standard.nebula.videos.playlist.view.fragments.PlaylistVideosFragment_GeneratedInjector;
import tv.standard.nebula.videos.playlist.view.viewmodels.CategoryViewModel_HiltModules;
import tv.standard.nebula.videos.playlist.view.viewmodels.PlaylistViewModel_HiltModules;
import tv.standard.nebula.videos.shared.di.modules.HiltVideoModule;
import tv.standard.nebula.videos.shared.services.ExoDownloadVideoService_GeneratedInjector;
import tv.standard.nebula.watchhistory.di.WatchHistoryViewModelModule;
import tv.standard.nebula.workers.SyncPlaybackProgressWorker_HiltModule;
import tv.standard.ui.di.hilt.HiltCoreUIModule;
import tv.standard.ui.theme.view.ChangeThemeFragment_GeneratedInjector;
import tv.standard.ui.theme.view.viewmodels.ChangeThemeViewModel_HiltModules;
import tv.standard.ui.view.fragments.ContextSheetFragment_GeneratedInjector;

/**
 * Final holder class: all content is static nested types, so it serves only as a namespace that
 * ties the component graph to the application class.
 */
public final class App_HiltComponents {
  /**
   * Private constructor so the holder is never instantiated; Dagger reads the nested annotated
   * types and needs no instance.
   */
  private App_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          IAPActivityModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      SelectBitrateBottomSheetFragmentV2_GeneratedInjector, SelectSubtitleBottomSheetFragmentV2_GeneratedInjector, PlayerV2Fragment_GeneratedInjector, AllVideosFragment_GeneratedInjector, FeatureFlagsFragment_GeneratedInjector, InternalToolsFragment_GeneratedInjector, LoginFragment_GeneratedInjector, SplashFragment_GeneratedInjector, UpdateFragment_GeneratedInjector, QueueListViewHostFragment_GeneratedInjector, ClassDetailFragment_GeneratedInjector, ClassLessonsFragment_GeneratedInjector, ClassMoreOptionsBottomSheetDialog_GeneratedInjector, LessonMoreOptionsBottomSheetDialog_GeneratedInjector, ClassesFragment_GeneratedInjector, ClassesHeroesFragment_GeneratedInjector, ClassesHomeFragment_GeneratedInjector, LessonDetailFragment_GeneratedInjector, LessonsListFragment_GeneratedInjector, CastPlayDialogFragment_GeneratedInjector, ChannelMoreOptionsBottomSheetDialog_GeneratedInjector, PodcastMoreOptionsBottomSheetDialog_GeneratedInjector, PodcastShowMoreOptionsBottomSheetDialog_GeneratedInjector, VideoMoreOptionsBottomSheetDialog_GeneratedInjector, FeaturedFeedSelectorFragment_GeneratedInjector, FeaturedFragment_GeneratedInjector, MyChannelsFragment_GeneratedInjector, MyVideosFragment_GeneratedInjector, MyLibraryClassesFragment_GeneratedInjector, MyLibraryFragment_GeneratedInjector, MyLibraryPodcastsFragment_GeneratedInjector, MyLibraryVideosFragment_GeneratedInjector, SearchClassesFragment_GeneratedInjector, SearchFragment_GeneratedInjector, SearchPodcastsFragment_GeneratedInjector, SearchVideosFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, ClassesDownloadsFragment_GeneratedInjector, OnboardingIAPFragment_GeneratedInjector, PlansFragment_GeneratedInjector, ProductsFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, BrowseFragment_GeneratedInjector, BrowsePodcastsFragment_GeneratedInjector, EpisodeDetailFragment_GeneratedInjector, PodcastDetailFragment_GeneratedInjector, PodcastsEpisodesFragment_GeneratedInjector, PodcastsShowsFragment_GeneratedInjector, PodcastDownloadsFragment_GeneratedInjector, AboutFragment_GeneratedInjector, AccountFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector, ConfirmAccountDeletionFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, UnauthenticatedSettingsFragment_GeneratedInjector, UpdateEmailFragment_GeneratedInjector, VideoPlaybackControlsFragment_GeneratedInjector, VideoPlaybackSettingsFragment_GeneratedInjector, BrowseVideosFragment_GeneratedInjector, ChannelFragment_GeneratedInjector, ChannelPlaylistsFragment_GeneratedInjector, MerchandiseFragment_GeneratedInjector, VideoFragment_GeneratedInjector, VideosFragment_GeneratedInjector, DownloadsFragment_GeneratedInjector, PlaylistFragment_GeneratedInjector, PlaylistCreatorsFragment_GeneratedInjector, PlaylistVideosFragment_GeneratedInjector, ChangeThemeFragment_GeneratedInjector, ContextSheetFragment_GeneratedInjector {
    // Builder that Hilt's fragment component manager uses to create a FragmentC for a given
    // fragment. FragmentCBuilderModule binds it to the generic FragmentComponentBuilder type, so
    // library code can ask for that type without naming FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent, UnavailabilityView_GeneratedInjector {
    /**
     * Builder reached through ViewComponentBuilder, which ViewCBuilderModule binds inside
     * ActivityC. ActivityC exposes it to Hilt's view component manager through
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      MockLauncherActivity_GeneratedInjector, MainActivity_GeneratedInjector, RootActivity_GeneratedInjector {
    // Builder used by Hilt's activity component manager to create ActivityC.
    // ActivityCBuilderModule, installed in ActivityRetainedC, binds it as
    // ActivityComponentBuilder. ActivityRetainedC exposes that binding through
    // ActivityComponentBuilderEntryPoint, so an ActivityC can only be made after its
    // ActivityRetainedC exists.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BrowsePodcastsViewModel_HiltModules.KeyModule.class,
          BrowseViewModel_HiltModules.KeyModule.class,
          CastViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChangeThemeViewModel_HiltModules.KeyModule.class,
          ChannelMoreOptionsViewModel_HiltModules.KeyModule.class,
          ChannelViewModel_HiltModules.KeyModule.class,
          ClassHomepageViewModel_HiltModules.KeyModule.class,
          ClassMoreOptionsDialogViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DownloadsViewModel_HiltModules.KeyModule.class,
          EngagementViewModel_HiltModules.KeyModule.class,
          EpisodePlayerViewModel_HiltModules.KeyModule.class,
          FeatureFlagViewModel_HiltModules.KeyModule.class,
          FeaturedContentViewModel_HiltModules.KeyModule.class,
          FeaturedViewModel_HiltModules.KeyModule.class,
          FollowingPodcastViewModel_HiltModules.KeyModule.class,
          FollowingViewModel_HiltModules.KeyModule.class,
          HeroViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LessonMoreOptionsDialogViewModel_HiltModules.KeyModule.class,
          LibraryViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MerchandiseViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          PlaylistViewModel_HiltModules.KeyModule.class,
          PodcastDetailViewModel_HiltModules.KeyModule.class,
          PodcastDownloadsViewModel_HiltModules.KeyModule.class,
          PodcastMoreOptionsViewModel_HiltModules.KeyModule.class,
          PodcastShowMoreOptionsViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          SearchPodcastsViewModel_HiltModules.KeyModule.class,
          SearchVideosViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionWallViewModel_HiltModules.KeyModule.class,
          TelemetryViewModel_HiltModules.KeyModule.class,
          ToolbarViewModel_HiltModules.KeyModule.class,
          UpdateEmailViewModel_HiltModules.KeyModule.class,
          VideoMoreOptionsViewModel_HiltModules.KeyModule.class,
          VideoOptionsViewModel_HiltModules.KeyModule.class,
          VideoViewModelV2_HiltModules.KeyModule.class,
          VideoViewModel_HiltModules.KeyModule.class,
          VideosViewModel_HiltModules.KeyModule.class,
          tv.standard.nebula.videos.playlist.view.viewmodels.VideosViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Builder reached through SingletonC's ActivityRetainedComponentBuilderEntryPoint.
    // ActivityRetainedCBuilderModule binds it under the generic ActivityRetainedComponentBuilder
    // type, so the retained component manager can build ActivityRetainedC without naming this
    // class.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          BrowsePodcastsViewModel_HiltModules.BindsModule.class,
          BrowseViewModel_HiltModules.BindsModule.class,
          CastViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChangeThemeViewModel_HiltModules.BindsModule.class,
          ChannelMoreOptionsViewModel_HiltModules.BindsModule.class,
          ChannelViewModel_HiltModules.BindsModule.class,
          ClassHomepageViewModel_HiltModules.BindsModule.class,
          ClassMoreOptionsDialogViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DownloadsViewModel_HiltModules.BindsModule.class,
          EngagementViewModel_HiltModules.BindsModule.class,
          EpisodePlayerViewModel_HiltModules.BindsModule.class,
          FeatureFlagViewModel_HiltModules.BindsModule.class,
          FeaturedContentViewModel_HiltModules.BindsModule.class,
          FeaturedViewModel_HiltModules.BindsModule.class,
          FollowingPodcastViewModel_HiltModules.BindsModule.class,
          FollowingViewModel_HiltModules.BindsModule.class,
          HeroViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LessonMoreOptionsDialogViewModel_HiltModules.BindsModule.class,
          LibraryViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MerchandiseViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          PlaylistViewModel_HiltModules.BindsModule.class,
          PodcastDetailViewModel_HiltModules.BindsModule.class,
          PodcastDownloadsViewModel_HiltModules.BindsModule.class,
          PodcastMoreOptionsViewModel_HiltModules.BindsModule.class,
          PodcastShowMoreOptionsViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          SearchPodcastsViewModel_HiltModules.BindsModule.class,
          SearchVideosViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionWallViewModel_HiltModules.BindsModule.class,
          TelemetryViewModel_HiltModules.BindsModule.class,
          ToolbarViewModel_HiltModules.BindsModule.class,
          UpdateEmailViewModel_HiltModules.BindsModule.class,
          VideoMoreOptionsViewModel_HiltModules.BindsModule.class,
          VideoOptionsViewModel_HiltModules.BindsModule.class,
          VideoViewModelV2_HiltModules.BindsModule.class,
          VideoViewModel_HiltModules.BindsModule.class,
          VideosViewModel_HiltModules.BindsModule.class,
          tv.standard.nebula.videos.playlist.view.viewmodels.VideosViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder bound as ViewModelComponentBuilder in ActivityRetainedC. Because children see their
    // parent's bindings, code running in ActivityC can also reach it when it creates a view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, MediaServiceNew_GeneratedInjector,
      NebulaFirebaseMessagingService_GeneratedInjector, ExoDownloadLessonService_GeneratedInjector, ExoDownloadPodcastService_GeneratedInjector, ExoDownloadVideoService_GeneratedInjector {
    /**
     * Builder reached through SingletonC's ServiceComponentBuilderEntryPoint. Hilt's service
     * component manager uses it to create one ServiceC when a listed service needs injection.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Dagger module that declares ViewWithFragmentC as a subcomponent of whichever component
   * installs it. Only FragmentC installs it, so every ViewWithFragmentC is tied to a fragment's
   * component and sees FragmentC bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the concrete ViewWithFragmentC.Builder to the library's
     * ViewWithFragmentComponentBuilder type. FragmentC exposes that type through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Module that makes FragmentC a subcomponent. ActivityC installs it, so fragments are injected
   * from their host activity's component.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager ask for FragmentComponentBuilder without naming FragmentC.
     * Removing it would break the FragmentComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Module that makes ViewC a subcomponent. ActivityC installs it, so plain views attach to the
   * activity graph rather than to a fragment's.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder to ViewComponentBuilder, the type that ActivityC's
     * ViewComponentBuilderEntryPoint hands to the view component manager.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Module that makes ViewModelC a subcomponent. ActivityRetainedC installs it, so each view
   * model's component sits under the retained component rather than under a single activity
   * instance.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as the generic ViewModelComponentBuilder that the Hilt view-model
     * factory expects.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Module that makes ActivityC a subcomponent. ActivityRetainedC installs it, so every activity
   * graph is built beneath the retained graph for that activity.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Supplies the ActivityComponentBuilder that ActivityRetainedC hands out through
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Module that makes ActivityRetainedC a subcomponent. SingletonC lists it first among its
   * modules, which puts the retained graph directly under the application graph.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the ActivityRetainedComponentBuilder that SingletonC exposes through its builder
     * entry point to the retained component manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AccountModule.class,
          ClassDetailViewModule.class,
          ClassDownloadsViewModule.class,
          ClassesHomeModule.class,
          CreditsViewModelModule.class,
          FeaturedFeedViewModelFactory.class,
          FeaturedPagesViewModelFactory.class,
          IAPModule.class,
          MaverickFactoryModules.class,
          MyLibraryModule.class,
          PlansViewModelsModule.class,
          PlayerViewModule.class,
          PlaylistViewModelModule.class,
          PodcastsViewModelModule.class,
          ProductsViewModelsModule.class,
          SearchClassesViewModelModule.class,
          WatchHistoryViewModelModule.class
      }
  )
  @MavericksViewModelScoped
  public abstract static class MavericksViewModelC implements GeneratedComponent, HiltMavericksEntryPoint, MavericksViewModelComponent {
    // Builder bound as MavericksViewModelComponentBuilder in SingletonC. SingletonC also
    // implements CreateMavericksViewModelComponent, which is the interface callers go through to
    // reach this builder.
    @Subcomponent.Builder
    interface Builder extends MavericksViewModelComponentBuilder {
    }
  }

  /**
   * Module that makes MavericksViewModelC a subcomponent. Only SingletonC installs it, so this
   * graph does not depend on any activity.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.MavericksViewModelC.class
  )
  interface MavericksViewModelCBuilderModule {
    /**
     * Exposes the concrete MavericksViewModelC.Builder under the
     * MavericksViewModelComponentBuilder interface that SingletonC's
     * CreateMavericksViewModelComponent side refers to.
     */
    @Binds
    MavericksViewModelComponentBuilder bind(App_HiltComponents.MavericksViewModelC.Builder builder);
  }

  /**
   * Module that makes ServiceC a subcomponent. SingletonC installs it, so services share
   * application-wide bindings and nothing tied to an activity.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Supplies the ServiceComponentBuilder that SingletonC returns through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          MavericksViewModelCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CategoryModule.class,
          ChannelModule.class,
          ClassesModule.class,
          ClassesViewModelModule.class,
          ContentModule.class,
          CreditsModule.class,
          DownloadsModule.class,
          EngagementModule.class,
          FeaturedFeedModule.class,
          FeaturedModule2.class,
          FeaturedPagesModule.class,
          FlipperModule.class,
          HeroModule.class,
          HiltAppModule.class,
          HiltAuthModule.class,
          HiltCoreModule.class,
          HiltCoreUIModule.class,
          HiltLibraryModule.class,
          HiltNavigationModule.class,
          HiltVideoModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          IAPPurchaseLinkerModule.class,
          MainModule.class,
          MediaModule.class,
          MyShowsModule.class,
          PlayerDownloadsModule.class,
          PlayerModule.class,
          PlaylistModule.class,
          PodcastsModule.class,
          RailFlowModule.class,
          SearchClassesModule.class,
          SearchModule.class,
          SettingsModule.class,
          SplashHiltModule.class,
          StreamingHiltModule.class,
          SyncPlaybackProgressWorker_HiltModule.class,
          VideoModule.class,
          WatchStatusModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector, CreateMavericksViewModelComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder bound as ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule in
     * FragmentC. Hilt's view component manager uses it when a view is inflated in a fragment.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
