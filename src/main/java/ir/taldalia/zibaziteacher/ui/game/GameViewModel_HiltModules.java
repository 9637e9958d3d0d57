/*
 * Registers GameViewModel with Hilt's view model lookup through two map entries keyed by its
 * class.
 */
package ir.taldalia.zibaziteacher.ui.game;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GameViewModel_HiltModules {
  private GameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected GameViewModel into the view model map, so a request for that class
     * resolves through its injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same class key to the key set map. This marks GameViewModel as
     * available, and the value itself carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
