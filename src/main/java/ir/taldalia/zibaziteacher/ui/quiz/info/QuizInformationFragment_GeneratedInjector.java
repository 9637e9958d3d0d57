/*
 * Declares the hook the Hilt component calls to inject a QuizInformationFragment.
 */
package ir.taldalia.zibaziteacher.ui.quiz.info;

public interface QuizInformationFragment_GeneratedInjector {
  void injectQuizInformationFragment(QuizInformationFragment quizInformationFragment);
}
