package com.dravivel.cybersecurity.ethicalhacker.activities;

/**
 * InjectableMainActivity casts its component to this type to inject MainActivity members.
 */
public interface MainActivityInjector {
  void injectMainActivity(MainActivity activity);
}
