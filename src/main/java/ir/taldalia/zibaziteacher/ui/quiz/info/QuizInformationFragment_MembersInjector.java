/*
 * Fills a QuizInformationFragment's fileManager field: injectMembers asks the Provider for one
 * FileManager on each call and passes it to the static setter. Callers that already hold a
 * FileManager can call that setter directly.
 */
package ir.taldalia.zibaziteacher.ui.quiz.info;

import dagger.MembersInjector;

import ir.taldalia.zibaziteacher.util.FileManager;

import javax.inject.Provider;

public final class QuizInformationFragment_MembersInjector implements MembersInjector<QuizInformationFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public QuizInformationFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<QuizInformationFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new QuizInformationFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(QuizInformationFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(QuizInformationFragment instance, FileManager fileManager) {
    // Assigns the field directly, so fileManager on QuizInformationFragment cannot be private.
    instance.fileManager = fileManager;
  }
}
