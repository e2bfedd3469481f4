/*
 * Declares one method that injects the members of a given MerchandiseFragment.
 */
package tv.standard.nebula.videos.channel.view.fragments;

public interface MerchandiseFragment_GeneratedInjector {
  void injectMerchandiseFragment(MerchandiseFragment merchandiseFragment);
}
