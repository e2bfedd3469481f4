/*
 * Gives a SelectBitrateBottomSheetFragmentV2 its MediaServiceRepository. injectMembers asks the
 * stored provider for one, and injectMediaServiceRepository writes it into the fragment's field.
 */
package tv.nebula.player.lib.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.nebula.player.lib.repository.MediaServiceRepository;

public final class SelectBitrateBottomSheetFragmentV2_MembersInjector implements MembersInjector<SelectBitrateBottomSheetFragmentV2> {
  private final Provider<MediaServiceRepository> mediaServiceRepositoryProvider;

  public SelectBitrateBottomSheetFragmentV2_MembersInjector(
      Provider<MediaServiceRepository> mediaServiceRepositoryProvider) {
    this.mediaServiceRepositoryProvider = mediaServiceRepositoryProvider;
  }

  public static MembersInjector<SelectBitrateBottomSheetFragmentV2> create(
      Provider<MediaServiceRepository> mediaServiceRepositoryProvider) {
    return new SelectBitrateBottomSheetFragmentV2_MembersInjector(mediaServiceRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectBitrateBottomSheetFragmentV2 instance) {
    // The provider is asked on every call, so whether repeated injections share one repository
    // depends on how that provider is bound. If the provider is MediaServiceRepository_Factory,
    // each injection gets a new repository.
    injectMediaServiceRepository(instance, mediaServiceRepositoryProvider.get());
  }

  public static void injectMediaServiceRepository(SelectBitrateBottomSheetFragmentV2 instance,
      MediaServiceRepository mediaServiceRepository) {
    instance.mediaServiceRepository = mediaServiceRepository;
  }
}
