package ir.taldalia.zibaziteacher.ui.quiz.end;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of QuizResultViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class QuizResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static QuizResultViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.quiz.end.QuizResultViewModel";
}
