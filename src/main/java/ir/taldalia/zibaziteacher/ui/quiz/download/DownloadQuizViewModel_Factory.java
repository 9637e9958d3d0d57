/*
 * Builds a DownloadQuizViewModel from a QuizRepository and an AvatarRepository. get() pulls both
 * from their Providers on every call, so those bindings' scopes decide whether repositories are
 * shared. newInstance is the plain constructor call for callers that already hold both.
 */
package ir.taldalia.zibaziteacher.ui.quiz.download;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.AvatarRepository;
import ir.taldalia.zibaziteacher.data.repository.QuizRepository;

import javax.inject.Provider;

public final class DownloadQuizViewModel_Factory implements Factory<DownloadQuizViewModel> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  /**
   * Supplies the AvatarRepository passed as the view model's second constructor argument.
   */
  private final Provider<AvatarRepository> downloadRepositoryProvider;

  public DownloadQuizViewModel_Factory(Provider<QuizRepository> quizRepositoryProvider,
      Provider<AvatarRepository> downloadRepositoryProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public DownloadQuizViewModel get() {
    // The argument order must match the constructor: quiz repository first, avatar repository
    // second.
    return newInstance(quizRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static DownloadQuizViewModel_Factory create(
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<AvatarRepository> downloadRepositoryProvider) {
    return new DownloadQuizViewModel_Factory(quizRepositoryProvider, downloadRepositoryProvider);
  }

  public static DownloadQuizViewModel newInstance(QuizRepository quizRepository,
      AvatarRepository downloadRepository) {
    return new DownloadQuizViewModel(quizRepository, downloadRepository);
  }
}
