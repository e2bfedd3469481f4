/*
 * Declares one method that takes a QueueListViewHostFragment to inject.
 */
package tv.standard.nebula.cast.view.fragments;

public interface QueueListViewHostFragment_GeneratedInjector {
  void injectQueueListViewHostFragment(QueueListViewHostFragment queueListViewHostFragment);
}
