/*
 * Declares one method through which an AnswerCompoundView receives its injected members.
 */
package ir.taldalia.zibaziteacher.widget;

public interface AnswerCompoundView_GeneratedInjector {
  void injectAnswerCompoundView(AnswerCompoundView answerCompoundView);
}
