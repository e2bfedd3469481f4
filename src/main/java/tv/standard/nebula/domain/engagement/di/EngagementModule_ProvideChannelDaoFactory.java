/*
 * get asks contentDatabaseProvider for a ContentDatabase on every call. It passes that database,
 * with the held module, to the static provideChannelDao. That method calls the module's
 * provideChannelDao and checks the result before returning it.
 */
package tv.standard.nebula.domain.engagement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.data.cache.local.ContentDatabase;
import tv.standard.nebula.videos.shared.data.local.dao.ChannelDao;

/**
 * Holds an EngagementModule instance because provideChannelDao is called on that instance, not on a
 * shared object.
 */
public final class EngagementModule_ProvideChannelDaoFactory implements Factory<ChannelDao> {
  private final EngagementModule module;

  private final Provider<ContentDatabase> contentDatabaseProvider;

  public EngagementModule_ProvideChannelDaoFactory(EngagementModule module,
      Provider<ContentDatabase> contentDatabaseProvider) {
    this.module = module;
    this.contentDatabaseProvider = contentDatabaseProvider;
  }

  @Override
  public ChannelDao get() {
    // The provider is consulted on every call, so whether the database is shared depends on that
    // provider's scope.
    return provideChannelDao(module, contentDatabaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static EngagementModule_ProvideChannelDaoFactory create(EngagementModule module,
      Provider<ContentDatabase> contentDatabaseProvider) {
    return new EngagementModule_ProvideChannelDaoFactory(module, contentDatabaseProvider);
  }

  /**
   * Static, so it can be called with a module and a database without a factory instance.
   */
  public static ChannelDao provideChannelDao(EngagementModule instance,
      ContentDatabase contentDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelDao(contentDatabase));
  }
}
