/*
 * Declares the one method through which a GameWebViewFragment is handed over to have its fields
 * injected.
 */
package ir.taldalia.zibaziteacher.ui.game;

public interface GameWebViewFragment_GeneratedInjector {
  void injectGameWebViewFragment(GameWebViewFragment gameWebViewFragment);
}
