package tv.standard.nebula.videos.shared.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.nebula.cast.lib.domain.CastResolver;

public final class HiltVideoModule_ProvideCastResolverFactory implements Factory<CastResolver> {
  @Override
  public CastResolver get() {
    return provideCastResolver();
  }

  public static HiltVideoModule_ProvideCastResolverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CastResolver provideCastResolver() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing resolver
    // fails here rather than at its later use.
    return Preconditions.checkNotNullFromProvides(HiltVideoModule.INSTANCE.provideCastResolver());
  }

  private static final class InstanceHolder {
    private static final HiltVideoModule_ProvideCastResolverFactory INSTANCE = new HiltVideoModule_ProvideCastResolverFactory();
  }
}
