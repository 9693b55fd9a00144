package com.dravivel.cybersecurity.ethicalhacker.db;

import a6.k_2;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import dao.CourseDao;
import dao.CourseDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y5.g_2;

/**
 * Room database at schema version 1 with two tables, favoriteCourses and completedLessons.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the double-checked creation in dao() publishes a fully built DAO.
   */
  private volatile CourseDao courseDao;

  @Override
  public CourseDao dao() {
    // Fast path without locking. The locked recheck below ensures only one CourseDao_Impl is ever
    // assigned.
    if (courseDao != null) {
      return courseDao;
    } else {
      synchronized(this) {
        if(courseDao == null) {
          courseDao = new CourseDao_Impl(this);
        }
        return courseDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker watches only the two named tables.
    final HashMap<String, String> manifestQueries = new HashMap<String, String>(0);
    HashMap<String, Set<String>> backingFieldMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, manifestQueries, backingFieldMap, "favoriteCourses","completedLessons");
  }

  @Override
  protected k_2 createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version. The first hash string passed after the delegate is the same
    // value createAllTables writes into room_master_table, so the two must change together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(a6.j_2 _db) {
        // roomId is the autoincrement primary key. The id column has no uniqueness constraint and
        // may repeat.
        _db.F("CREATE TABLE IF NOT EXISTS `favoriteCourses` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // lessonVideoUrl and lessonText are the only nullable columns, matching the false flags in
        // onValidateSchema.
        _db.F("CREATE TABLE IF NOT EXISTS `completedLessons` (`contentId` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `lessonName` TEXT NOT NULL, `lessonVideoUrl` TEXT, `lessonText` TEXT, `roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row with id 42 holding the identity hash.
        _db.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dae92e5bb7717016355f4d9444cf2e3e')");
      }

      @Override
      public void dropAllTables(a6.j_2 _db) {
        _db.F("DROP TABLE IF EXISTS `favoriteCourses`");
        _db.F("DROP TABLE IF EXISTS `completedLessons`");
        // mCallbacks may be null when none are registered. Otherwise each callback is told the
        // tables were dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(a6.j_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(a6.j_2 _db) {
        // mDatabase and the invalidation tracker are set up before the registered callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(a6.j_2 _db) {
      }

      @Override
      public void onPreMigrate(a6.j_2 _db) {
        y5.c_2.b(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(a6.j_2 _db) {
        // Capacity 4 is one slot per column. The fourth argument is 1 only for roomId, the primary
        // key column. Every other flag must agree with createAllTables.
        final HashMap<String, g_2.a_2> _columnsFavoriteCourses = new HashMap<String, g_2.a_2>(4);
        _columnsFavoriteCourses.put("id", new g_2.a_2("id", "INTEGER", true, 0, null, 1));
        _columnsFavoriteCourses.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsFavoriteCourses.put("subtitle", new g_2.a_2("subtitle", "TEXT", true, 0, null, 1));
        _columnsFavoriteCourses.put("roomId", new g_2.a_2("roomId", "INTEGER", true, 1, null, 1));
        final HashSet<g_2.b_2> _foreignKeysFavoriteCourses = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesFavoriteCourses = new HashSet<g_2.d_2>(0);
        final g_2 _infoFavoriteCourses = new g_2("favoriteCourses", _columnsFavoriteCourses, _foreignKeysFavoriteCourses, _indicesFavoriteCourses);
        final g_2 _existingFavoriteCourses = g_2.a(_db, "favoriteCourses");
        // Any difference between the expected description and the table found fails validation,
        // and the message reports both.
        if (!_infoFavoriteCourses.equals(_existingFavoriteCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "favoriteCourses(com.dravivel.cybersecurity.ethicalhacker.model.Course).\n"
                  + " Expected:\n" + _infoFavoriteCourses + "\n"
                  + " Found:\n" + _existingFavoriteCourses);
        }
        // Capacity 8 is one slot per column. Only lessonVideoUrl and lessonText are marked
        // nullable, as in createAllTables.
        final HashMap<String, g_2.a_2> _columnsCompletedLessons = new HashMap<String, g_2.a_2>(8);
        _columnsCompletedLessons.put("contentId", new g_2.a_2("contentId", "INTEGER", true, 0, null, 1));
        _columnsCompletedLessons.put("courseId", new g_2.a_2("courseId", "INTEGER", true, 0, null, 1));
        _columnsCompletedLessons.put("sectionId", new g_2.a_2("sectionId", "INTEGER", true, 0, null, 1));
        _columnsCompletedLessons.put("lessonId", new g_2.a_2("lessonId", "INTEGER", true, 0, null, 1));
        _columnsCompletedLessons.put("lessonName", new g_2.a_2("lessonName", "TEXT", true, 0, null, 1));
        _columnsCompletedLessons.put("lessonVideoUrl", new g_2.a_2("lessonVideoUrl", "TEXT", false, 0, null, 1));
        _columnsCompletedLessons.put("lessonText", new g_2.a_2("lessonText", "TEXT", false, 0, null, 1));
        _columnsCompletedLessons.put("roomId", new g_2.a_2("roomId", "INTEGER", true, 1, null, 1));
        final HashSet<g_2.b_2> _foreignKeysCompletedLessons = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesCompletedLessons = new HashSet<g_2.d_2>(0);
        final g_2 _infoCompletedLessons = new g_2("completedLessons", _columnsCompletedLessons, _foreignKeysCompletedLessons, _indicesCompletedLessons);
        final g_2 _existingCompletedLessons = g_2.a(_db, "completedLessons");
        if (!_infoCompletedLessons.equals(_existingCompletedLessons)) {
          return new RoomOpenHelper.ValidationResult(false, "completedLessons(com.dravivel.cybersecurity.ethicalhacker.model.Lesson).\n"
                  + " Expected:\n" + _infoCompletedLessons + "\n"
                  + " Found:\n" + _existingCompletedLessons);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dae92e5bb7717016355f4d9444cf2e3e", "3a14402fb71d77e4a869043a2aa1c89b");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.context).c(config.name).b(_openCallback).a();
    return config.sqliteOpenHelperFactory.a(_sqliteConfig);
  }

  @Override
  public List<x5.b_2> getAutoMigrations(
      @NonNull final Map<Class<? extends x5.a_2>, x5.a_2> autoMigrationSpecs) {
    // No automatic migrations are declared.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends x5.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends x5.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends x5.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CourseDao reports its own required type converters.
    _typeConvertersMap.put(CourseDao.class, CourseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
