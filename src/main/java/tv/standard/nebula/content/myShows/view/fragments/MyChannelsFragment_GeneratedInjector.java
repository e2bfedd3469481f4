/*
 * Declares the single method a component implements to populate a MyChannelsFragment.
 */
package tv.standard.nebula.content.myShows.view.fragments;

public interface MyChannelsFragment_GeneratedInjector {
  void injectMyChannelsFragment(MyChannelsFragment myChannelsFragment);
}
