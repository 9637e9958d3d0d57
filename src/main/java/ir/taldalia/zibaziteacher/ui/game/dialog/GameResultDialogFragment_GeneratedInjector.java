/*
 * Declares the one method an implementing class uses to inject dependencies into a
 * GameResultDialogFragment.
 */
package ir.taldalia.zibaziteacher.ui.game.dialog;

public interface GameResultDialogFragment_GeneratedInjector {
  void injectGameResultDialogFragment(GameResultDialogFragment gameResultDialogFragment);
}
