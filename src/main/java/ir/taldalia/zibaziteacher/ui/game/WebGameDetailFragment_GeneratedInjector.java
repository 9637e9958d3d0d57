/*
 * Declares the one method through which a WebGameDetailFragment is handed over to have its fields
 * injected.
 */
package ir.taldalia.zibaziteacher.ui.game;

public interface WebGameDetailFragment_GeneratedInjector {
  void injectWebGameDetailFragment(WebGameDetailFragment webGameDetailFragment);
}
