/*
 * Registers MyClassViewModel in Hilt's view model map using two Dagger modules keyed lazily by the
 * class.
 */
package ir.taldalia.zibaziteacher.ui.school;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyClassViewModel_HiltModules {
  private MyClassViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the injected MyClassViewModel to the ViewModel type under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyClassViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyClassViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class key to the key set; the returned true is a constant marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MyClassViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
