/*
 * Serves AddUserViewModel's key-set flag as a Dagger Factory. get() and provide() both return
 * KeyModule.provide(), and create() hands out one shared factory object.
 */
package ir.taldalia.zibaziteacher.ui.profile;

import dagger.internal.Factory;

public final class AddUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddUserViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first access to INSTANCE, and JVM class initialization
     * ensures one instance even when threads race.
     */
    private static final AddUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
