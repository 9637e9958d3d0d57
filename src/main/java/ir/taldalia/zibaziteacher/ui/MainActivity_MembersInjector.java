/*
 * Fills MainActivity's fileManager field: injectMembers takes a FileManager from the provider, and
 * injectFileManager assigns it directly. Because the assignment comes from another class, the
 * field cannot be private. It is set only when injection runs, so code reading it earlier sees its
 * prior value.
 */
package ir.taldalia.zibaziteacher.ui;

import dagger.MembersInjector;

import ir.taldalia.zibaziteacher.util.FileManager;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FileManager> fileManagerProvider;

  public MainActivity_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<FileManager> fileManagerProvider) {
    return new MainActivity_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(MainActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
