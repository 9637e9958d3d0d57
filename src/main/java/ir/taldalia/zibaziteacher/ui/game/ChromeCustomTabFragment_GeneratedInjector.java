/*
 * Declares the one method through which a ChromeCustomTabFragment is handed over to have its
 * fields injected.
 */
package ir.taldalia.zibaziteacher.ui.game;

public interface ChromeCustomTabFragment_GeneratedInjector {
  void injectChromeCustomTabFragment(ChromeCustomTabFragment chromeCustomTabFragment);
}
