/*
 * Wraps the key module's constant true in a Dagger Factory with a single shared instance.
 */
package ir.taldalia.zibaziteacher.ui.school;

import dagger.internal.Factory;

public final class MyClassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyClassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyClassViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first use of create, and class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final MyClassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyClassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
