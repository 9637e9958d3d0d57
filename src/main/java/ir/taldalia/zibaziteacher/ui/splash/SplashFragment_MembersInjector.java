/*
 * Sets the fileManager field of a SplashFragment for Dagger, pulling one FileManager from the held
 * provider on each injectMembers call.
 */
package ir.taldalia.zibaziteacher.ui.splash;

import dagger.MembersInjector;

import ir.taldalia.zibaziteacher.util.FileManager;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public SplashFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<FileManager> fileManagerProvider) {
    return new SplashFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  /**
   * Used when a FileManager is already at hand; it writes the field directly with no null check.
   */
  public static void injectFileManager(SplashFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
