/*
 * Fills the two injected fields of a GameDetailFragment: a FileManager and the factory that builds
 * its download view model. injectMembers takes one value from each provider and writes it straight
 * into the fragment's fields. Those fields must be reachable from this package, and they stay
 * unset until injection runs.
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
public final class GameDetailFragment_MembersInjector implements MembersInjector<GameDetailFragment> {
  private final Provider<FileManager> fileManagerProvider;

  // Holds a provider of the factory rather than of a view model, because the view model needs a
  // DownloadableFile that only the fragment can pass in.
  private final Provider<DownloadGameDetailViewModel.Factory> viewModelAssistedFactoryProvider;

  public GameDetailFragment_MembersInjector(Provider<FileManager> fileManagerProvider,
      Provider<DownloadGameDetailViewModel.Factory> viewModelAssistedFactoryProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<GameDetailFragment> create(
      Provider<FileManager> fileManagerProvider,
      Provider<DownloadGameDetailViewModel.Factory> viewModelAssistedFactoryProvider) {
    return new GameDetailFragment_MembersInjector(fileManagerProvider, viewModelAssistedFactoryProvider);
  }

  // The FileManager is assigned before the factory. Neither setter reads the other field, so the
  // order does not matter.
  @Override
  public void injectMembers(GameDetailFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  // The static setters let other injection code assign a single field without building this
  // injector.
  public static void injectFileManager(GameDetailFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectViewModelAssistedFactory(GameDetailFragment instance,
      DownloadGameDetailViewModel.Factory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
