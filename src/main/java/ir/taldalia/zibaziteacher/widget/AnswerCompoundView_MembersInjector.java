/*
 * Fills the fileManager field of an existing AnswerCompoundView. Each injectMembers call takes a
 * fresh value from the stored provider.
 */
package ir.taldalia.zibaziteacher.widget;

import dagger.MembersInjector;

import ir.taldalia.zibaziteacher.util.FileManager;

import javax.inject.Provider;

public final class AnswerCompoundView_MembersInjector implements MembersInjector<AnswerCompoundView> {
  private final Provider<FileManager> fileManagerProvider;

  public AnswerCompoundView_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<AnswerCompoundView> create(
      Provider<FileManager> fileManagerProvider) {
    return new AnswerCompoundView_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(AnswerCompoundView instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  /**
   * Assigns the field directly, so fileManager must be visible from this package. It is set only
   * after the view already exists, so code running earlier sees its prior value.
   */
  public static void injectFileManager(AnswerCompoundView instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
