/*
 * Declares the hook the Hilt component calls to inject a QuizFragment.
 */
package ir.taldalia.zibaziteacher.ui.quiz;

public interface QuizFragment_GeneratedInjector {
  void injectQuizFragment(QuizFragment quizFragment);
}
