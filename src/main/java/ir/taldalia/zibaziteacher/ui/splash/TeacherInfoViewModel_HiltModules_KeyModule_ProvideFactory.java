/*
 * Presents the key module's constant true as a Dagger Factory backed by a single shared instance.
 */
package ir.taldalia.zibaziteacher.ui.splash;

import dagger.internal.Factory;

public final class TeacherInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on first access through create; class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final TeacherInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
