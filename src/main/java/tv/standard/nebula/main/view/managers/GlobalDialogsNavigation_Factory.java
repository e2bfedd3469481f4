/*
 * Builds GlobalDialogsNavigation from a Context that the held provider supplies. create makes a
 * new factory each time, since each factory holds its own provider.
 */
package tv.standard.nebula.main.view.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalDialogsNavigation_Factory implements Factory<GlobalDialogsNavigation> {
  private final Provider<Context> contextProvider;

  public GlobalDialogsNavigation_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalDialogsNavigation get() {
    // Fetches the context on every call, so each get builds a new object around whatever context
    // the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static GlobalDialogsNavigation_Factory create(Provider<Context> contextProvider) {
    return new GlobalDialogsNavigation_Factory(contextProvider);
  }

  public static GlobalDialogsNavigation newInstance(Context context) {
    return new GlobalDialogsNavigation(context);
  }
}
