/*
 * Supplies the UploadsApiService from an Android Context and a Retrofit Converter.Factory. Unlike
 * the ApiService factory, it takes no OkHttpClient, only the context and converter. get() pulls
 * both from their providers in that order and forwards to the static provideUploadsApiService,
 * which delegates to NetworkModule.INSTANCE and raises an exception when the module returns null.
 */
package ir.taldalia.zibaziteacher.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibaziteacher.data.remote.UploadsApiService;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkModule_ProvideUploadsApiServiceFactory implements Factory<UploadsApiService> {
  private final Provider<Context> contextProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideUploadsApiServiceFactory(Provider<Context> contextProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public UploadsApiService get() {
    return provideUploadsApiService(contextProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Only stores the providers; no context or converter is obtained until get() is called.
   */
  public static NetworkModule_ProvideUploadsApiServiceFactory create(
      Provider<Context> contextProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideUploadsApiServiceFactory(contextProvider, converterFactoryProvider);
  }

  public static UploadsApiService provideUploadsApiService(Context context,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUploadsApiService(context, converterFactory));
  }
}
