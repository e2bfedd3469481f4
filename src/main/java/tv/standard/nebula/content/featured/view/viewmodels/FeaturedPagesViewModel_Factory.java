/*
 * Builds a FeaturedPagesViewModel from a caller-supplied FeaturedPageState plus three provided
 * dependencies: a rail flow builder, a personalized section manager and a pages repository. It
 * also sets a platform string. get() first constructs the view model through newInstance and only
 * then writes appPlatform through FeaturedPagesViewModel_MembersInjector. Because get needs that
 * runtime state, this class is reached through FeaturedPagesViewModel_Factory_Impl rather than as
 * a Factory.
 */
package tv.standard.nebula.content.featured.view.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.content.common.view.models.SectionUI;
import tv.standard.nebula.content.featured.domain.FeaturedPagesRepository2;
import tv.standard.nebula.content.featured.domain.RailFlowBuilder;
import tv.standard.nebula.content.featured.view.managers.PersonalizedSectionManager;
import tv.standard.nebula.core.common.DataState;
import tv.standard.nebula.domain.models.Rail;

public final class FeaturedPagesViewModel_Factory {
  /**
   * Its type arguments, Rail to DataState<SectionUI>, must match the constructor parameter
   * exactly, or newInstance will not compile.
   */
  private final Provider<RailFlowBuilder<Rail, DataState<SectionUI>>> railFlowBuilderProvider;

  private final Provider<PersonalizedSectionManager> personalizedSectionManagerProvider;

  private final Provider<FeaturedPagesRepository2> featuredPagesRepository2Provider;

  /**
   * Used only after construction, to fill the appPlatform field; it is not a constructor argument.
   */
  private final Provider<String> appPlatformProvider;

  public FeaturedPagesViewModel_Factory(
      Provider<RailFlowBuilder<Rail, DataState<SectionUI>>> railFlowBuilderProvider,
      Provider<PersonalizedSectionManager> personalizedSectionManagerProvider,
      Provider<FeaturedPagesRepository2> featuredPagesRepository2Provider,
      Provider<String> appPlatformProvider) {
    this.railFlowBuilderProvider = railFlowBuilderProvider;
    this.personalizedSectionManagerProvider = personalizedSectionManagerProvider;
    this.featuredPagesRepository2Provider = featuredPagesRepository2Provider;
    this.appPlatformProvider = appPlatformProvider;
  }

  public FeaturedPagesViewModel get(FeaturedPageState initialState) {
    // The three providers are read and the view model is constructed first. The caller's
    // initialState passes through untouched.
    FeaturedPagesViewModel instance = newInstance(initialState, railFlowBuilderProvider.get(), personalizedSectionManagerProvider.get(), featuredPagesRepository2Provider.get());
    // appPlatform is written only after the constructor returns, so code run inside the
    // constructor cannot rely on the injected value.
    FeaturedPagesViewModel_MembersInjector.injectAppPlatform(instance, appPlatformProvider.get());
    return instance;
  }

  public static FeaturedPagesViewModel_Factory create(
      Provider<RailFlowBuilder<Rail, DataState<SectionUI>>> railFlowBuilderProvider,
      Provider<PersonalizedSectionManager> personalizedSectionManagerProvider,
      Provider<FeaturedPagesRepository2> featuredPagesRepository2Provider,
      Provider<String> appPlatformProvider) {
    return new FeaturedPagesViewModel_Factory(railFlowBuilderProvider, personalizedSectionManagerProvider, featuredPagesRepository2Provider, appPlatformProvider);
  }

  /**
   * Does not set appPlatform. A caller that uses it directly must follow up with
   * FeaturedPagesViewModel_MembersInjector.injectAppPlatform to get the same result as get.
   */
  public static FeaturedPagesViewModel newInstance(FeaturedPageState initialState,
      RailFlowBuilder<Rail, DataState<SectionUI>> railFlowBuilder,
      PersonalizedSectionManager personalizedSectionManager,
      FeaturedPagesRepository2 featuredPagesRepository2) {
    return new FeaturedPagesViewModel(initialState, railFlowBuilder, personalizedSectionManager, featuredPagesRepository2);
  }
}
