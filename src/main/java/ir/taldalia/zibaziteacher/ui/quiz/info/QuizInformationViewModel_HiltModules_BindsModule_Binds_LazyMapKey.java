package ir.taldalia.zibaziteacher.ui.quiz.info;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of QuizInformationViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class QuizInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static QuizInformationViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.quiz.info.QuizInformationViewModel";
}
