/*
 * Fills two fields of an InternalToolsFragment: injectMembers resolves a PreferenceManager and an
 * AppNavigation from the stored providers, with one get call each, and passes them to the static
 * injectors, which assign the fields directly. Either static injector can also be called on its
 * own to set just one field.
 */
package tv.standard.nebula.app.tools.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.AppNavigation;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class InternalToolsFragment_MembersInjector implements MembersInjector<InternalToolsFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AppNavigation> navigationProvider;

  public InternalToolsFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AppNavigation> navigationProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<InternalToolsFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AppNavigation> navigationProvider) {
    return new InternalToolsFragment_MembersInjector(preferenceManagerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(InternalToolsFragment instance) {
    // The preference manager is written before navigation, and both providers are asked again on
    // every injectMembers call, so injecting twice reassigns both fields.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectPreferenceManager(InternalToolsFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectNavigation(InternalToolsFragment instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }
}
