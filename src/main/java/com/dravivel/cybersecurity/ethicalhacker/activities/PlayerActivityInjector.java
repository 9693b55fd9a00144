package com.dravivel.cybersecurity.ethicalhacker.activities;

/**
 * InjectablePlayerActivity casts its component to this type to inject PlayerActivity members.
 */
public interface PlayerActivityInjector {
  void injectPlayerActivity(PlayerActivity activity);
}
