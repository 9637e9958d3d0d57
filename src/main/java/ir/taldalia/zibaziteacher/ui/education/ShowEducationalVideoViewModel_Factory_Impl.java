/*
 * Adapts ShowEducationalVideoViewModel_Factory to the ShowEducationalVideoViewModel.Factory
 * interface: create(videoFile) forwards to the delegate's get, which adds the VideoRepository.
 * Each static method wraps one new adapter in an InstanceFactory, so every call on the returned
 * provider gives back that same adapter. The two methods differ only in the Provider type they
 * return.
 */
package ir.taldalia.zibaziteacher.ui.education;

import dagger.internal.InstanceFactory;

import ir.taldalia.zibaziteacher.model.DownloadableFile;

import javax.inject.Provider;

public final class ShowEducationalVideoViewModel_Factory_Impl implements ShowEducationalVideoViewModel.Factory {
  private final ShowEducationalVideoViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains the adapter through
   * the static create methods.
   */
  ShowEducationalVideoViewModel_Factory_Impl(
      ShowEducationalVideoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShowEducationalVideoViewModel create(DownloadableFile videoFile) {
    return delegateFactory.get(videoFile);
  }

  public static Provider<ShowEducationalVideoViewModel.Factory> create(
      ShowEducationalVideoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShowEducationalVideoViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ShowEducationalVideoViewModel.Factory> createFactoryProvider(
      ShowEducationalVideoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShowEducationalVideoViewModel_Factory_Impl(delegateFactory));
  }
}
