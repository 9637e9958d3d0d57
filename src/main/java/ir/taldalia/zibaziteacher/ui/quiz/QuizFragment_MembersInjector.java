/*
 * Fills a QuizFragment's fileManager field: injectMembers asks the Provider for one FileManager on
 * each call and passes it to the static setter. Callers that already hold a FileManager can call
 * that setter directly.
 */
package ir.taldalia.zibaziteacher.ui.quiz;

import dagger.MembersInjector;

import ir.taldalia.zibaziteacher.util.FileManager;

import javax.inject.Provider;

public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public QuizFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<QuizFragment> create(Provider<FileManager> fileManagerProvider) {
    return new QuizFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(QuizFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(QuizFragment instance, FileManager fileManager) {
    // Assigns the field directly, so fileManager on QuizFragment cannot be private.
    instance.fileManager = fileManager;
  }
}
