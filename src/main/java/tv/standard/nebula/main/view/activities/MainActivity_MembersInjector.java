/*
 * Fills a MainActivity's injected fields from eleven providers that are held from construction
 * onward. injectMembers asks each provider for a value at call time and hands that value to a
 * static setter. The download tracker, network manager and preference manager go through
 * MediaPlayerActivity_MembersInjector. The other eight go through this class's own setters, which
 * assign the activity's fields directly. create and the constructor take the same providers in the
 * same order.
 */
package tv.standard.nebula.main.view.activities;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager;
import tv.nebula.player.lib.MediaUIConfiguration;
import tv.nebula.player.lib.domain.MediaResolver;
import tv.nebula.player.lib.view.MediaPlayerActivity_MembersInjector;
import tv.standard.nebula.content.common.constants.Urls;
import tv.standard.nebula.content.common.navigation.ProfileNavigation;
import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.managers.NetworkManager;
import tv.standard.nebula.core.domain.models.ContentType;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache;
import tv.standard.ui.messages.managers.MessagesManager;
import tv.standard.ui.theme.domain.managers.ThemeManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Holds providers rather than values, so nothing is fetched until injectMembers runs, and each
  // run fetches again.
  private final Provider<ExoDownloadTrackerManager> downloadTrackerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CategoryCache> localCategoryCacheProvider;

  // The whole map, keyed by content type, is injected as one value; this class never reads or
  // checks its entries.
  private final Provider<Map<ContentType, MediaResolver>> mediaResolversProvider;

  private final Provider<Map<ContentType, MediaUIConfiguration>> configurationsProvider;

  private final Provider<AppNavigation> navigationProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<Urls> urlsProvider;

  private final Provider<ProfileNavigation> profileNavigationProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  // Only stores the providers and calls none of them, so building an injector never creates a
  // dependency.
  public MainActivity_MembersInjector(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CategoryCache> localCategoryCacheProvider,
      Provider<Map<ContentType, MediaResolver>> mediaResolversProvider,
      Provider<Map<ContentType, MediaUIConfiguration>> configurationsProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<MessagesManager> messagesManagerProvider, Provider<Urls> urlsProvider,
      Provider<ProfileNavigation> profileNavigationProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.localCategoryCacheProvider = localCategoryCacheProvider;
    this.mediaResolversProvider = mediaResolversProvider;
    this.configurationsProvider = configurationsProvider;
    this.navigationProvider = navigationProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.urlsProvider = urlsProvider;
    this.profileNavigationProvider = profileNavigationProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  // Only forwards the eleven providers, in the same order, to the constructor; a new injector is
  // built on every call.
  public static MembersInjector<MainActivity> create(
      Provider<ExoDownloadTrackerManager> downloadTrackerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CategoryCache> localCategoryCacheProvider,
      Provider<Map<ContentType, MediaResolver>> mediaResolversProvider,
      Provider<Map<ContentType, MediaUIConfiguration>> configurationsProvider,
      Provider<AppNavigation> navigationProvider,
      Provider<MessagesManager> messagesManagerProvider, Provider<Urls> urlsProvider,
      Provider<ProfileNavigation> profileNavigationProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new MainActivity_MembersInjector(downloadTrackerProvider, networkManagerProvider, preferenceManagerProvider, localCategoryCacheProvider, mediaResolversProvider, configurationsProvider, navigationProvider, messagesManagerProvider, urlsProvider, profileNavigationProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The player activity's fields are filled first, through that class's injector. Order matters
    // when a provider throws: every field after the failing one is left unset on the activity.
    MediaPlayerActivity_MembersInjector.injectDownloadTracker(instance, downloadTrackerProvider.get());
    MediaPlayerActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    MediaPlayerActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // From here on, the activity's own fields are set through this class's static setters, in the
    // order the providers are declared.
    injectLocalCategoryCache(instance, localCategoryCacheProvider.get());
    injectMediaResolvers(instance, mediaResolversProvider.get());
    injectConfigurations(instance, configurationsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectUrls(instance, urlsProvider.get());
    injectProfileNavigation(instance, profileNavigationProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  // Each static setter assigns its argument to the field as is, with no null check, so a null from
  // a provider leaves the field null. These setters need the activity's fields to stay visible to
  // this package.
  public static void injectLocalCategoryCache(MainActivity instance,
      CategoryCache localCategoryCache) {
    instance.localCategoryCache = localCategoryCache;
  }

  // Stores the map reference itself, so later changes made through that reference are seen by the
  // activity.
  public static void injectMediaResolvers(MainActivity instance,
      Map<ContentType, MediaResolver> mediaResolvers) {
    instance.mediaResolvers = mediaResolvers;
  }

  public static void injectConfigurations(MainActivity instance,
      Map<ContentType, MediaUIConfiguration> configurations) {
    instance.configurations = configurations;
  }

  public static void injectNavigation(MainActivity instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectMessagesManager(MainActivity instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectUrls(MainActivity instance, Urls urls) {
    instance.urls = urls;
  }

  public static void injectProfileNavigation(MainActivity instance,
      ProfileNavigation profileNavigation) {
    instance.profileNavigation = profileNavigation;
  }

  // This is the last setter injectMembers calls, so the theme manager is set only after every
  // other field has been filled.
  public static void injectThemeManager(MainActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
