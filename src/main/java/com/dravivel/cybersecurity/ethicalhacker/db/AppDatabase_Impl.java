/*
 * Room database implementation at schema version 1, holding two tables: favoriteCourses and
 * completedLessons. createOpenHelper builds the SQLite helper whose delegate creates, drops,
 * validates and opens those tables. dao lazily creates one shared CourseDao_Impl bound to this
 * database. onOpen stores the open connection and starts invalidation tracking for both tables, so
 * Room can notify query observers of writes to them. clearAllTables deletes every row of both
 * tables in one transaction and leaves their schema in place.
 */
package com.dravivel.cybersecurity.ethicalhacker.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.CourseDao;
import dao.CourseDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the double-checked creation in dao publishes a fully built DAO to other threads.
   */
  private volatile CourseDao courseDao;

  @Override
  public CourseDao dao() {
    // This is the fast path and takes no lock. The second null check inside the lock stops two
    // threads that both saw null from creating two DAOs.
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
    final HashMap<String, String> manifestQueries = new HashMap<String, String>(0);
    HashMap<String, Set<String>> backingFieldMap = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so invalidation tracking covers just the two named tables.
    return new InvalidationTracker(this, manifestQueries, backingFieldMap, "favoriteCourses","completedLessons");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate declares schema version 1. Its callbacks below create, drop, open and validate
    // the tables for that version.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // roomId is the autoincrement primary key. id is only a required column with no unique
        // constraint, so the same course id can be stored in more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favoriteCourses` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // lessonVideoUrl and lessonText are the only nullable columns. The validation below
        // expects exactly that nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `completedLessons` (`contentId` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `lessonName` TEXT NOT NULL, `lessonVideoUrl` TEXT, `lessonText` TEXT, `roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single fixed row holding the schema's identity hash. The
        // helper compares that hash with the first hash passed at the end of this constructor call
        // to detect a changed schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dae92e5bb7717016355f4d9444cf2e3e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; room_master_table stays. Each registered callback
        // is then told of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `favoriteCourses`");
        _db.execSQL("DROP TABLE IF EXISTS `completedLessons`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The order matters here. The connection is stored first, then invalidation tracking is
        // initialised on it, and only then do the user callbacks run, on a database that is
        // already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFavoriteCourses = new HashMap<String, TableInfo.Column>(4);
        // The arguments are the column name, its SQL type and a not-null flag. Next comes the
        // primary-key position, where 0 means the column is outside the key and 1 marks roomId as
        // the first key column.
        _columnsFavoriteCourses.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsFavoriteCourses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFavoriteCourses.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        _columnsFavoriteCourses.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteCourses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteCourses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteCourses = new TableInfo("favoriteCourses", _columnsFavoriteCourses, _foreignKeysFavoriteCourses, _indicesFavoriteCourses);
        // Reads the table's actual shape from the opened file. Any difference in columns, foreign
        // keys or indices makes the equals check below fail.
        final TableInfo _existingFavoriteCourses = TableInfo.read(_db, "favoriteCourses");
        if (!_infoFavoriteCourses.equals(_existingFavoriteCourses)) {
          // Returning at the first mismatch means completedLessons is not checked when
          // favoriteCourses already differs. The message prints the expected and found shapes side
          // by side.
          return new RoomOpenHelper.ValidationResult(false, "favoriteCourses(com.dravivel.cybersecurity.ethicalhacker.model.Course).\n"
                  + " Expected:\n" + _infoFavoriteCourses + "\n"
                  + " Found:\n" + _existingFavoriteCourses);
        }
        final HashMap<String, TableInfo.Column> _columnsCompletedLessons = new HashMap<String, TableInfo.Column>(8);
        _columnsCompletedLessons.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, 1));
        _columnsCompletedLessons.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, 1));
        _columnsCompletedLessons.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 0, null, 1));
        _columnsCompletedLessons.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, 1));
        _columnsCompletedLessons.put("lessonName", new TableInfo.Column("lessonName", "TEXT", true, 0, null, 1));
        _columnsCompletedLessons.put("lessonVideoUrl", new TableInfo.Column("lessonVideoUrl", "TEXT", false, 0, null, 1));
        _columnsCompletedLessons.put("lessonText", new TableInfo.Column("lessonText", "TEXT", false, 0, null, 1));
        _columnsCompletedLessons.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompletedLessons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompletedLessons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompletedLessons = new TableInfo("completedLessons", _columnsCompletedLessons, _foreignKeysCompletedLessons, _indicesCompletedLessons);
        final TableInfo _existingCompletedLessons = TableInfo.read(_db, "completedLessons");
        if (!_infoCompletedLessons.equals(_existingCompletedLessons)) {
          return new RoomOpenHelper.ValidationResult(false, "completedLessons(com.dravivel.cybersecurity.ethicalhacker.model.Lesson).\n"
                  + " Expected:\n" + _infoCompletedLessons + "\n"
                  + " Found:\n" + _existingCompletedLessons);
        }
        // Reached only when both tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dae92e5bb7717016355f4d9444cf2e3e", "3a14402fb71d77e4a869043a2aa1c89b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration builds the actual helper; this method only supplies the
    // context, the database name and the callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check runs before any work, because the deletes below run synchronously
    // on the calling thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both deletes share one transaction. If the second one throws, endTransaction runs without
    // setTransactionSuccessful and rolls back the first as well.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favoriteCourses`");
      _db.execSQL("DELETE FROM `completedLessons`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the spec map goes unused and an empty list is returned.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The map lists, for each DAO, the type-converter classes it requires, as reported by
    // CourseDao_Impl itself.
    _typeConvertersMap.put(CourseDao.class, CourseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
