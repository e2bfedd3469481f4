package tv.standard.nebula.app;

/**
 * Implemented by ServiceC. The platform creates NebulaFirebaseMessagingService, so its fields are
 * filled through this entry point rather than by a constructor.
 */
public interface NebulaFirebaseMessagingService_GeneratedInjector {
  void injectNebulaFirebaseMessagingService(NebulaFirebaseMessagingService nebulaFirebaseMessagingService);
}
