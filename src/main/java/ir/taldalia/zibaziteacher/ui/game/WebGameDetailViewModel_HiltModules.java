/*
 * Registers WebGameDetailViewModel with Hilt's view model lookup through two map entries that
 * share its class as the key.
 */
package ir.taldalia.zibaziteacher.ui.game;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebGameDetailViewModel_HiltModules {
  private WebGameDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected WebGameDetailViewModel into the view model map, so asking for that class
     * resolves through its injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WebGameDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebGameDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same class key in the key set map. The entry only records that the class
     * can be requested, and the value has no further use.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WebGameDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
