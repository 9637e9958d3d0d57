/*
 * Turns a kotlinx.serialization Json instance into a Retrofit Converter.Factory. get() fetches the
 * Json from its provider and passes it to the static provideJsonConverterFactory, which delegates
 * to NetworkModule.INSTANCE.
 */
package ir.taldalia.zibaziteacher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

public final class NetworkModule_ProvideJsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Json> jsonProvider;

  public NetworkModule_ProvideJsonConverterFactoryFactory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideJsonConverterFactory(jsonProvider.get());
  }

  public static NetworkModule_ProvideJsonConverterFactoryFactory create(
      Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideJsonConverterFactoryFactory(jsonProvider);
  }

  /**
   * Callable directly with a Json to obtain the converter without a provider; a null result from
   * the module raises an exception.
   */
  public static Converter.Factory provideJsonConverterFactory(Json json) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJsonConverterFactory(json));
  }
}
