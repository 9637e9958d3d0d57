/*
 * Creates QuizResultViewModel instances, which need no dependencies. One shared, stateless factory
 * from the holder class serves every request, while get() builds a fresh view model on each call.
 */
package ir.taldalia.zibaziteacher.ui.quiz.end;

import dagger.internal.Factory;

public final class QuizResultViewModel_Factory implements Factory<QuizResultViewModel> {
  @Override
  public QuizResultViewModel get() {
    return newInstance();
  }

  public static QuizResultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuizResultViewModel newInstance() {
    return new QuizResultViewModel();
  }

  private static final class InstanceHolder {
    private static final QuizResultViewModel_Factory INSTANCE = new QuizResultViewModel_Factory();
  }
}
