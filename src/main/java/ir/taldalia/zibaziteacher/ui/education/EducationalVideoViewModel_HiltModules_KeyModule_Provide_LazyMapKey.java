package ir.taldalia.zibaziteacher.ui.education;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of EducationalVideoViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class EducationalVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static EducationalVideoViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.education.EducationalVideoViewModel";
}
