package ir.taldalia.zibaziteacher.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AnswerCompoundView. The view is injected from its constructor through ViewC, so
 * it must be inflated with a Hilt activity as its context.
 */
public abstract class Hilt_AnswerCompoundView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  // No initializer: it would run after the super constructor and could undo an injection there.
  private boolean injected;

  Hilt_AnswerCompoundView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AnswerCompoundView_GeneratedInjector) this.generatedComponent()).injectAnswerCompoundView(UnsafeCasts.<AnswerCompoundView>unsafeCast(this));
    }
  }
}
