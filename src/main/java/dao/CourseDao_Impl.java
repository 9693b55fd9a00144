/*
 * Implements the DAO on Room. Three prepared adapters bind an entity's getters to the '?' slots of
 * the insert and delete statements, and each write runs in its own transaction that is ended in
 * finally. The two list queries return LiveData from the invalidation tracker, which reruns the
 * Callable when its table changes. The single-lesson lookup runs at once on the calling thread.
 * readLesson maps a cursor row for both lesson reads.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravivel.cybersecurity.ethicalhacker.model.Course;
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * CourseDao over the favoriteCourses and completedLessons tables of AppDatabase_Impl. roomId is
 * generated on insert (a 0 is bound as NULL) and identifies the row to delete.
 */
public final class CourseDao_Impl implements CourseDao {
  /**
   * Every statement and transaction goes through this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Course> __insertionAdapterOfCourse;

  private final EntityInsertionAdapter<Lesson> __insertionAdapterOfLesson;

  private final EntityDeletionOrUpdateAdapter<Course> __deletionAdapterOfCourse;

  public CourseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourse = new EntityInsertionAdapter<Course>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw, so insertFavorite's transaction ends without
        // setTransactionSuccessful.
        return "INSERT OR ABORT INTO `favoriteCourses` (`id`,`name`,`subtitle`,`roomId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Course entity) {
        // Slots count from 1 in column-list order. Name and subtitle have no null branch, unlike
        // the lesson's URL and text.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getSubtitle());
        // A roomId of 0 binds 0 to slot 4, and nullif turns it into NULL. A roomId of 7 stays 7.
        statement.bindLong(4, entity.getRoomId());
      }
    };
    this.__insertionAdapterOfLesson = new EntityInsertionAdapter<Lesson>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `completedLessons` (`contentId`,`courseId`,`sectionId`,`lessonId`,`lessonName`,`lessonVideoUrl`,`lessonText`,`roomId`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Lesson entity) {
        statement.bindLong(1, entity.getContentId());
        statement.bindLong(2, entity.getCourseId());
        statement.bindLong(3, entity.getSectionId());
        statement.bindLong(4, entity.getLessonId());
        statement.bindString(5, entity.getLessonName());
        // The video URL and text may be null, and each gets an explicit bindNull so the column
        // stores NULL.
        if (entity.getLessonVideoUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLessonVideoUrl());
        }
        if (entity.getLessonText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLessonText());
        }
        statement.bindLong(8, entity.getRoomId());
      }
    };
    this.__deletionAdapterOfCourse = new EntityDeletionOrUpdateAdapter<Course>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the roomId is matched, and the course's other fields play no part in the delete.
        return "DELETE FROM `favoriteCourses` WHERE `roomId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Course entity) {
        statement.bindLong(1, entity.getRoomId());
      }
    };
  }

  @Override
  public void insertFavorite(final Course course) {
    // This is a blocking write. Room's assert rejects calling it inside a suspending transaction.
    // The finally ends the transaction either way, and it commits only if setTransactionSuccessful
    // ran.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourse.insert(course);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(final Course course) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A course with no matching row changes nothing and raises no error.
      __deletionAdapterOfCourse.handle(course);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLesson(final Lesson lesson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLesson.insert(lesson);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Course>> getFavoriteCourses() {
    // The statement has no arguments and lives as long as the LiveData. finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favoriteCourses", 0);
    // Only favoriteCourses is watched, and false runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"favoriteCourses"}, false, new Callable<List<Course>>() {
      @Override
      public List<Course> call() {
        // Each rerun opens a fresh cursor over the same statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, and an empty table gives an empty list, never
          // null.
          final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Column indexes are looked up by name, so table column order does not matter. A
            // missing column throws.
            _result.add(new Course(
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "roomId"))));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back when the Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Lesson>> getCompletedLessons() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM completedLessons", 0);
    // Works like the favourites query, but watches completedLessons and maps rows through
    // readLesson.
    return __db.getInvalidationTracker().createLiveData(new String[] {"completedLessons"}, false, new Callable<List<Lesson>>() {
      @Override
      public List<Lesson> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Lesson> _result = new ArrayList<Lesson>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readLesson(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Lesson getCompletedLesson(final int contentId) {
    // The one argument slot is bound to contentId on the next line.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM completedLessons WHERE contentId = ? LIMIT 1", 1);
    _statement.bindLong(1, contentId);
    // The query runs synchronously on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No match gives null. With LIMIT 1, only the first row with that contentId is read, even if
      // several rows share it.
      return _cursor.moveToFirst() ? readLesson(_cursor) : null;
    } finally {
      // The cursor and the pooled statement are both released here, also when an exception is
      // thrown.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both lesson reads share this mapping, so a row becomes the same Lesson either way.
   */
  private static Lesson readLesson(@NonNull final Cursor _cursor) {
    // These two indexes are looked up once because each is used twice, in the isNull check and in
    // the read.
    final int _videoIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonVideoUrl");
    final int _textIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonText");
    return new Lesson(
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "contentId")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "courseId")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lessonName")),
        _cursor.isNull(_videoIndex) ? null : _cursor.getString(_videoIndex),
        _cursor.isNull(_textIndex) ? null : _cursor.getString(_textIndex),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "roomId")));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO uses no type converters.
    return Collections.emptyList();
  }
}
