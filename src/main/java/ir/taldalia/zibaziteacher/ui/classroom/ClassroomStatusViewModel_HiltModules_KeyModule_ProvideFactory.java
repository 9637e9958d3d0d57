/*
 * Exposes KeyModule.provide as a Dagger Factory that returns the boolean key-set marker for
 * ClassroomStatusViewModel.
 */
package ir.taldalia.zibaziteacher.ui.classroom;

import dagger.internal.Factory;

public final class ClassroomStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClassroomStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClassroomStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class creates the single stateless instance when create is first called, through
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ClassroomStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassroomStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
