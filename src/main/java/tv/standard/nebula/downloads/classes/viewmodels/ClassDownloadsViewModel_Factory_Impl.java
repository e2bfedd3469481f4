/*
 * Adapts ClassDownloadsViewModel_Factory to the ClassDownloadsViewModel.Factory interface. The
 * static create wraps one adapter in an InstanceFactory, so the provider it returns hands back
 * that same adapter each time.
 */
package tv.standard.nebula.downloads.classes.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClassDownloadsViewModel_Factory_Impl implements ClassDownloadsViewModel.Factory {
  private final ClassDownloadsViewModel_Factory delegateFactory;

  ClassDownloadsViewModel_Factory_Impl(ClassDownloadsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClassDownloadsViewModel create(ClassDownloadsState state) {
    return delegateFactory.get(state);
  }

  public static Provider<ClassDownloadsViewModel.Factory> create(
      ClassDownloadsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClassDownloadsViewModel_Factory_Impl(delegateFactory));
  }
}
