/*
 * Hilt entry point, installed in the activity component, through which a PlayerActivity receives
 * its injected members.
 */
package com.dravivel.cybersecurity.ethicalhacker.activities;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayerActivityInjector {
  void injectPlayerActivity(PlayerActivity activity);
}
