/*
 * Exposes PersonalInformationViewModel's key-set flag as a Dagger Factory. get() and provide()
 * both delegate to KeyModule.provide(), and create() returns a single shared factory object
 * instead of making a new one.
 */
package ir.taldalia.zibaziteacher.ui.profile.info;

import dagger.internal.Factory;

public final class PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalInformationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is built once, the first time the holder class is touched, and JVM class
     * initialization keeps that thread-safe.
     */
    private static final PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
