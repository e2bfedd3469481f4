/*
 * Declares one entry point taking a PlayerV2Fragment target.
 */
package tv.nebula.player.view;

public interface PlayerV2Fragment_GeneratedInjector {
  void injectPlayerV2Fragment(PlayerV2Fragment target);
}
