/*
 * Registers GameDescriptionViewModel with Hilt's view model map through two Dagger modules, each
 * keyed lazily by the view model class.
 */
package ir.taldalia.zibaziteacher.ui.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GameDescriptionViewModel_HiltModules {
  private GameDescriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into the map as a plain ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GameDescriptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GameDescriptionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key set; the constant true carries no data of its own.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GameDescriptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
