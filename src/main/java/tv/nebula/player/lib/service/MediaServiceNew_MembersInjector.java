/*
 * Fills eight fields of an existing MediaServiceNew. The constructor, or create, stores one
 * Provider per dependency. injectMembers then asks each provider for a value and passes it to the
 * matching static setter, which writes the field directly. Because the setters assign the fields
 * from outside MediaServiceNew, those fields cannot be private. The static setters can also be
 * called one at a time to set a single field without any providers.
 */
package tv.nebula.player.lib.service;

import android.app.PendingIntent;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import tv.nebula.player.lib.repository.MediaServiceRepository;
import tv.standard.nebula.core.domain.models.ContentType;
import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class MediaServiceNew_MembersInjector implements MembersInjector<MediaServiceNew> {
  private final Provider<CacheDataSource.Factory> cacheDataSourceProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<MediaServiceRepository> repositoryProvider;

  /**
   * The map is assigned to the field exactly as the provider returns it, with no copy and no check
   * of its ContentType entries.
   */
  private final Provider<Map<ContentType, MediaEngagementRepository>> engagementRepositoriesProvider;

  /**
   * appPlatformProvider and muxEnvKeyProvider are both Provider<String>, so only their position in
   * the constructor tells them apart. Swapping those two arguments still compiles but stores each
   * value in the other's field.
   */
  private final Provider<String> appPlatformProvider;

  private final Provider<PendingIntent> mainActivityPendingIntentProvider;

  private final Provider<String> muxEnvKeyProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MediaServiceNew_MembersInjector(
      Provider<CacheDataSource.Factory> cacheDataSourceProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<MediaServiceRepository> repositoryProvider,
      Provider<Map<ContentType, MediaEngagementRepository>> engagementRepositoriesProvider,
      Provider<String> appPlatformProvider,
      Provider<PendingIntent> mainActivityPendingIntentProvider,
      Provider<String> muxEnvKeyProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.engagementRepositoriesProvider = engagementRepositoriesProvider;
    this.appPlatformProvider = appPlatformProvider;
    this.mainActivityPendingIntentProvider = mainActivityPendingIntentProvider;
    this.muxEnvKeyProvider = muxEnvKeyProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<MediaServiceNew> create(
      Provider<CacheDataSource.Factory> cacheDataSourceProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<MediaServiceRepository> repositoryProvider,
      Provider<Map<ContentType, MediaEngagementRepository>> engagementRepositoriesProvider,
      Provider<String> appPlatformProvider,
      Provider<PendingIntent> mainActivityPendingIntentProvider,
      Provider<String> muxEnvKeyProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Does nothing beyond the constructor. It returns the same object typed as
    // MembersInjector<MediaServiceNew>.
    return new MediaServiceNew_MembersInjector(cacheDataSourceProvider, downloadManagerProvider, repositoryProvider, engagementRepositoriesProvider, appPlatformProvider, mainActivityPendingIntentProvider, muxEnvKeyProvider, preferenceManagerProvider);
  }

  /**
   * Each call asks all eight providers again, so injecting twice can hand the service new objects
   * unless a provider returns a shared one.
   */
  @Override
  public void injectMembers(MediaServiceNew instance) {
    // Fields are set in the order written, and each provider is asked just before its setter runs.
    // If a provider throws partway, the fields before it are already set and the later ones keep
    // their previous values.
    injectCacheDataSource(instance, cacheDataSourceProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectEngagementRepositories(instance, engagementRepositoriesProvider.get());
    injectAppPlatform(instance, appPlatformProvider.get());
    injectMainActivityPendingIntent(instance, mainActivityPendingIntentProvider.get());
    injectMuxEnvKey(instance, muxEnvKeyProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The setters do no checks: whatever value they receive, null included, is written to the field.
   */
  public static void injectCacheDataSource(MediaServiceNew instance,
      CacheDataSource.Factory cacheDataSource) {
    instance.cacheDataSource = cacheDataSource;
  }

  public static void injectDownloadManager(MediaServiceNew instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectRepository(MediaServiceNew instance, MediaServiceRepository repository) {
    instance.repository = repository;
  }

  public static void injectEngagementRepositories(MediaServiceNew instance,
      Map<ContentType, MediaEngagementRepository> engagementRepositories) {
    instance.engagementRepositories = engagementRepositories;
  }

  public static void injectAppPlatform(MediaServiceNew instance, String appPlatform) {
    instance.appPlatform = appPlatform;
  }

  public static void injectMainActivityPendingIntent(MediaServiceNew instance,
      PendingIntent mainActivityPendingIntent) {
    instance.mainActivityPendingIntent = mainActivityPendingIntent;
  }

  public static void injectMuxEnvKey(MediaServiceNew instance, String muxEnvKey) {
    instance.muxEnvKey = muxEnvKey;
  }

  public static void injectPreferenceManager(MediaServiceNew instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
