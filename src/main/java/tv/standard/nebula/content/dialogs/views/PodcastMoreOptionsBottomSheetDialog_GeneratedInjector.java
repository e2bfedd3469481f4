/*
 * Declares the hook the dependency graph calls to inject a PodcastMoreOptionsBottomSheetDialog's
 * members.
 */
package tv.standard.nebula.content.dialogs.views;

public interface PodcastMoreOptionsBottomSheetDialog_GeneratedInjector {
  void injectPodcastMoreOptionsBottomSheetDialog(
      PodcastMoreOptionsBottomSheetDialog podcastMoreOptionsBottomSheetDialog);
}
