package ir.taldalia.zibaziteacher.ui.classroom;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of ClassroomStatusViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class ClassroomStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ClassroomStatusViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.classroom.ClassroomStatusViewModel";
}
