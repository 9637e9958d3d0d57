/*
 * Writes a FileManager into a GameResultDialogFragment for Dagger. injectMembers asks the stored
 * provider for a FileManager and passes it to the static injectFileManager, which assigns the
 * field directly.
 */
package ir.taldalia.zibaziteacher.ui.game.dialog;

import dagger.MembersInjector;

import ir.taldalia.zibaziteacher.util.FileManager;

import javax.inject.Provider;

public final class GameResultDialogFragment_MembersInjector implements MembersInjector<GameResultDialogFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public GameResultDialogFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<GameResultDialogFragment> create(
      Provider<FileManager> fileManagerProvider) {
    return new GameResultDialogFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(GameResultDialogFragment instance) {
    // get() runs again on each injection, so whether fragments share one FileManager depends on
    // the scope of the provider passed in.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(GameResultDialogFragment instance, FileManager fileManager) {
    // The field is assigned from outside its class, so fileManager must not be private in
    // GameResultDialogFragment.
    instance.fileManager = fileManager;
  }
}
