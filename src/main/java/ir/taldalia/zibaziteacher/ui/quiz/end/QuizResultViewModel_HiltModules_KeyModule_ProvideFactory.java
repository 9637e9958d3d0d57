/*
 * Offers the QuizResultViewModel KeyModule's constant true as a Dagger Factory. It hands out one
 * shared, stateless instance that the holder class creates on first use.
 */
package ir.taldalia.zibaziteacher.ui.quiz.end;

import dagger.internal.Factory;

public final class QuizResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuizResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuizResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, thread-safely, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final QuizResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
