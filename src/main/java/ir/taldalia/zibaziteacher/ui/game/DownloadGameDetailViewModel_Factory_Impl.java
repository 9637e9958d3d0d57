/*
 * Adapts the factory above to the DownloadGameDetailViewModel.Factory interface, so callers supply
 * only the DownloadableFile while the repositories still come from injected providers. create
 * forwards each request to the delegate's get.
 */
package ir.taldalia.zibaziteacher.ui.game;

import dagger.internal.InstanceFactory;

import ir.taldalia.zibaziteacher.model.DownloadableFile;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadGameDetailViewModel_Factory_Impl implements DownloadGameDetailViewModel.Factory {
  private final DownloadGameDetailViewModel_Factory delegateFactory;

  DownloadGameDetailViewModel_Factory_Impl(DownloadGameDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadGameDetailViewModel create(DownloadableFile downloadableFile) {
    return delegateFactory.get(downloadableFile);
  }

  // Both static methods wrap a new adapter in InstanceFactory, which hands back that same adapter
  // on every get. They differ only in the declared Provider type: javax.inject here, Dagger's own
  // in the next method.
  public static Provider<DownloadGameDetailViewModel.Factory> create(
      DownloadGameDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadGameDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DownloadGameDetailViewModel.Factory> createFactoryProvider(
      DownloadGameDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadGameDetailViewModel_Factory_Impl(delegateFactory));
  }
}
