/*
 * Declares the hook a component implements to fill DownloadsFragment's fields.
 */
package tv.standard.nebula.videos.download.view.fragments;

public interface DownloadsFragment_GeneratedInjector {
  void injectDownloadsFragment(DownloadsFragment downloadsFragment);
}
