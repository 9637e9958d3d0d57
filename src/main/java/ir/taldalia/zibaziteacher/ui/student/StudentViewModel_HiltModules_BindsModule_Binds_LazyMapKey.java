package ir.taldalia.zibaziteacher.ui.student;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of StudentViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class StudentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static StudentViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.student.StudentViewModel";
}
