/*
 * Wraps KeyModule.provide as a stateless factory of Boolean, so one shared instance can serve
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
public final class GameWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GameWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GameWebViewViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded only on the first call to create. The JVM's class initialisation
  // then builds the single instance exactly once, even across threads.
  private static final class InstanceHolder {
    private static final GameWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
