/*
 * Supplies AuthInterceptor instances to Dagger from two stored providers, one for LocalDataSource
 * and one for UploadsApiService. get() asks each provider for a value and passes both to
 * newInstance, which runs the constructor. create builds the factory from the same two providers.
 */
package ir.taldalia.zibaziteacher.data.remote;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.local.LocalDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<UploadsApiService> uploadsApiServiceProvider;

  public AuthInterceptor_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<UploadsApiService> uploadsApiServiceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.uploadsApiServiceProvider = uploadsApiServiceProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The arguments follow the constructor's order, local source first and upload service second,
    // and each get() yields a new interceptor.
    return newInstance(localDataSourceProvider.get(), uploadsApiServiceProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<UploadsApiService> uploadsApiServiceProvider) {
    return new AuthInterceptor_Factory(localDataSourceProvider, uploadsApiServiceProvider);
  }

  public static AuthInterceptor newInstance(LocalDataSource localDataSource,
      UploadsApiService uploadsApiService) {
    return new AuthInterceptor(localDataSource, uploadsApiService);
  }
}
