/*
 * Declares the hook the Hilt component calls to inject a QuizResultFragment.
 */
package ir.taldalia.zibaziteacher.ui.quiz.end;

public interface QuizResultFragment_GeneratedInjector {
  void injectQuizResultFragment(QuizResultFragment quizResultFragment);
}
