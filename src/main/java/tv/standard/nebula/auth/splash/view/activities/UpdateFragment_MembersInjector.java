/*
 * Pulls a Urls value from the stored provider on each injectMembers call and writes it into the
 * fragment through the static injectUrls, which can also be called with a value already at hand.
 */
package tv.standard.nebula.auth.splash.view.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.content.common.constants.Urls;

/**
 * Sets only the urls field of UpdateFragment.
 */
public final class UpdateFragment_MembersInjector implements MembersInjector<UpdateFragment> {
  private final Provider<Urls> urlsProvider;

  public UpdateFragment_MembersInjector(Provider<Urls> urlsProvider) {
    this.urlsProvider = urlsProvider;
  }

  public static MembersInjector<UpdateFragment> create(Provider<Urls> urlsProvider) {
    return new UpdateFragment_MembersInjector(urlsProvider);
  }

  @Override
  public void injectMembers(UpdateFragment instance) {
    injectUrls(instance, urlsProvider.get());
  }

  public static void injectUrls(UpdateFragment instance, Urls urls) {
    // A direct field write, so urls cannot be private in UpdateFragment.
    instance.urls = urls;
  }
}
