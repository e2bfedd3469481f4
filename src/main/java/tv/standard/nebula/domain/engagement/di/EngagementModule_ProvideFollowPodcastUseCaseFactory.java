/*
 * get fetches a PodcastRepository from the held provider on every call. It passes the repository,
 * with the module, to the static provideFollowPodcastUseCase. That method asks the module for the
 * use case and rejects a null result.
 */
package tv.standard.nebula.domain.engagement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository;
import tv.standard.nebula.podcasts.content.domain.usecases.FollowPodcastUseCase;

/**
 * Holds an EngagementModule instance because provideFollowPodcastUseCase is called on that
 * instance, not on a shared object.
 */
public final class EngagementModule_ProvideFollowPodcastUseCaseFactory implements Factory<FollowPodcastUseCase> {
  private final EngagementModule module;

  private final Provider<PodcastRepository> podcsatRepositoryProvider;

  public EngagementModule_ProvideFollowPodcastUseCaseFactory(EngagementModule module,
      Provider<PodcastRepository> podcsatRepositoryProvider) {
    this.module = module;
    this.podcsatRepositoryProvider = podcsatRepositoryProvider;
  }

  @Override
  public FollowPodcastUseCase get() {
    // A new lookup on every call. Whether the same repository or use case comes back depends on
    // the provider and on what the module returns.
    return provideFollowPodcastUseCase(module, podcsatRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static EngagementModule_ProvideFollowPodcastUseCaseFactory create(EngagementModule module,
      Provider<PodcastRepository> podcsatRepositoryProvider) {
    return new EngagementModule_ProvideFollowPodcastUseCaseFactory(module, podcsatRepositoryProvider);
  }

  /**
   * Static, so it can be called with a module and a repository without a factory instance.
   */
  public static FollowPodcastUseCase provideFollowPodcastUseCase(EngagementModule instance,
      PodcastRepository podcsatRepository) {
    // Throws NullPointerException if the module's provideFollowPodcastUseCase returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowPodcastUseCase(podcsatRepository));
  }
}
