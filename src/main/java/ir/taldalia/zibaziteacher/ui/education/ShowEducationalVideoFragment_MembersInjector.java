/*
 * Injects two fields into a ShowEducationalVideoFragment: a FileManager, and the assisted factory
 * that builds its ShowEducationalVideoViewModel. injectMembers takes one value from each provider
 * and assigns them in turn through the static setters. The setters can also be called on their own
 * when the values are already at hand.
 */
package ir.taldalia.zibaziteacher.ui.education;

import dagger.MembersInjector;

import ir.taldalia.zibaziteacher.util.FileManager;

import javax.inject.Provider;

public final class ShowEducationalVideoFragment_MembersInjector implements MembersInjector<ShowEducationalVideoFragment> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ShowEducationalVideoViewModel.Factory> viewModelAssistedFactoryProvider;

  public ShowEducationalVideoFragment_MembersInjector(Provider<FileManager> fileManagerProvider,
      Provider<ShowEducationalVideoViewModel.Factory> viewModelAssistedFactoryProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<ShowEducationalVideoFragment> create(
      Provider<FileManager> fileManagerProvider,
      Provider<ShowEducationalVideoViewModel.Factory> viewModelAssistedFactoryProvider) {
    return new ShowEducationalVideoFragment_MembersInjector(fileManagerProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(ShowEducationalVideoFragment instance) {
    injectFileManager(instance, fileManagerProvider.get());
    // The fragment gets a factory instead of a view model because the view model also needs a
    // DownloadableFile. That file is passed to the factory's create method, since injection does
    // not supply it.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectFileManager(ShowEducationalVideoFragment instance,
      FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * The field is written directly, so it must be visible within the package.
   */
  public static void injectViewModelAssistedFactory(ShowEducationalVideoFragment instance,
      ShowEducationalVideoViewModel.Factory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
