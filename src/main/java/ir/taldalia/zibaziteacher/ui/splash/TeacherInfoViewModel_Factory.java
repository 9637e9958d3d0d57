/*
 * Supplies TeacherInfoViewModel instances to Dagger, each given a SavedStateHandle taken from the
 * held provider.
 */
package ir.taldalia.zibaziteacher.ui.splash;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherInfoViewModel_Factory implements Factory<TeacherInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TeacherInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * A fresh lookup on every get; which handle comes back is decided by the provider's binding.
   */
  @Override
  public TeacherInfoViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static TeacherInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TeacherInfoViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Direct constructor call for a SavedStateHandle already in hand.
   */
  public static TeacherInfoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TeacherInfoViewModel(savedStateHandle);
  }
}
