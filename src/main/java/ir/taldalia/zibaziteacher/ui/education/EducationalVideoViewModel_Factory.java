/*
 * Creates EducationalVideoViewModel, which takes no dependencies. The factory holds no state, so
 * create always returns the one instance kept in InstanceHolder.
 */
package ir.taldalia.zibaziteacher.ui.education;

import dagger.internal.Factory;

public final class EducationalVideoViewModel_Factory implements Factory<EducationalVideoViewModel> {
  @Override
  public EducationalVideoViewModel get() {
    // A fresh view model is still built on every get.
    return newInstance();
  }

  public static EducationalVideoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EducationalVideoViewModel newInstance() {
    return new EducationalVideoViewModel();
  }

  private static final class InstanceHolder {
    private static final EducationalVideoViewModel_Factory INSTANCE = new EducationalVideoViewModel_Factory();
  }
}
