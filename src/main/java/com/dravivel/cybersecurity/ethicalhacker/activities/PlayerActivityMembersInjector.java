/*
 * Writes the given LessonRepository straight into a PlayerActivity's repository field, null
 * included, with no check.
 */
package com.dravivel.cybersecurity.ethicalhacker.activities;

import data.LessonRepository;

public final class PlayerActivityMembersInjector {
  public static void injectDependency(PlayerActivity instance, LessonRepository repository) {
    instance.repository = repository;
  }
}
