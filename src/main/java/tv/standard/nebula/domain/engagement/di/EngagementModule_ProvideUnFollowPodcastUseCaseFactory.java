/*
 * Dagger factory for the UnFollowPodcastUseCase binding: get() takes a PodcastRepository from
 * podcsatRepositoryProvider and hands it, with the held EngagementModule, to the static
 * provideUnFollowPodcastUseCase, which calls the module method. create() only forwards to the
 * constructor.
 */
package tv.standard.nebula.domain.engagement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository;
import tv.standard.nebula.podcasts.content.domain.usecases.UnFollowPodcastUseCase;

/**
 * Holds an EngagementModule instance because provideUnFollowPodcastUseCase is called on that
 * instance, not on a shared object.
 */
public final class EngagementModule_ProvideUnFollowPodcastUseCaseFactory implements Factory<UnFollowPodcastUseCase> {
  private final EngagementModule module;

  private final Provider<PodcastRepository> podcsatRepositoryProvider;

  public EngagementModule_ProvideUnFollowPodcastUseCaseFactory(EngagementModule module,
      Provider<PodcastRepository> podcsatRepositoryProvider) {
    this.module = module;
    this.podcsatRepositoryProvider = podcsatRepositoryProvider;
  }

  @Override
  public UnFollowPodcastUseCase get() {
    // The repository is requested anew on each get(); whether it is shared depends on that
    // provider.
    return provideUnFollowPodcastUseCase(module, podcsatRepositoryProvider.get());
  }

  public static EngagementModule_ProvideUnFollowPodcastUseCaseFactory create(EngagementModule module,
      Provider<PodcastRepository> podcsatRepositoryProvider) {
    return new EngagementModule_ProvideUnFollowPodcastUseCaseFactory(module, podcsatRepositoryProvider);
  }

  public static UnFollowPodcastUseCase provideUnFollowPodcastUseCase(EngagementModule instance,
      PodcastRepository podcsatRepository) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUnFollowPodcastUseCase(podcsatRepository));
  }
}
