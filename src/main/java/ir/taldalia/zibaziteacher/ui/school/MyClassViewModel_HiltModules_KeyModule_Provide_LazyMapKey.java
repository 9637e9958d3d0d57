package ir.taldalia.zibaziteacher.ui.school;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of MyClassViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class MyClassViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MyClassViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.school.MyClassViewModel";
}
