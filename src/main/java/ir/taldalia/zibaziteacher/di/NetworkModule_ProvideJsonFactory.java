/*
 * Supplies the Json instance from NetworkModule. get delegates to the static provideJson, which
 * throws a NullPointerException if the module returns null.
 */
package ir.taldalia.zibaziteacher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * Unscoped, so every get() builds a new Json with the module's settings.
 */
public final class NetworkModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static NetworkModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJson());
  }

  /**
   * The holder class creates the one stateless factory when create first reads it, and every
   * caller then shares that instance.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideJsonFactory INSTANCE = new NetworkModule_ProvideJsonFactory();
  }
}
