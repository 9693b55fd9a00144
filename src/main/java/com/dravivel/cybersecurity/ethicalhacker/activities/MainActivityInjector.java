/*
 * Hilt entry point, installed in the activity component, whose single method fills a
 * MainActivity's injected members.
 */
package com.dravivel.cybersecurity.ethicalhacker.activities;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjector {
  void injectMainActivity(MainActivity activity);
}
