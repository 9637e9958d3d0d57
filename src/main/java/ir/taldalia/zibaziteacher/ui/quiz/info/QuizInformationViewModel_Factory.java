/*
 * Builds a QuizInformationViewModel from a QuizRepository. get() asks the Provider for a
 * repository on each call and passes it to newInstance, which only calls the constructor. Callers
 * that already hold a repository can use newInstance directly.
 */
package ir.taldalia.zibaziteacher.ui.quiz.info;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.QuizRepository;

import javax.inject.Provider;

public final class QuizInformationViewModel_Factory implements Factory<QuizInformationViewModel> {
  /**
   * This factory reads the provider on every get() and caches nothing.
   */
  private final Provider<QuizRepository> quizRepositoryProvider;

  public QuizInformationViewModel_Factory(Provider<QuizRepository> quizRepositoryProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
  }

  @Override
  public QuizInformationViewModel get() {
    return newInstance(quizRepositoryProvider.get());
  }

  public static QuizInformationViewModel_Factory create(
      Provider<QuizRepository> quizRepositoryProvider) {
    return new QuizInformationViewModel_Factory(quizRepositoryProvider);
  }

  public static QuizInformationViewModel newInstance(QuizRepository quizRepository) {
    return new QuizInformationViewModel(quizRepository);
  }
}
