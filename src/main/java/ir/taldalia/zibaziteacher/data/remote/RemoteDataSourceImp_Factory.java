/*
 * Supplies RemoteDataSourceImp instances to Dagger from three stored providers, for ApiService,
 * DownloadApiService and UploadsApiService. get() draws one value from each provider and passes
 * them to newInstance, which calls the constructor, so every get() yields a new object. create
 * builds the factory from the same providers.
 */
package ir.taldalia.zibaziteacher.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteDataSourceImp_Factory implements Factory<RemoteDataSourceImp> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DownloadApiService> downloadApiServiceProvider;

  private final Provider<UploadsApiService> uploadsApiServiceProvider;

  public RemoteDataSourceImp_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DownloadApiService> downloadApiServiceProvider,
      Provider<UploadsApiService> uploadsApiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.downloadApiServiceProvider = downloadApiServiceProvider;
    this.uploadsApiServiceProvider = uploadsApiServiceProvider;
  }

  @Override
  public RemoteDataSourceImp get() {
    // The providers are read in constructor order (general API, then download, then upload), and
    // only at call time, not when the factory is built.
    return newInstance(apiServiceProvider.get(), downloadApiServiceProvider.get(), uploadsApiServiceProvider.get());
  }

  public static RemoteDataSourceImp_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DownloadApiService> downloadApiServiceProvider,
      Provider<UploadsApiService> uploadsApiServiceProvider) {
    return new RemoteDataSourceImp_Factory(apiServiceProvider, downloadApiServiceProvider, uploadsApiServiceProvider);
  }

  public static RemoteDataSourceImp newInstance(ApiService apiService,
      DownloadApiService downloadApiService, UploadsApiService uploadsApiService) {
    return new RemoteDataSourceImp(apiService, downloadApiService, uploadsApiService);
  }
}
