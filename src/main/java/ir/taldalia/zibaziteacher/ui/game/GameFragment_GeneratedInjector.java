/*
 * Declares the one method through which a GameFragment is handed over to have its fields injected.
 */
package ir.taldalia.zibaziteacher.ui.game;

public interface GameFragment_GeneratedInjector {
  void injectGameFragment(GameFragment gameFragment);
}
