/*
 * Offers the QuizInformationViewModel KeyModule's constant true as a Dagger Factory. It hands out
 * one shared, stateless instance that the holder class creates on first use.
 */
package ir.taldalia.zibaziteacher.ui.quiz.info;

import dagger.internal.Factory;

public final class QuizInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuizInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuizInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, thread-safely, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final QuizInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
