/*
 * Provides a DownloadApiService that depends only on an Android Context. get() reads the context
 * provider and forwards to the static provideDownloadApiService, which asks NetworkModule.INSTANCE
 * for the service.
 */
package ir.taldalia.zibaziteacher.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibaziteacher.data.remote.DownloadApiService;

import javax.inject.Provider;

public final class NetworkModule_ProvideDownloadApiServiceFactory implements Factory<DownloadApiService> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideDownloadApiServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadApiService get() {
    return provideDownloadApiService(contextProvider.get());
  }

  public static NetworkModule_ProvideDownloadApiServiceFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideDownloadApiServiceFactory(contextProvider);
  }

  public static DownloadApiService provideDownloadApiService(Context context) {
    // Throws if the module returns null, so the returned service is never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDownloadApiService(context));
  }
}
