/*
 * Turns KeyModule.provide into a stateless Boolean factory, so a single shared instance answers
 * every request.
 */
package ir.taldalia.zibaziteacher.ui.game;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebGameDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebGameDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebGameDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building the shared instance until create first runs. Class initialisation
  // guarantees it is built once, even when threads race.
  private static final class InstanceHolder {
    private static final WebGameDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebGameDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
