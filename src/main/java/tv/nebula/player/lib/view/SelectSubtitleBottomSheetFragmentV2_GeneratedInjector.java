/*
 * Declares one entry point taking a SelectSubtitleBottomSheetFragmentV2 target.
 */
package tv.nebula.player.lib.view;

public interface SelectSubtitleBottomSheetFragmentV2_GeneratedInjector {
  void injectSelectSubtitleBottomSheetFragmentV2(SelectSubtitleBottomSheetFragmentV2 target);
}
