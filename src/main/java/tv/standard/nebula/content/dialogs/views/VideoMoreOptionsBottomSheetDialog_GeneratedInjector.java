/*
 * Declares the hook the dependency graph calls to inject VideoMoreOptionsBottomSheetDialog.
 */
package tv.standard.nebula.content.dialogs.views;

public interface VideoMoreOptionsBottomSheetDialog_GeneratedInjector {
  void injectVideoMoreOptionsBottomSheetDialog(
      VideoMoreOptionsBottomSheetDialog videoMoreOptionsBottomSheetDialog);
}
