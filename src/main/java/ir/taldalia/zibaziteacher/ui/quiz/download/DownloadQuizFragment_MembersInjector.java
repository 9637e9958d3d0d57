/*
 * Fills a DownloadQuizFragment's fileManager field: injectMembers asks the Provider for one
 * FileManager on each call and passes it to the static setter. Callers that already hold a
 * FileManager can call that setter directly.
 */
package ir.taldalia.zibaziteacher.ui.quiz.download;

import dagger.MembersInjector;

import ir.taldalia.zibaziteacher.util.FileManager;

import javax.inject.Provider;

public final class DownloadQuizFragment_MembersInjector implements MembersInjector<DownloadQuizFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public DownloadQuizFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<DownloadQuizFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new DownloadQuizFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(DownloadQuizFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(DownloadQuizFragment instance, FileManager fileManager) {
    // Assigns the field directly, so fileManager on DownloadQuizFragment cannot be private.
    instance.fileManager = fileManager;
  }
}
