/*
 * Supplies the key-set flag for UploadChallengeViewModel: get() boxes the result of the static
 * provide, which reads KeyModule.provide.
 */
package ir.taldalia.zibaziteacher.ui.challenge;

import dagger.internal.Factory;

public final class UploadChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UploadChallengeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UploadChallengeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single shared factory until create() first touches it, relying
   * on Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final UploadChallengeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadChallengeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
