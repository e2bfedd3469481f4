/*
 * Supplies a DialogsNavigation that HiltAppModule.INSTANCE builds from a Context. get() reads the
 * Context provider and hands the result to the static provideDialogsNavigation, which rejects
 * null.
 */
package tv.standard.nebula.main.di.hilt.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.DialogsNavigation;

public final class HiltAppModule_ProvideDialogsNavigationFactory implements Factory<DialogsNavigation> {
  private final Provider<Context> contextProvider;

  public HiltAppModule_ProvideDialogsNavigationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogsNavigation get() {
    return provideDialogsNavigation(contextProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the argument-free factories, because each one keeps
   * its own Context provider.
   */
  public static HiltAppModule_ProvideDialogsNavigationFactory create(
      Provider<Context> contextProvider) {
    return new HiltAppModule_ProvideDialogsNavigationFactory(contextProvider);
  }

  public static DialogsNavigation provideDialogsNavigation(Context context) {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.provideDialogsNavigation(context));
  }
}
