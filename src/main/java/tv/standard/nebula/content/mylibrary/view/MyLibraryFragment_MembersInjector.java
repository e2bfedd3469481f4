/*
 * Sets a MyLibraryFragment's dialogsNavigation field from one provider held since construction.
 * injectMembers fetches a fresh value on each call and passes it to a static setter, which can
 * also be called alone.
 */
package tv.standard.nebula.content.mylibrary.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.DialogsNavigation;

public final class MyLibraryFragment_MembersInjector implements MembersInjector<MyLibraryFragment> {
  private final Provider<DialogsNavigation> dialogsNavigationProvider;

  public MyLibraryFragment_MembersInjector(Provider<DialogsNavigation> dialogsNavigationProvider) {
    this.dialogsNavigationProvider = dialogsNavigationProvider;
  }

  public static MembersInjector<MyLibraryFragment> create(
      Provider<DialogsNavigation> dialogsNavigationProvider) {
    return new MyLibraryFragment_MembersInjector(dialogsNavigationProvider);
  }

  @Override
  public void injectMembers(MyLibraryFragment instance) {
    injectDialogsNavigation(instance, dialogsNavigationProvider.get());
  }

  public static void injectDialogsNavigation(MyLibraryFragment instance,
      DialogsNavigation dialogsNavigation) {
    // Direct assignment with no null check, so the field must be non-private and a null is stored
    // unchanged.
    instance.dialogsNavigation = dialogsNavigation;
  }
}
