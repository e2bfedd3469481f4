/*
 * Gives a SelectSubtitleBottomSheetFragmentV2 its PreferenceManager. injectMembers asks the stored
 * provider once per call, and injectPreferenceManager assigns the result to the fragment's field,
 * which cannot be private since this class writes it.
 */
package tv.nebula.player.lib.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class SelectSubtitleBottomSheetFragmentV2_MembersInjector implements MembersInjector<SelectSubtitleBottomSheetFragmentV2> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SelectSubtitleBottomSheetFragmentV2_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SelectSubtitleBottomSheetFragmentV2> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SelectSubtitleBottomSheetFragmentV2_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SelectSubtitleBottomSheetFragmentV2 instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Can be used alone to set the field directly. Nothing is checked, so a null argument leaves the
   * field null.
   */
  public static void injectPreferenceManager(SelectSubtitleBottomSheetFragmentV2 instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
