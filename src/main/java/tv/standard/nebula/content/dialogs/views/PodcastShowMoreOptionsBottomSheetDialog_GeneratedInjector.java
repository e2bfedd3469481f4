/*
 * Declares the hook the dependency graph calls to inject a
 * PodcastShowMoreOptionsBottomSheetDialog's members.
 */
package tv.standard.nebula.content.dialogs.views;

public interface PodcastShowMoreOptionsBottomSheetDialog_GeneratedInjector {
  void injectPodcastShowMoreOptionsBottomSheetDialog(
      PodcastShowMoreOptionsBottomSheetDialog podcastShowMoreOptionsBottomSheetDialog);
}
