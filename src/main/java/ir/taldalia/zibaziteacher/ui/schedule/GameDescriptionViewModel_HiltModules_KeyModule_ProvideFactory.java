/*
 * Exposes the key module's constant true as a Dagger Factory, shared through one lazily created
 * instance.
 */
package ir.taldalia.zibaziteacher.ui.schedule;

import dagger.internal.Factory;

public final class GameDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GameDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GameDescriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE only on first access through create, and class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GameDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
