package tv.standard.nebula.profile.settings.view.fragments;

/**
 * Single entry point that receives a ConfirmAccountDeletionFragment to be injected; it declares
 * nothing else.
 */
public interface ConfirmAccountDeletionFragment_GeneratedInjector {
  void injectConfirmAccountDeletionFragment(
      ConfirmAccountDeletionFragment confirmAccountDeletionFragment);
}
