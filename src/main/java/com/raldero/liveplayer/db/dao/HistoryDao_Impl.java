/*
 * Saves, deletes and reads play-history records kept in a Room/SQLite database: Live rows, plus
 * the PlayUrl rows that point at them through byLiveId. Writes use insert and delete adapters
 * built once in the constructor, and each write runs inside its own transaction as a suspending
 * call through CoroutinesRoom.execute. All three readers follow one path. They select Live rows,
 * walk the cursor once to collect the distinct liveId keys, and load the matching PlayUrl rows
 * with batched IN queries in __fetchRelationshipPlayUrl. They then rewind and walk the cursor
 * again to pair each Live with its url list. Each reader runs both queries in one transaction, so
 * they see the same database state.
 */
package com.raldero.liveplayer.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldero.liveplayer.db.entity.HistoryEntity;
import com.raldero.liveplayer.db.entity.Live;
import com.raldero.liveplayer.db.entity.PlayUrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * HistoryDao backed by one RoomDatabase. The statement adapters are prepared here and reused by
 * every call. Each public method returns whatever CoroutinesRoom.execute returns for the given
 * continuation, not the data itself.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // The database behind every statement and transaction in this class. The reader callables and
  // the relation loader also use it to open cursors.
  private final RoomDatabase db;

  // Inserts one or more Live rows with the statement text and bindings defined in the constructor.
  private final EntityInsertionAdapter<Live> __insertionAdapterOfLive;

  // Inserts PlayUrl rows. insertPlayUrl hands it a whole list at once.
  private final EntityInsertionAdapter<PlayUrl> __insertionAdapterOfPlayUrl;

  // Deletes Live rows matched on id alone. No other field of the passed object is read.
  private final EntityDeletionOrUpdateAdapter<Live> __deletionAdapterOfLive;

  // Builds the three adapters against the given database. No SQL runs here; the adapters only hold
  // statement text and binding logic until a method uses them.
  public HistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLive = new EntityInsertionAdapter<Live>(__db) {
      @Override
      public String createQuery() {
        // The 24 column names must stay in the same order as the bind indexes below. nullif(?, 0)
        // turns an id of 0 into NULL, and SQLite then assigns a new rowid if id is the integer
        // primary key. With OR ABORT, a constraint clash such as a duplicate id throws, and the
        // surrounding transaction rolls back.
        return "INSERT OR ABORT INTO `Live` (`id`,`brandId`,`brandName`,`coverImage`,`coverImage1`,`coverImage2`,`createTime`,`dataType`,`deptCover`,`describetion`,`endTime`,`followCount`,`followStatus`,`liveId`,`liveStatus`,`seriesId`,`seriesName`,`shopId`,`shopName`,`sort`,`startTime`,`status`,`streamName`,`saveTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Live value) {
        // Each index is the 1-based position of a column in the INSERT list above. Reordering
        // either side silently shifts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBrandId());
        // Nullable String fields are bound as SQL NULL rather than the text "null". Primitive
        // fields are bound directly and can never be NULL.
        if (value.getBrandName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrandName());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverImage());
        }
        if (value.getCoverImage1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverImage1());
        }
        if (value.getCoverImage2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverImage2());
        }
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getDataType());
        if (value.getDeptCover() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeptCover());
        }
        if (value.getDescribetion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescribetion());
        }
        stmt.bindLong(11, value.getEndTime());
        stmt.bindLong(12, value.getFollowCount());
        stmt.bindLong(13, value.getFollowStatus());
        stmt.bindLong(14, value.getLiveId());
        stmt.bindLong(15, value.getLiveStatus());
        stmt.bindLong(16, value.getSeriesId());
        if (value.getSeriesName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSeriesName());
        }
        stmt.bindLong(18, value.getShopId());
        if (value.getShopName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShopName());
        }
        if (value.getSort() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSort());
        }
        stmt.bindLong(21, value.getStartTime());
        stmt.bindLong(22, value.getStatus());
        if (value.getStreamName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStreamName());
        }
        if (value.getSaveTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSaveTime());
        }
      }
    };
    this.__insertionAdapterOfPlayUrl = new EntityInsertionAdapter<PlayUrl>(__db) {
      @Override
      public String createQuery() {
        // The same nullif(?, 0) trick lets a PlayUrl with urlId 0 receive a fresh key. byLiveId is
        // the column the readers later match against Live.liveId.
        return "INSERT OR ABORT INTO `PlayUrl` (`urlId`,`byLiveId`,`type`,`url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayUrl value) {
        // Binds the four values in the order of the INSERT column list.
        stmt.bindLong(1, value.getUrlId());
        stmt.bindLong(2, value.getByLiveId());
        stmt.bindLong(3, value.getType());
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
      }
    };
    this.__deletionAdapterOfLive = new EntityDeletionOrUpdateAdapter<Live>(__db) {
      @Override
      public String createQuery() {
        // Deletes only from Live. Any PlayUrl rows whose byLiveId pointed at the deleted row are
        // not touched by this statement.
        return "DELETE FROM `Live` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Live value) {
        // Only the id of the passed Live matters. If no row has that id, nothing is deleted and no
        // error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertData(final Live data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin/success/end sequence commits only when insert returns normally. An
        // exception skips setTransactionSuccessful, so endTransaction rolls the write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfLive.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure alike, so the transaction is always closed and the
          // database is not left locked.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertPlayUrl(final List<PlayUrl> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The adapter runs its prepared insert once per list element, in list order.
          __insertionAdapterOfPlayUrl.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteData(final Live data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the prepared DELETE for this one object.
          __deletionAdapterOfLive.handle(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryLimit(final int pageNo, final int pageSize, final String name,
      final Continuation<? super List<HistoryEntity>> continuation) {
    // The pattern is built inside SQL as '%' || name || '%', so name matches anywhere in shopName.
    // A null name makes the pattern NULL and nothing matches, and an empty name matches every
    // non-null shopName. Any % or _ inside name act as wildcards. saveTime is stored as text, so
    // the descending order is string order.
    final String _sql = "SELECT * FROM Live where shopName like '%'|| ? ||'%' order by saveTime  desc limit ? offset (?-1)*? ";
    // Four placeholders: the name pattern, the LIMIT, and the two factors of the OFFSET
    // expression. The statement is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // pageSize is bound twice, once as LIMIT and once as the OFFSET multiplier. Indexes 2 to 4
    // must follow the placeholder order in the SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageNo);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    // The signal is created here and handed to CoroutinesRoom.execute together with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() throws Exception {
        // A transaction keeps the Live query and the PlayUrl queries in __fetchRelationshipPlayUrl
        // consistent with each other, even if a write happens between them.
        db.beginTransaction();
        try {
          // Opens the Live cursor. It is closed, and the pooled statement released, in the finally
          // block.
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            // Column positions are looked up by name once per query. A missing column throws here,
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
            final int _cursorIndexOfCoverImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage1");
            final int _cursorIndexOfCoverImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage2");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfDeptCover = CursorUtil.getColumnIndexOrThrow(_cursor, "deptCover");
            final int _cursorIndexOfDescribetion = CursorUtil.getColumnIndexOrThrow(_cursor, "describetion");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
            final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
            final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
            final int _cursorIndexOfLiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "liveStatus");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamName");
            final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
            // Maps each distinct liveId to the list that will hold its PlayUrl rows. Rows sharing
            // a liveId share one list instance.
            final LongSparseArray<ArrayList<PlayUrl>> _collectionPlayUrl = new LongSparseArray<ArrayList<PlayUrl>>();
            // First pass: only collects keys. Nothing is built yet, so all url rows can be fetched
            // in as few queries as possible.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfLiveId);
              ArrayList<PlayUrl> _tmpRelation = _collectionPlayUrl.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<PlayUrl>();
                _collectionPlayUrl.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds to before the first row, so the second moveToNext loop starts again at row
            // one.
            _cursor.moveToPosition(-1);
            // Fills the lists in _collectionPlayUrl in place, so the lookups in the second pass
            // find them populated.
            __fetchRelationshipPlayUrl(_collectionPlayUrl);
            // Sizes the result to the row count, since exactly one HistoryEntity is added per
            // cursor row.
            final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Live _tmpLive;
              // The Live is left null only when every one of its 24 columns is NULL. A row with
              // any non-null column builds a full Live object.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfCoverImage) && _cursor.isNull(_cursorIndexOfCoverImage1) && _cursor.isNull(_cursorIndexOfCoverImage2) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfDataType) && _cursor.isNull(_cursorIndexOfDeptCover) && _cursor.isNull(_cursorIndexOfDescribetion) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfFollowCount) && _cursor.isNull(_cursorIndexOfFollowStatus) && _cursor.isNull(_cursorIndexOfLiveId) && _cursor.isNull(_cursorIndexOfLiveStatus) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfShopName) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStreamName) && _cursor.isNull(_cursorIndexOfSaveTime)) {
                _tmpLive = null;
              } else {
                final int _tmpId;
                // Primitive columns are read without a null check, so a NULL in such a column
                // comes back as 0.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpBrandId;
                _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                  _tmpBrandName = null;
                } else {
                  _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                final String _tmpCoverImage;
                if (_cursor.isNull(_cursorIndexOfCoverImage)) {
                  _tmpCoverImage = null;
                } else {
                  _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
                }
                final String _tmpCoverImage1;
                if (_cursor.isNull(_cursorIndexOfCoverImage1)) {
                  _tmpCoverImage1 = null;
                } else {
                  _tmpCoverImage1 = _cursor.getString(_cursorIndexOfCoverImage1);
                }
                final String _tmpCoverImage2;
                if (_cursor.isNull(_cursorIndexOfCoverImage2)) {
                  _tmpCoverImage2 = null;
                } else {
                  _tmpCoverImage2 = _cursor.getString(_cursorIndexOfCoverImage2);
                }
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                final String _tmpDeptCover;
                if (_cursor.isNull(_cursorIndexOfDeptCover)) {
                  _tmpDeptCover = null;
                } else {
                  _tmpDeptCover = _cursor.getString(_cursorIndexOfDeptCover);
                }
                final String _tmpDescribetion;
                if (_cursor.isNull(_cursorIndexOfDescribetion)) {
                  _tmpDescribetion = null;
                } else {
                  _tmpDescribetion = _cursor.getString(_cursorIndexOfDescribetion);
                }
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final int _tmpFollowCount;
                _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
                final int _tmpFollowStatus;
                _tmpFollowStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
                final int _tmpLiveId;
                // liveId is read here as int for the Live object, but as long for the relation key
                // below. The two agree only while the stored value fits in an int.
                _tmpLiveId = _cursor.getInt(_cursorIndexOfLiveId);
                final int _tmpLiveStatus;
                _tmpLiveStatus = _cursor.getInt(_cursorIndexOfLiveStatus);
                final int _tmpSeriesId;
                _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                  _tmpSeriesName = null;
                } else {
                  _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                final int _tmpShopId;
                _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                final String _tmpShopName;
                if (_cursor.isNull(_cursorIndexOfShopName)) {
                  _tmpShopName = null;
                } else {
                  _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
                }
                final String _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                  _tmpSort = null;
                } else {
                  _tmpSort = _cursor.getString(_cursorIndexOfSort);
                }
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final String _tmpStreamName;
                if (_cursor.isNull(_cursorIndexOfStreamName)) {
                  _tmpStreamName = null;
                } else {
                  _tmpStreamName = _cursor.getString(_cursorIndexOfStreamName);
                }
                final String _tmpSaveTime;
                if (_cursor.isNull(_cursorIndexOfSaveTime)) {
                  _tmpSaveTime = null;
                } else {
                  _tmpSaveTime = _cursor.getString(_cursorIndexOfSaveTime);
                }
                _tmpLive = new Live(_tmpId,_tmpBrandId,_tmpBrandName,_tmpCoverImage,_tmpCoverImage1,_tmpCoverImage2,_tmpCreateTime,_tmpDataType,_tmpDeptCover,_tmpDescribetion,_tmpEndTime,_tmpFollowCount,_tmpFollowStatus,_tmpLiveId,_tmpLiveStatus,_tmpSeriesId,_tmpSeriesName,_tmpShopId,_tmpShopName,_tmpSort,_tmpStartTime,_tmpStatus,_tmpStreamName,_tmpSaveTime);
              }
              ArrayList<PlayUrl> _tmpPlayUrlList;
              final long _tmpKey_1;
              // Uses the same liveId column as the first pass, so each row finds the list that the
              // relation loader filled for it.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfLiveId);
              _tmpPlayUrlList = _collectionPlayUrl.get(_tmpKey_1);
              // Falls back to an empty list, so a HistoryEntity never carries a null url list even
              // when no PlayUrl row matched.
              if (_tmpPlayUrlList == null) {
                _tmpPlayUrlList = new ArrayList<PlayUrl>();
              }
              // Pairs the row's Live (possibly null) with its url list. Rows sharing a liveId get
              // the same list object.
              final HistoryEntity _item = new HistoryEntity(_tmpLive,_tmpPlayUrlList);
              _result.add(_item);
            }
            // Marks success only after every row is built. A failure during mapping rolls back the
            // read transaction, which has no writes to undo.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing the cursor before releasing the statement returns both resources whether or
            // not mapping threw.
            _cursor.close();
            // Returns the RoomSQLiteQuery to Room's shared pool. It must not be used after this
            // point.
            _statement.release();
          }
        } finally {
          // Ends the read transaction after the cursor is already closed, because the outer
          // finally runs after the inner one.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(final Continuation<? super List<HistoryEntity>> continuation) {
    // There is no ORDER BY, so the order of the returned list is whatever SQLite produces and
    // should not be relied on.
    final String _sql = "SELECT * FROM Live";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() throws Exception {
        // Same transaction wrapping as the other readers, so the Live rows and their url rows come
        // from one state of the database.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
            final int _cursorIndexOfCoverImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage1");
            final int _cursorIndexOfCoverImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage2");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfDeptCover = CursorUtil.getColumnIndexOrThrow(_cursor, "deptCover");
            final int _cursorIndexOfDescribetion = CursorUtil.getColumnIndexOrThrow(_cursor, "describetion");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
            final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
            final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
            final int _cursorIndexOfLiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "liveStatus");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamName");
            final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
            final LongSparseArray<ArrayList<PlayUrl>> _collectionPlayUrl = new LongSparseArray<ArrayList<PlayUrl>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfLiveId);
              ArrayList<PlayUrl> _tmpRelation = _collectionPlayUrl.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<PlayUrl>();
                _collectionPlayUrl.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipPlayUrl(_collectionPlayUrl);
            // One entry per Live row. An empty table gives an empty list, and
            // __fetchRelationshipPlayUrl returns at once on its empty map.
            final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Live _tmpLive;
              // Same all-columns-null rule as in queryLimit. Only a row with every column NULL
              // yields a null Live.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfCoverImage) && _cursor.isNull(_cursorIndexOfCoverImage1) && _cursor.isNull(_cursorIndexOfCoverImage2) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfDataType) && _cursor.isNull(_cursorIndexOfDeptCover) && _cursor.isNull(_cursorIndexOfDescribetion) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfFollowCount) && _cursor.isNull(_cursorIndexOfFollowStatus) && _cursor.isNull(_cursorIndexOfLiveId) && _cursor.isNull(_cursorIndexOfLiveStatus) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfShopName) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStreamName) && _cursor.isNull(_cursorIndexOfSaveTime)) {
                _tmpLive = null;
              } else {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpBrandId;
                _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                  _tmpBrandName = null;
                } else {
                  _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                final String _tmpCoverImage;
                if (_cursor.isNull(_cursorIndexOfCoverImage)) {
                  _tmpCoverImage = null;
                } else {
                  _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
                }
                final String _tmpCoverImage1;
                if (_cursor.isNull(_cursorIndexOfCoverImage1)) {
                  _tmpCoverImage1 = null;
                } else {
                  _tmpCoverImage1 = _cursor.getString(_cursorIndexOfCoverImage1);
                }
                final String _tmpCoverImage2;
                if (_cursor.isNull(_cursorIndexOfCoverImage2)) {
                  _tmpCoverImage2 = null;
                } else {
                  _tmpCoverImage2 = _cursor.getString(_cursorIndexOfCoverImage2);
                }
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                final String _tmpDeptCover;
                if (_cursor.isNull(_cursorIndexOfDeptCover)) {
                  _tmpDeptCover = null;
                } else {
                  _tmpDeptCover = _cursor.getString(_cursorIndexOfDeptCover);
                }
                final String _tmpDescribetion;
                if (_cursor.isNull(_cursorIndexOfDescribetion)) {
                  _tmpDescribetion = null;
                } else {
                  _tmpDescribetion = _cursor.getString(_cursorIndexOfDescribetion);
                }
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final int _tmpFollowCount;
                _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
                final int _tmpFollowStatus;
                _tmpFollowStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
                final int _tmpLiveId;
                _tmpLiveId = _cursor.getInt(_cursorIndexOfLiveId);
                final int _tmpLiveStatus;
                _tmpLiveStatus = _cursor.getInt(_cursorIndexOfLiveStatus);
                final int _tmpSeriesId;
                _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                  _tmpSeriesName = null;
                } else {
                  _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                final int _tmpShopId;
                _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                final String _tmpShopName;
                if (_cursor.isNull(_cursorIndexOfShopName)) {
                  _tmpShopName = null;
                } else {
                  _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
                }
                final String _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                  _tmpSort = null;
                } else {
                  _tmpSort = _cursor.getString(_cursorIndexOfSort);
                }
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final String _tmpStreamName;
                if (_cursor.isNull(_cursorIndexOfStreamName)) {
                  _tmpStreamName = null;
                } else {
                  _tmpStreamName = _cursor.getString(_cursorIndexOfStreamName);
                }
                final String _tmpSaveTime;
                if (_cursor.isNull(_cursorIndexOfSaveTime)) {
                  _tmpSaveTime = null;
                } else {
                  _tmpSaveTime = _cursor.getString(_cursorIndexOfSaveTime);
                }
                _tmpLive = new Live(_tmpId,_tmpBrandId,_tmpBrandName,_tmpCoverImage,_tmpCoverImage1,_tmpCoverImage2,_tmpCreateTime,_tmpDataType,_tmpDeptCover,_tmpDescribetion,_tmpEndTime,_tmpFollowCount,_tmpFollowStatus,_tmpLiveId,_tmpLiveStatus,_tmpSeriesId,_tmpSeriesName,_tmpShopId,_tmpShopName,_tmpSort,_tmpStartTime,_tmpStatus,_tmpStreamName,_tmpSaveTime);
              }
              ArrayList<PlayUrl> _tmpPlayUrlList;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfLiveId);
              // The lookup shares the key column with the first pass, so rows sharing a liveId get
              // one shared list.
              _tmpPlayUrlList = _collectionPlayUrl.get(_tmpKey_1);
              if (_tmpPlayUrlList == null) {
                _tmpPlayUrlList = new ArrayList<PlayUrl>();
              }
              final HistoryEntity _item = new HistoryEntity(_tmpLive,_tmpPlayUrlList);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryByName(final String name,
      final Continuation<? super List<HistoryEntity>> continuation) {
    // Same containment pattern as queryLimit. A null name gives no rows, an empty name matches
    // every non-null shopName, and rows whose shopName is NULL never match.
    final String _sql = "SELECT * FROM Live where shopName like '%'|| ? ||'%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder is the name. Its null branch binds SQL NULL, which leaves the pattern
    // NULL and the result empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() throws Exception {
        db.beginTransaction();
        try {
          // From here the mapping matches queryAll: collect keys, load relations, rewind, build
          // one HistoryEntity per row.
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
            final int _cursorIndexOfCoverImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage1");
            final int _cursorIndexOfCoverImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage2");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfDeptCover = CursorUtil.getColumnIndexOrThrow(_cursor, "deptCover");
            final int _cursorIndexOfDescribetion = CursorUtil.getColumnIndexOrThrow(_cursor, "describetion");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
            final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
            final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
            final int _cursorIndexOfLiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "liveStatus");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamName");
            final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
            final LongSparseArray<ArrayList<PlayUrl>> _collectionPlayUrl = new LongSparseArray<ArrayList<PlayUrl>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfLiveId);
              ArrayList<PlayUrl> _tmpRelation = _collectionPlayUrl.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<PlayUrl>();
                _collectionPlayUrl.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipPlayUrl(_collectionPlayUrl);
            final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Live _tmpLive;
              // A null Live appears only when all 24 columns of the row are NULL.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfCoverImage) && _cursor.isNull(_cursorIndexOfCoverImage1) && _cursor.isNull(_cursorIndexOfCoverImage2) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfDataType) && _cursor.isNull(_cursorIndexOfDeptCover) && _cursor.isNull(_cursorIndexOfDescribetion) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfFollowCount) && _cursor.isNull(_cursorIndexOfFollowStatus) && _cursor.isNull(_cursorIndexOfLiveId) && _cursor.isNull(_cursorIndexOfLiveStatus) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfShopName) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStreamName) && _cursor.isNull(_cursorIndexOfSaveTime)) {
                _tmpLive = null;
              } else {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpBrandId;
                _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                  _tmpBrandName = null;
                } else {
                  _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                final String _tmpCoverImage;
                if (_cursor.isNull(_cursorIndexOfCoverImage)) {
                  _tmpCoverImage = null;
                } else {
                  _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
                }
                final String _tmpCoverImage1;
                if (_cursor.isNull(_cursorIndexOfCoverImage1)) {
                  _tmpCoverImage1 = null;
                } else {
                  _tmpCoverImage1 = _cursor.getString(_cursorIndexOfCoverImage1);
                }
                final String _tmpCoverImage2;
                if (_cursor.isNull(_cursorIndexOfCoverImage2)) {
                  _tmpCoverImage2 = null;
                } else {
                  _tmpCoverImage2 = _cursor.getString(_cursorIndexOfCoverImage2);
                }
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                final String _tmpDeptCover;
                if (_cursor.isNull(_cursorIndexOfDeptCover)) {
                  _tmpDeptCover = null;
                } else {
                  _tmpDeptCover = _cursor.getString(_cursorIndexOfDeptCover);
                }
                final String _tmpDescribetion;
                if (_cursor.isNull(_cursorIndexOfDescribetion)) {
                  _tmpDescribetion = null;
                } else {
                  _tmpDescribetion = _cursor.getString(_cursorIndexOfDescribetion);
                }
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final int _tmpFollowCount;
                _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
                final int _tmpFollowStatus;
                _tmpFollowStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
                final int _tmpLiveId;
                _tmpLiveId = _cursor.getInt(_cursorIndexOfLiveId);
                final int _tmpLiveStatus;
                _tmpLiveStatus = _cursor.getInt(_cursorIndexOfLiveStatus);
                final int _tmpSeriesId;
                _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                final String _tmpSeriesName;
                if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                  _tmpSeriesName = null;
                } else {
                  _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                }
                final int _tmpShopId;
                _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                final String _tmpShopName;
                if (_cursor.isNull(_cursorIndexOfShopName)) {
                  _tmpShopName = null;
                } else {
                  _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
                }
                final String _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                  _tmpSort = null;
                } else {
                  _tmpSort = _cursor.getString(_cursorIndexOfSort);
                }
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final String _tmpStreamName;
                if (_cursor.isNull(_cursorIndexOfStreamName)) {
                  _tmpStreamName = null;
                } else {
                  _tmpStreamName = _cursor.getString(_cursorIndexOfStreamName);
                }
                final String _tmpSaveTime;
                if (_cursor.isNull(_cursorIndexOfSaveTime)) {
                  _tmpSaveTime = null;
                } else {
                  _tmpSaveTime = _cursor.getString(_cursorIndexOfSaveTime);
                }
                _tmpLive = new Live(_tmpId,_tmpBrandId,_tmpBrandName,_tmpCoverImage,_tmpCoverImage1,_tmpCoverImage2,_tmpCreateTime,_tmpDataType,_tmpDeptCover,_tmpDescribetion,_tmpEndTime,_tmpFollowCount,_tmpFollowStatus,_tmpLiveId,_tmpLiveStatus,_tmpSeriesId,_tmpSeriesName,_tmpShopId,_tmpShopName,_tmpSort,_tmpStartTime,_tmpStatus,_tmpStreamName,_tmpSaveTime);
              }
              ArrayList<PlayUrl> _tmpPlayUrlList;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfLiveId);
              // A missing entry becomes an empty list just below, so callers can iterate without a
              // null check.
              _tmpPlayUrlList = _collectionPlayUrl.get(_tmpKey_1);
              if (_tmpPlayUrlList == null) {
                _tmpPlayUrlList = new ArrayList<PlayUrl>();
              }
              final HistoryEntity _item = new HistoryEntity(_tmpLive,_tmpPlayUrlList);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Loads PlayUrl rows whose byLiveId is a key of _map and appends each one to that key's list. It
  // returns nothing: the caller sees the results only through the lists already stored in the map.
  // It runs inside the caller's open transaction.
  private void __fetchRelationshipPlayUrl(final LongSparseArray<ArrayList<PlayUrl>> _map) {
    // With no keys, an IN () query would be invalid SQL, so an empty map returns before any query
    // is built.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 to stay within SQLite's bound-variable limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Inner maps take the same list objects as values, not copies, so rows added during a batch
      // land in the caller's lists.
      LongSparseArray<ArrayList<PlayUrl>> _tmpInnerMap = new LongSparseArray<ArrayList<PlayUrl>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches the bind limit, it is fetched recursively. That recursive call
        // takes the small-map branch, since its size is at most the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPlayUrl(_tmpInnerMap);
          // A fresh map starts the next batch. The old one is dropped, but its lists still live in
          // the outer map.
          _tmpInnerMap = new LongSparseArray<ArrayList<PlayUrl>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. For example, with a limit of 999, 2100 keys run as batches
      // of 999, 999 and 102; with exactly 1998 keys, this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipPlayUrl(_tmpInnerMap);
      }
      // All batches are done. The code below must not also run for the oversized map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected column order fixes the positions 0 to 3 used when reading rows below.
    _stringBuilder.append("SELECT `urlId`,`byLiveId`,`type`,`url` FROM `PlayUrl` WHERE `byLiveId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key. For example, 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list holds the only bound values, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Unlike the Live cursor, this one is not tied to a separate statement release in this method;
    // only the cursor is closed in the finally.
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "byLiveId");
      // If the key column cannot be found, nothing can be matched, so the lists stay as they were
      // and the method returns.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes mirror the SELECT column list above and skip name lookups for each relation
      // row.
      final int _cursorIndexOfUrlId = 0;
      final int _cursorIndexOfByLiveId = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Finds the list for this row's byLiveId. Every row returned by the IN query should have a
        // key in _map.
        final ArrayList<PlayUrl> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no list are skipped rather than failing.
        if (_tmpRelation != null) {
          final PlayUrl _item_1;
          final long _tmpUrlId;
          _tmpUrlId = _cursor.getLong(_cursorIndexOfUrlId);
          final int _tmpByLiveId;
          _tmpByLiveId = _cursor.getInt(_cursorIndexOfByLiveId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _item_1 = new PlayUrl(_tmpUrlId,_tmpByLiveId,_tmpType,_tmpUrl);
          // Appends in cursor order. A key with several url rows accumulates them all in one list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even on the early return above, because that return also passes
      // through finally.
      _cursor.close();
    }
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
