package tv.standard.nebula;

/**
 * Implemented by SingletonC, so the application's fields are filled from the singleton component.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
