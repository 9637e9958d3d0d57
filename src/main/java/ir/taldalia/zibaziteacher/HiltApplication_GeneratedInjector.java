package ir.taldalia.zibaziteacher;

/**
 * SingletonC implements this so Hilt_HiltApplication can inject the application in onCreate.
 */
public interface HiltApplication_GeneratedInjector {
  void injectHiltApplication(HiltApplication hiltApplication);
}
