/*
 * Declares the hook the dependency graph calls to inject ChannelMoreOptionsBottomSheetDialog.
 */
package tv.standard.nebula.content.dialogs.views;

public interface ChannelMoreOptionsBottomSheetDialog_GeneratedInjector {
  void injectChannelMoreOptionsBottomSheetDialog(ChannelMoreOptionsBottomSheetDialog channelMoreOptionsBottomSheetDialog);
}
