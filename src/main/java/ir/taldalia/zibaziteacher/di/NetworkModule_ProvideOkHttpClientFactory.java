/*
 * Builds the OkHttpClient from an Android Context and an AuthInterceptor. get() resolves the
 * context first and the interceptor second, then calls the static provideOkHttpClient, which asks
 * NetworkModule.INSTANCE for the client and throws on null. Only the two providers are stored, so
 * each get() call asks the module again.
 */
package ir.taldalia.zibaziteacher.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibaziteacher.data.remote.AuthInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(contextProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(contextProvider, authInterceptorProvider);
  }

  /**
   * Static entry point that lets callers supply the context and interceptor directly, bypassing
   * the providers.
   */
  public static OkHttpClient provideOkHttpClient(Context context,
      AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(context, authInterceptor));
  }
}
