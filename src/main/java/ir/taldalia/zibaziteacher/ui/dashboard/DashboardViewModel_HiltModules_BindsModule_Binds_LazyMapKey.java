package ir.taldalia.zibaziteacher.ui.dashboard;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of DashboardViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.dashboard.DashboardViewModel";
}
