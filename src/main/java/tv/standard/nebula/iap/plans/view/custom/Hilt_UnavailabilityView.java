package tv.standard.nebula.iap.plans.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that UnavailabilityView extends in place of FrameLayout. Each constructor fills the view's
 * injected fields through UnavailabilityView_GeneratedInjector from the view component of the
 * activity the view's context belongs to; no fragment bindings are reached.
 */
public abstract class Hilt_UnavailabilityView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_UnavailabilityView(Context context) {
    super(context);
    inject();
  }

  Hilt_UnavailabilityView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_UnavailabilityView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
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
      ((UnavailabilityView_GeneratedInjector) this.generatedComponent()).injectUnavailabilityView(UnsafeCasts.<UnavailabilityView>unsafeCast(this));
    }
  }
}
