/*
 * Creates the ApiService used for remote calls by combining an OkHttpClient and a Retrofit
 * Converter.Factory. get() obtains both from their providers on every call and routes them through
 * the static provideApiService, which delegates to NetworkModule.INSTANCE. create() only wraps the
 * providers, so no client or converter is built until get() runs.
 */
package ir.taldalia.zibaziteacher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibaziteacher.data.remote.ApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideApiServiceFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static ApiService provideApiService(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    // A null from the module method becomes an exception here instead of a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(okHttpClient, converterFactory));
  }
}
