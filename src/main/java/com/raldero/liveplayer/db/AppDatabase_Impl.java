/*
 * createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and checks the two tables.
 * onOpen records the opened database and starts invalidation tracking. createInvalidationTracker
 * watches the same TABLES, and historyDao lazily builds one DAO per database instance.
 */
package com.raldero.liveplayer.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.raldero.liveplayer.db.dao.HistoryDao;
import com.raldero.liveplayer.db.dao.HistoryDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The database class that Room.databaseBuilder looks up for AppDatabase, as Room's compiler writes
 * it: it creates the tables that HistoryDao_Impl reads and writes (Live, and PlayUrl whose rows
 * belong to a Live through byLiveId = Live.liveId) and hands out HistoryDao_Impl.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Shared by dropAllTables, onValidateSchema and the invalidation tracker, so a new table must be
   * added here as well as in createAllTables.
   */
  private static final String[] TABLES = {"Live", "PlayUrl"};

  private volatile HistoryDao _historyDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version that RoomOpenHelper compares with the version stored
    // in the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // saveTime is the only nullable column. id is the row key while liveId only repeats the
        // live's ID, so one live may appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Live` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `brandId` INTEGER NOT NULL, `brandName` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `coverImage1` TEXT NOT NULL, `coverImage2` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `dataType` INTEGER NOT NULL, `deptCover` TEXT NOT NULL, `describetion` TEXT NOT NULL, `endTime` INTEGER NOT NULL, `followCount` INTEGER NOT NULL, `followStatus` INTEGER NOT NULL, `liveId` INTEGER NOT NULL, `liveStatus` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `seriesName` TEXT NOT NULL, `shopId` INTEGER NOT NULL, `shopName` TEXT NOT NULL, `sort` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `streamName` TEXT NOT NULL, `saveTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayUrl` (`urlId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `byLiveId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `url` TEXT NOT NULL)");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        for (String table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Validation checks only that each table reads back with at least one column. A table that
        // does not fails the open, and the result names it.
        for (String table : TABLES) {
          if (TableInfo.read(_db, table).columns.isEmpty()) {
            return new RoomOpenHelper.ValidationResult(false, "missing table " + table);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a1f0c1e4b6d2c3a7e8f9b0c1d2e3f4a5", "5f4e3d2c1b0a9f8e7d6c5b4a3f2e1d0c");
    // A null configuration.name gives an in-memory database; otherwise the file of that name is
    // opened through the configured factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes run in one transaction, so on failure neither table is emptied.
      _db.execSQL("DELETE FROM `PlayUrl`");
      _db.execSQL("DELETE FROM `Live`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction because VACUUM cannot run inside a transaction. The FULL
      // checkpoint first writes the write-ahead log back into the main file so the vacuum can
      // shrink it, and the inTransaction check skips VACUUM while an outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    // Double-checked locking: the volatile read returns without locking once the DAO exists, and
    // the synchronized recheck makes sure only one HistoryDao_Impl is built.
    if (_historyDao != null) {
      return _historyDao;
    }
    synchronized (this) {
      if (_historyDao == null) {
        _historyDao = new HistoryDao_Impl(this);
      }
      return _historyDao;
    }
  }
}
