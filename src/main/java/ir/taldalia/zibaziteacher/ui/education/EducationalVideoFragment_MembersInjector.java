/*
 * Fills the fileManager field of an existing EducationalVideoFragment with a FileManager taken
 * from the stored provider.
 */
package ir.taldalia.zibaziteacher.ui.education;

import dagger.MembersInjector;

import ir.taldalia.zibaziteacher.util.FileManager;

import javax.inject.Provider;

public final class EducationalVideoFragment_MembersInjector implements MembersInjector<EducationalVideoFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public EducationalVideoFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<EducationalVideoFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new EducationalVideoFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(EducationalVideoFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  /**
   * The field is assigned directly, so it cannot be private. Because the setter is static, other
   * code can set the field from a value it already holds.
   */
  public static void injectFileManager(EducationalVideoFragment instance,
      FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
