/*
 * Supplies a ContentDatabase by calling VideoModule.bindContentDatabase with a Context taken from
 * an injected provider. get fetches the Context at call time and hands both to the static helper,
 * which can also be called directly with a ready module and Context.
 */
package tv.standard.nebula.domain.video.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.data.cache.local.ContentDatabase;

public final class VideoModule_BindContentDatabaseFactory implements Factory<ContentDatabase> {
  private final VideoModule module;

  private final Provider<Context> contextProvider;

  public VideoModule_BindContentDatabaseFactory(VideoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentDatabase get() {
    // Each call reads the Context provider and invokes the module method again, so this factory
    // itself keeps no instance between calls.
    return bindContentDatabase(module, contextProvider.get());
  }

  public static VideoModule_BindContentDatabaseFactory create(VideoModule module,
      Provider<Context> contextProvider) {
    return new VideoModule_BindContentDatabaseFactory(module, contextProvider);
  }

  public static ContentDatabase bindContentDatabase(VideoModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null database.
    return Preconditions.checkNotNullFromProvides(instance.bindContentDatabase(context));
  }
}
