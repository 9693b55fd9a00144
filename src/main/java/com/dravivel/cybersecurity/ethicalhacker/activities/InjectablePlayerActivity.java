package com.dravivel.cybersecurity.ethicalhacker.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for PlayerActivity. It injects members once, when the context first becomes available.
 */
public abstract class InjectablePlayerActivity extends AppCompatActivity implements af.b_2 {
  /**
   * Volatile so the double-checked locking in getComponentManager publishes a fully built manager.
   */
  private volatile ActivityComponentManager hiltComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The listener is registered in the constructor, so it is in place before the context becomes
   * available.
   */
  InjectablePlayerActivity() {
    registerContextListener();
  }

  // Injects dependencies as soon as the activity's context becomes available
  private void registerContextListener() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void a(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object X() {
    return getComponentManager().X();
  }

  /**
   * Lazily creates one manager. The second null check inside the lock stops two threads from each
   * creating one.
   */
  public final ActivityComponentManager getComponentManager() {
    if (hiltComponentManager == null) {
      synchronized (componentManagerLock) {
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return xe.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnce() {
    // The flag is set before injecting, so repeat calls do nothing. X() must return a
    // PlayerActivityInjector and this must be a PlayerActivity, or the casts throw.
    if (!injected) {
      injected = true;
      ((PlayerActivityInjector) X()).injectPlayerActivity((PlayerActivity) af.d_2.a(this));
    }
  }
}
