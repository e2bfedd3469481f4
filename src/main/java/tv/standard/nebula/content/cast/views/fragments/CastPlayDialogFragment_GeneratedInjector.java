/*
 * Declares the hook a component implements to inject CastPlayDialogFragment's fields.
 */
package tv.standard.nebula.content.cast.views.fragments;

public interface CastPlayDialogFragment_GeneratedInjector {
  void injectCastPlayDialogFragment(CastPlayDialogFragment castPlayDialogFragment);
}
