/*
 * Declares one entry point taking a SelectBitrateBottomSheetFragmentV2 target.
 */
package tv.nebula.player.lib.view;

public interface SelectBitrateBottomSheetFragmentV2_GeneratedInjector {
  void injectSelectBitrateBottomSheetFragmentV2(SelectBitrateBottomSheetFragmentV2 target);
}
