/*
 * Registers StudentViewModel with Hilt's view-model maps through two modules. One binds the view
 * model instance into a map keyed lazily by its class, and the other adds the same class key to a
 * key set.
 */
package ir.taldalia.zibaziteacher.ui.student;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private StudentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StudentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds StudentViewModel's class key to the key set alongside the binding above.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StudentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
