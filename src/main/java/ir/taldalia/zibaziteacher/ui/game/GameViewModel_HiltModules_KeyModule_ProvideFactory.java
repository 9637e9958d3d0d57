/*
 * Exposes KeyModule.provide as a factory of Boolean. It holds no state, so one shared instance
 * serves every caller.
 */
package ir.taldalia.zibaziteacher.ui.game;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GameViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating that instance until create first runs. Class initialisation
  // makes the creation thread safe.
  private static final class InstanceHolder {
    private static final GameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
