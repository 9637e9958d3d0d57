/*
 * Injects a GameFragment's FileManager field from the provider held since construction. Each
 * injectMembers call takes a fresh value from that provider, so sharing across fragments depends
 * on the provider's scope.
 */
package ir.taldalia.zibaziteacher.ui.game;

import dagger.MembersInjector;

import ir.taldalia.zibaziteacher.util.FileManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public GameFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<GameFragment> create(Provider<FileManager> fileManagerProvider) {
    return new GameFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(GameFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  // Assigns the field directly, so GameFragment.fileManager must not be private.
  public static void injectFileManager(GameFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
