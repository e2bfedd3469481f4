/*
 * Adapts MyLibraryVideosViewModel_Factory to the MyLibraryVideosViewModel.Factory interface:
 * create forwards the caller's state to the delegate's get. The static create wraps one adapter in
 * a Provider that returns that same instance on every call.
 */
package tv.standard.nebula.content.mylibrary.view.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MyLibraryVideosViewModel_Factory_Impl implements MyLibraryVideosViewModel.Factory {
  private final MyLibraryVideosViewModel_Factory delegateFactory;

  MyLibraryVideosViewModel_Factory_Impl(MyLibraryVideosViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyLibraryVideosViewModel create(MyLibraryVideosState state) {
    return delegateFactory.get(state);
  }

  public static Provider<MyLibraryVideosViewModel.Factory> create(
      MyLibraryVideosViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyLibraryVideosViewModel_Factory_Impl(delegateFactory));
  }
}
