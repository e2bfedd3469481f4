/*
 * Builds a LessonEngagementRepository for Dagger from two providers, one for the EngagementApi and
 * one for the ClassesDao. Each get() takes a value from both providers and passes them to the
 * constructor through newInstance. Whether the repository or its inputs are shared between calls
 * depends on how the component scopes those providers, not on this class.
 */
package tv.standard.nebula.classes.core.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.classesShared.core.local.ClassesDao;
import tv.standard.nebula.videos.following.data.remote.EngagementApi;

public final class LessonEngagementRepository_Factory implements Factory<LessonEngagementRepository> {
  private final Provider<EngagementApi> apiProvider;

  private final Provider<ClassesDao> classesDaoProvider;

  public LessonEngagementRepository_Factory(Provider<EngagementApi> apiProvider,
      Provider<ClassesDao> classesDaoProvider) {
    this.apiProvider = apiProvider;
    this.classesDaoProvider = classesDaoProvider;
  }

  @Override
  public LessonEngagementRepository get() {
    // Arguments are fetched in constructor order, api first and then the DAO.
    return newInstance(apiProvider.get(), classesDaoProvider.get());
  }

  public static LessonEngagementRepository_Factory create(Provider<EngagementApi> apiProvider,
      Provider<ClassesDao> classesDaoProvider) {
    return new LessonEngagementRepository_Factory(apiProvider, classesDaoProvider);
  }

  public static LessonEngagementRepository newInstance(EngagementApi api, ClassesDao classesDao) {
    return new LessonEngagementRepository(api, classesDao);
  }
}
