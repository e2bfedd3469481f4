/*
 * Declares one entry point taking a MediaServiceNew target.
 */
package tv.nebula.player.lib.service;

public interface MediaServiceNew_GeneratedInjector {
  void injectMediaServiceNew(MediaServiceNew target);
}
