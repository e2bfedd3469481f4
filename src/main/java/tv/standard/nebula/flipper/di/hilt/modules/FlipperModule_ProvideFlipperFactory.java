package tv.standard.nebula.flipper.di.hilt.modules;

import android.content.Context;

import com.facebook.flipper.core.FlipperClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a FlipperClient by passing a Context from its provider to FlipperModule.provideFlipper.
 * Each get call fetches the context and calls the module method again. The static provideFlipper
 * can be called directly with a context the caller already holds.
 */
public final class FlipperModule_ProvideFlipperFactory implements Factory<FlipperClient> {
  private final FlipperModule module;

  private final Provider<Context> contextProvider;

  public FlipperModule_ProvideFlipperFactory(FlipperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FlipperClient get() {
    return provideFlipper(module, contextProvider.get());
  }

  public static FlipperModule_ProvideFlipperFactory create(FlipperModule module,
      Provider<Context> contextProvider) {
    return new FlipperModule_ProvideFlipperFactory(module, contextProvider);
  }

  public static FlipperClient provideFlipper(FlipperModule instance, Context context) {
    // A null client from the module causes a NullPointerException here rather than later where the
    // client is used.
    return Preconditions.checkNotNullFromProvides(instance.provideFlipper(context));
  }
}
