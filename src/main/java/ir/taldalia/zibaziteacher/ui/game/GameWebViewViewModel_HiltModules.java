/*
 * Registers GameWebViewViewModel with Hilt's view model lookup through two map entries keyed by
 * its class.
 */
package ir.taldalia.zibaziteacher.ui.game;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GameWebViewViewModel_HiltModules {
  private GameWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected GameWebViewViewModel into the view model map, so a lookup by its class
     * reaches its injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GameWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GameWebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a true entry under the same class key to the key set map. The entry only marks
     * the class as present, and the boolean carries nothing else.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GameWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
