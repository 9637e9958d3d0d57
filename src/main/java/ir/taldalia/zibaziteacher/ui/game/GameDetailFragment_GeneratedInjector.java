/*
 * Declares the one method through which a GameDetailFragment is handed over to have its fields
 * injected.
 */
package ir.taldalia.zibaziteacher.ui.game;

public interface GameDetailFragment_GeneratedInjector {
  void injectGameDetailFragment(GameDetailFragment gameDetailFragment);
}
