/*
 * Exposes KeyModule.provide as a Dagger Factory that returns the boolean key-set marker for
 * EducationalVideoViewModel.
 */
package ir.taldalia.zibaziteacher.ui.education;

import dagger.internal.Factory;

public final class EducationalVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EducationalVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EducationalVideoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single stateless instance is created when create is first called, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final EducationalVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EducationalVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
