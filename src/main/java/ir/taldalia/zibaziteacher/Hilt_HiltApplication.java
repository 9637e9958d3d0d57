/*
 * Ties the application to its singleton component. onCreate calls hiltInternalInject, which gets
 * the component from generatedComponent through componentManager, casts it to
 * HiltApplication_GeneratedInjector and passes this application in to have its fields set. The
 * ComponentSupplier is the only code here that calls the component builder, and the manager keeps
 * what it returns. The injected flag is the only state on the inject path, so a second call does
 * nothing.
 */
package ir.taldalia.zibaziteacher;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HiltApplication. It builds SingletonC on first use, with this application as the
 * application context, and injects the application before its onCreate runs.
 */
public abstract class Hilt_HiltApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs only when the manager first asks for the component.
   * Hilt_HiltApplication.this is used because inside the anonymous class a plain this would be the
   * supplier.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHiltApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HiltApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so an override that calls super first has its fields
    // set by the time its own body continues.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag is set before the inject call, so a repeated or re-entrant call returns without
    // injecting twice.
    if (!injected) {
      injected = true;
      // Safe only because HiltApplication extends Hilt_HiltApplication.
      ((HiltApplication_GeneratedInjector) generatedComponent()).injectHiltApplication(UnsafeCasts.<HiltApplication>unsafeCast(this));
    }
  }
}
