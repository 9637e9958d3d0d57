/*
 * Declares one callback through which a SplashFragment receives its injected fields.
 */
package ir.taldalia.zibaziteacher.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
