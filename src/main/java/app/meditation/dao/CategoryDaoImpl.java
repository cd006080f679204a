/*
 * Stores and reads a category, subcategory and meditation catalogue in a Room-backed SQLite
 * database and exposes it as plain lists and as LiveData that re-queries when its tables change.
 * Writes go through three insertion adapters and four reusable delete statements, each wrapped in
 * its own transaction. Reads that return a parent with its children run in two steps: they first
 * collect every parent key from the cursor, then fill the child lists with one of three private
 * batch loaders, then walk the cursor again to pair each parent with its list. The batch loaders
 * split more than 999 keys into several queries. One converter object is shared by every bind and
 * read that needs a type conversion.
 */
package app.meditation.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.group.feed.CarouselType;
import app.api.converters.MoshiConverters;
import app.meditation.entity.CategoryEntity;
import app.meditation.entity.Meditation;
import app.meditation.entity.SubcategoryCrossRefEntity;
import app.meditation.entity.SubcategoryEntity;
import app.data.relation.CategoryPojo;
import app.data.relation.DynamicSubcategoryPojo;
import app.data.relation.SubcategoryPojo;

import com.ixrira.app.domain.model.Audio;
import com.ixrira.app.domain.model.CoreVibrationType;
import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;
import com.ixrira.app.infrastructure.coreapi.categories.CategoryDto;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * DAO implementation that Room's RoomDatabase drives. Each public method either runs one SQL
 * statement inside a transaction or builds parent-plus-children objects. For those, it reads the
 * parent rows, batch-loads their children into a key-to-list map and then joins the two in memory.
 */
public final class CategoryDaoImpl extends CategoryDao {
    /**
     * Shared converter used in both directions: on writes it turns the view type into an int, and
     * on reads it turns text columns into Haptic lists, Audio, string lists and vibration types,
     * longs into Date, and ints back into CarouselType.
     */
    public final MoshiConverters __converters = new MoshiConverters();

    /**
     * Database every statement, query, transaction and invalidation tracker in this class goes
     * through; set once in the constructor.
     */
    public final RoomDatabase database;

    /**
     * Writes categories rows with INSERT OR REPLACE, so a row whose key conflicts with an existing
     * one replaces it instead of failing.
     */
    public final EntityInsertionAdapter<CategoryEntity> categoryInsertionAdapter;

    /**
     * Writes subcategories rows with INSERT OR REPLACE; binds nine parameters per entity,
     * including the converted view type.
     */
    public final EntityInsertionAdapter<SubcategoryEntity> subcategoryInsertionAdapter;

    /**
     * Writes subcategory_cross_ref rows that link a subcategory id (sId) to a meditation id (mId)
     * together with a source string.
     */
    public final EntityInsertionAdapter<SubcategoryCrossRefEntity> crossRefInsertionAdapter;

    /**
     * Reusable compiled statement that removes every category flagged as dynamic; acquired and
     * released around each call of deleteDynamicCategories.
     */
    public final SharedSQLiteStatement deleteDynamicCategoriesStatement;

    /**
     * Reusable compiled statement that removes every subcategory flagged as dynamic.
     */
    public final SharedSQLiteStatement deleteDynamicSubcategoriesStatement;

    /**
     * Reusable statement that empties the whole cross-reference table, with no filter.
     */
    public final SharedSQLiteStatement deleteAllCrossRefsStatement;

    /**
     * Reusable statement that removes one cross-reference by its sId and mId pair; its two
     * parameters are bound on every call.
     */
    public final SharedSQLiteStatement deleteCrossRefStatement;

    /**
     * Builds the insertion adapters and shared statements against the given database. The SQL text
     * is only supplied here; compiling happens when each statement is first acquired.
     */
    public CategoryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.categoryInsertionAdapter = new EntityInsertionAdapter<CategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 5 are bound in bind() in the same order as this column list, so
                // a column added here needs a matching bind call below.
                return "INSERT OR REPLACE INTO `categories` (`id`,`name`,`description`,`type`,`isDynamic`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
                // Nullable strings are bound explicitly with bindNull, because bindString rejects
                // a null value.
                if (entity.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getIdentifier());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getDetails() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDetails());
                }
                if (entity.getCategoryType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCategoryType());
                }
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // readers treat any non-zero value as true.
                final int __tmp = entity.isDynamicCategory() ? 1 : 0;
                statement.bindLong(5, __tmp);
            }
        };
        this.subcategoryInsertionAdapter = new EntityInsertionAdapter<SubcategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // Nine placeholders; bind() fills them strictly by position, so the order of the
                // calls below must follow the order of this column list.
                return "INSERT OR REPLACE INTO `subcategories` (`id`,`name`,`description`,`position`,`type`,`categoryId`,`viewType`,`isDynamic`,`imageURL`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SubcategoryEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescription());
                }
                // Order is a primitive int, so no null check is needed and the value is always
                // bound as a long.
                statement.bindLong(4, entity.getOrder());
                if (entity.getImageUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getImageUrl());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCategoryId());
                }
                // The converter maps the view type to an int for storage; viewTypeFromOrdinal maps
                // it back on every read path in this class.
                statement.bindLong(7, __converters.viewTypeToInt(entity.getViewType()));
                // The value of isVisible() is written into the isDynamic column as 1 or 0, the
                // same column that the dynamic-row delete statement filters on.
                final int __tmp = entity.isVisible() ? 1 : 0;
                statement.bindLong(8, __tmp);
                if (entity.getTag() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTag());
                }
            }
        };
        this.crossRefInsertionAdapter = new EntityInsertionAdapter<SubcategoryCrossRefEntity>(__db) {
            @Override
            public String createQuery() {
                // A conflicting link row is replaced, which also overwrites its source value with
                // the new one.
                return "INSERT OR REPLACE INTO `subcategory_cross_ref` (`sId`,`mId`,`source`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SubcategoryCrossRefEntity entity) {
                if (entity.getSubcategoryRef() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSubcategoryRef());
                }
                if (entity.getMeditationRef() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMeditationRef());
                }
                if (entity.getSourceRef() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSourceRef());
                }
            }
        };
        this.deleteDynamicCategoriesStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches rows whose flag was stored as 1 by the category adapter; rows stored as
                // 0 are kept.
                return "DELETE FROM categories WHERE isDynamic = 1";
            }
        };
        this.deleteDynamicSubcategoriesStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same rule for subcategories: only rows whose isDynamic value is 1 are removed.
                return "DELETE FROM subcategories WHERE isDynamic = 1";
            }
        };
        this.deleteAllCrossRefsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every link between subcategories and meditations is deleted,
                // whatever its source.
                return "DELETE FROM subcategory_cross_ref";
            }
        };
        this.deleteCrossRefStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both conditions must hold; a link with the same sId but a different mId is left
                // alone.
                return "DELETE FROM subcategory_cross_ref WHERE sId = ? AND mId = ?";
            }
        };
    }

    /**
     * Fills the lists in the given map with meditations whose subcategoryId column equals a map
     * key. Each key's list is owned by the caller and is appended to, not replaced. Callers
     * pre-seed one empty list per parent key.
     */
    private void loadMeditationsBySubcategoryIds(
            final androidx.collection.ArrayMap<String, ArrayList<Meditation>> _map) throws IOException {
        // The key set drives both the number of placeholders and the order of binding, so the two
        // stay in step.
        final Set<String> __mapKeySet = _map.keySet();
        // Returns without running any query when no keys were supplied; an IN () list with zero
        // placeholders would not be valid SQL.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // 999 matches SQLite's default limit on bound parameters in one statement, and each key
        // uses one parameter.
        if (_map.size() > 999) {
            // Process the keys in chunks of 999 by recursing on smaller maps
            androidx.collection.ArrayMap<String, ArrayList<Meditation>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Meditation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            // For example, 2500 keys become batches of 999, 999 and 502: two calls happen inside
            // the loop and the last one after it.
            while (_mapIndex < _limit) {
                // The inner map holds the caller's own list objects, so rows loaded by the
                // recursive call land directly in the caller's map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadMeditationsBySubcategoryIds(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Meditation>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the final partial batch; when the key count is an exact multiple of 999 this
            // count is 0 and no empty call is made.
            if (_tmpIndex > 0) {
                loadMeditationsBySubcategoryIds(_tmpInnerMap);
            }
            // All rows were already added by the recursive calls, so nothing is left for this
            // level to query.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects every meditations column by name and filters on the subcategory id; the
        // placeholders appended next complete the IN list.
        _stringBuilder.append("SELECT `id`,`title`,`description`,`category`,`categoryId`,`subcategoryId`,`instructorId`,`imageUrl`,`thumbImageUrl`,`shareImageUrl`,`durationInSeconds`,`haptics`,`audio`,`techniques`,`updatedDate`,`publishedDate`,`createdDate`,`vibrationPattern`,`voiceType`,`reflectionPrompt`,`source`,`isPremium`,`topics`,`isDeviceRequired`,`position`,`isSoundscape`,`isVirtualStudio`,`isCoreWork`,`isBreathTraining`,`isCoreBasics`,`isTaken` FROM `meditations` WHERE `subcategoryId` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one "?" per key separated by commas; with 3 keys the query ends in "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No parameters come before the IN list, so the argument count equals the key count: 3
        // keys give 3 arguments.
        final int _argCount = 0 + _inputSize;
        // Takes a query object from Room's shared pool, sized for the number of arguments.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Arguments are bound from index 1, in the same iteration order used when the placeholders
        // were counted.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs the query directly without a copy, since this cursor is read only once.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // The subcategoryId column is needed to route each row to its parent list; if it is
            // absent, nothing can be matched and the method stops.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "subcategoryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Column lookups return -1 for a missing column; each field read below then falls back
            // to null, false or 0.0 instead of throwing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
            final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndex(_cursor, "subcategoryId");
            final int _cursorIndexOfInstructorId = CursorUtil.getColumnIndex(_cursor, "instructorId");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndex(_cursor, "thumbImageUrl");
            final int _cursorIndexOfShareImageUrl = CursorUtil.getColumnIndex(_cursor, "shareImageUrl");
            final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndex(_cursor, "durationInSeconds");
            final int _cursorIndexOfHaptics = CursorUtil.getColumnIndex(_cursor, "haptics");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndex(_cursor, "audio");
            final int _cursorIndexOfTechniques = CursorUtil.getColumnIndex(_cursor, "techniques");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updatedDate");
            final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndex(_cursor, "publishedDate");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
            final int _cursorIndexOfVibrationPattern = CursorUtil.getColumnIndex(_cursor, "vibrationPattern");
            final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndex(_cursor, "voiceType");
            final int _cursorIndexOfReflectionPrompt = CursorUtil.getColumnIndex(_cursor, "reflectionPrompt");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndex(_cursor, "isPremium");
            final int _cursorIndexOfTopics = CursorUtil.getColumnIndex(_cursor, "topics");
            final int _cursorIndexOfIsDeviceRequired = CursorUtil.getColumnIndex(_cursor, "isDeviceRequired");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
            final int _cursorIndexOfSoundscape = CursorUtil.getColumnIndex(_cursor, "isSoundscape");
            final int _cursorIndexOfVirtualStudio = CursorUtil.getColumnIndex(_cursor, "isVirtualStudio");
            final int _cursorIndexOfCoreWork = CursorUtil.getColumnIndex(_cursor, "isCoreWork");
            final int _cursorIndexOfBreathTraining = CursorUtil.getColumnIndex(_cursor, "isBreathTraining");
            final int _cursorIndexOfCoreBasics = CursorUtil.getColumnIndex(_cursor, "isCoreBasics");
            final int _cursorIndexOfTaken = CursorUtil.getColumnIndex(_cursor, "isTaken");
            // Reads every row, so a subcategory with several meditations gets several entries in
            // its list, in the order the database returns them.
            while (_cursor.moveToNext()) {
                // The row's subcategoryId picks the target list; a row whose key has no list in
                // this map is skipped.
                final ArrayList<Meditation> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_cursorIndexOfTitle == -1) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpDescription;
                    if (_cursorIndexOfDescription == -1) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpCategory;
                    if (_cursorIndexOfCategory == -1) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                    }
                    final String _tmpCategoryId;
                    if (_cursorIndexOfCategoryId == -1) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    }
                    final String _tmpSubcategoryId;
                    if (_cursorIndexOfSubcategoryId == -1) {
                        _tmpSubcategoryId = null;
                    } else {
                        _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
                    }
                    final String _tmpInstructorId;
                    if (_cursorIndexOfInstructorId == -1) {
                        _tmpInstructorId = null;
                    } else {
                        _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
                    }
                    final String _tmpImageUrl;
                    if (_cursorIndexOfImageUrl == -1) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    final String _tmpThumbImageUrl;
                    if (_cursorIndexOfThumbImageUrl == -1) {
                        _tmpThumbImageUrl = null;
                    } else {
                        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                    }
                    final String _tmpShareImageUrl;
                    if (_cursorIndexOfShareImageUrl == -1) {
                        _tmpShareImageUrl = null;
                    } else {
                        _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
                    }
                    // Duration is a primitive double, so a missing column gives 0.0 rather than
                    // null.
                    final double _tmpDurationInSeconds;
                    if (_cursorIndexOfDurationInSeconds == -1) {
                        _tmpDurationInSeconds = 0.0;
                    } else {
                        _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
                    }
                    final List<Haptic> _tmpHaptics;
                    if (_cursorIndexOfHaptics == -1) {
                        _tmpHaptics = null;
                    } else {
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfHaptics);
                        // The haptics column holds text that the shared converter parses into a
                        // list of Haptic values.
                        _tmpHaptics = __converters.parseHaptics(_tmp);
                    }
                    final Audio _tmpAudio;
                    if (_cursorIndexOfAudio == -1) {
                        _tmpAudio = null;
                    } else {
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
                        // The audio column is parsed from text into a single Audio object.
                        _tmpAudio = __converters.parseAudio(_tmp_1);
                    }
                    final List<String> _tmpTechniques;
                    if (_cursorIndexOfTechniques == -1) {
                        _tmpTechniques = null;
                    } else {
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
                        // Techniques are stored as one text value and parsed back into a list of
                        // strings.
                        _tmpTechniques = __converters.parseStringList(_tmp_2);
                    }
                    final Date _tmpUpdatedDate;
                    if (_cursorIndexOfUpdatedDate == -1) {
                        _tmpUpdatedDate = null;
                    } else {
                        // Dates are stored as longs; a SQL NULL stays null so the converter can
                        // return a null Date instead of the value for 0.
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = __converters.longToDate(_tmp_3);
                    }
                    final Date _tmpPublishedDate;
                    if (_cursorIndexOfPublishedDate == -1) {
                        _tmpPublishedDate = null;
                    } else {
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
                        }
                        _tmpPublishedDate = __converters.longToDate(_tmp_4);
                    }
                    final Date _tmpCreatedDate;
                    if (_cursorIndexOfCreatedDate == -1) {
                        _tmpCreatedDate = null;
                    } else {
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = __converters.longToDate(_tmp_5);
                    }
                    final CoreVibrationType _tmpVibrationPattern;
                    if (_cursorIndexOfVibrationPattern == -1) {
                        _tmpVibrationPattern = null;
                    } else {
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
                        // The vibration pattern text is parsed into a CoreVibrationType by the
                        // converter.
                        _tmpVibrationPattern = __converters.parseVibrationType(_tmp_6);
                    }
                    final String _tmpVoiceType;
                    if (_cursorIndexOfVoiceType == -1) {
                        _tmpVoiceType = null;
                    } else {
                        _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
                    }
                    final String _tmpReflectionPrompt;
                    if (_cursorIndexOfReflectionPrompt == -1) {
                        _tmpReflectionPrompt = null;
                    } else {
                        _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
                    }
                    final String _tmpSource;
                    if (_cursorIndexOfSource == -1) {
                        _tmpSource = null;
                    } else {
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                    }
                    // Boolean columns are read as ints, and any non-zero value counts as true.
                    final boolean _tmpIsPremium;
                    if (_cursorIndexOfIsPremium == -1) {
                        _tmpIsPremium = false;
                    } else {
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
                        _tmpIsPremium = _tmp_7 != 0;
                    }
                    final List<String> _tmpTopics;
                    if (_cursorIndexOfTopics == -1) {
                        _tmpTopics = null;
                    } else {
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
                        _tmpTopics = __converters.parseStringList(_tmp_8);
                    }
                    final boolean _tmpIsDeviceRequired;
                    if (_cursorIndexOfIsDeviceRequired == -1) {
                        _tmpIsDeviceRequired = false;
                    } else {
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
                        _tmpIsDeviceRequired = _tmp_9 != 0;
                    }
                    // Position is an Integer, so a SQL NULL is kept as null; getInt alone would
                    // turn it into 0.
                    final Integer _tmpPosition;
                    if (_cursorIndexOfPosition == -1) {
                        _tmpPosition = null;
                    } else {
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfPosition);
                        }
                        _tmpPosition = _tmp_10;
                    }
                    final boolean _tmpIsSoundscape;
                    if (_cursorIndexOfSoundscape == -1) {
                        _tmpIsSoundscape = false;
                    } else {
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfSoundscape);
                        _tmpIsSoundscape = _tmp_11 != 0;
                    }
                    final boolean _tmpIsVirtualStudio;
                    if (_cursorIndexOfVirtualStudio == -1) {
                        _tmpIsVirtualStudio = false;
                    } else {
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfVirtualStudio);
                        _tmpIsVirtualStudio = _tmp_12 != 0;
                    }
                    final boolean _tmpIsCoreWork;
                    if (_cursorIndexOfCoreWork == -1) {
                        _tmpIsCoreWork = false;
                    } else {
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfCoreWork);
                        _tmpIsCoreWork = _tmp_13 != 0;
                    }
                    final boolean _tmpIsBreathTraining;
                    if (_cursorIndexOfBreathTraining == -1) {
                        _tmpIsBreathTraining = false;
                    } else {
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfBreathTraining);
                        _tmpIsBreathTraining = _tmp_14 != 0;
                    }
                    final boolean _tmpIsCoreBasics;
                    if (_cursorIndexOfCoreBasics == -1) {
                        _tmpIsCoreBasics = false;
                    } else {
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfCoreBasics);
                        _tmpIsCoreBasics = _tmp_15 != 0;
                    }
                    final boolean _tmpIsTaken;
                    if (_cursorIndexOfTaken == -1) {
                        _tmpIsTaken = false;
                    } else {
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfTaken);
                        _tmpIsTaken = _tmp_16 != 0;
                    }
                    // The constructor takes its 31 values in this exact order; adding a
                    // meditations column means extending the SELECT, the index lookups and this
                    // call together.
                    final Meditation _item_1 = new Meditation(_tmpId, _tmpTitle, _tmpDescription, _tmpCategory, _tmpCategoryId, _tmpSubcategoryId, _tmpInstructorId, _tmpImageUrl, _tmpThumbImageUrl, _tmpShareImageUrl, _tmpDurationInSeconds, _tmpHaptics, _tmpAudio, _tmpTechniques, _tmpUpdatedDate, _tmpPublishedDate, _tmpCreatedDate, _tmpVibrationPattern, _tmpVoiceType, _tmpReflectionPrompt, _tmpSource, _tmpIsPremium, _tmpTopics, _tmpIsDeviceRequired, _tmpPosition, _tmpIsSoundscape, _tmpIsVirtualStudio, _tmpIsCoreWork, _tmpIsBreathTraining, _tmpIsCoreBasics, _tmpIsTaken);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed even when a converter throws, so an exception does not leave it
            // open.
            _cursor.close();
        }
    }

    /**
     * Fills each subcategory id's list with meditations linked to it through
     * subcategory_cross_ref, not through the meditations.subcategoryId column. Keys, chunking and
     * binding work as in loadMeditationsBySubcategoryIds.
     */
    private void loadMeditationsByCrossRefIds(
            final androidx.collection.ArrayMap<String, ArrayList<Meditation>> _map) throws IOException {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Same 999-key batching as the other loaders; each batch reuses the caller's list objects.
        if (_map.size() > 999) {
            // Process the keys in chunks of 999 by recursing on smaller maps
            androidx.collection.ArrayMap<String, ArrayList<Meditation>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Meditation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadMeditationsByCrossRefIds(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Meditation>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadMeditationsByCrossRefIds(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Joins each link row to its meditation and adds the link's sId as an extra trailing
        // column, which is what routes the row to its parent list. Columns are aliased so their
        // names match the plain table columns.
        _stringBuilder.append("SELECT `meditations`.`id` AS `id`,`meditations`.`title` AS `title`,`meditations`.`description` AS `description`,`meditations`.`category` AS `category`,`meditations`.`categoryId` AS `categoryId`,`meditations`.`subcategoryId` AS `subcategoryId`,`meditations`.`instructorId` AS `instructorId`,`meditations`.`imageUrl` AS `imageUrl`,`meditations`.`thumbImageUrl` AS `thumbImageUrl`,`meditations`.`shareImageUrl` AS `shareImageUrl`,`meditations`.`durationInSeconds` AS `durationInSeconds`,`meditations`.`haptics` AS `haptics`,`meditations`.`audio` AS `audio`,`meditations`.`techniques` AS `techniques`,`meditations`.`updatedDate` AS `updatedDate`,`meditations`.`publishedDate` AS `publishedDate`,`meditations`.`createdDate` AS `createdDate`,`meditations`.`vibrationPattern` AS `vibrationPattern`,`meditations`.`voiceType` AS `voiceType`,`meditations`.`reflectionPrompt` AS `reflectionPrompt`,`meditations`.`source` AS `source`,`meditations`.`isPremium` AS `isPremium`,`meditations`.`topics` AS `topics`,`meditations`.`isDeviceRequired` AS `isDeviceRequired`,`meditations`.`position` AS `position`,`meditations`.`isSoundscape` AS `isSoundscape`,`meditations`.`isVirtualStudio` AS `isVirtualStudio`,`meditations`.`isCoreWork` AS `isCoreWork`,`meditations`.`isBreathTraining` AS `isBreathTraining`,`meditations`.`isCoreBasics` AS `isCoreBasics`,`meditations`.`isTaken` AS `isTaken`,_junction.`sId` FROM `subcategory_cross_ref` AS _junction INNER JOIN `meditations` ON (_junction.`mId` = `meditations`.`id`) WHERE _junction.`sId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Read once, so no cursor copy is requested.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Missing columns resolve to -1 and fall back to defaults below, as in the other
            // meditation loader.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
            final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndex(_cursor, "subcategoryId");
            final int _cursorIndexOfInstructorId = CursorUtil.getColumnIndex(_cursor, "instructorId");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndex(_cursor, "thumbImageUrl");
            final int _cursorIndexOfShareImageUrl = CursorUtil.getColumnIndex(_cursor, "shareImageUrl");
            final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndex(_cursor, "durationInSeconds");
            final int _cursorIndexOfHaptics = CursorUtil.getColumnIndex(_cursor, "haptics");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndex(_cursor, "audio");
            final int _cursorIndexOfTechniques = CursorUtil.getColumnIndex(_cursor, "techniques");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updatedDate");
            final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndex(_cursor, "publishedDate");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
            final int _cursorIndexOfVibrationPattern = CursorUtil.getColumnIndex(_cursor, "vibrationPattern");
            final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndex(_cursor, "voiceType");
            final int _cursorIndexOfReflectionPrompt = CursorUtil.getColumnIndex(_cursor, "reflectionPrompt");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndex(_cursor, "isPremium");
            final int _cursorIndexOfTopics = CursorUtil.getColumnIndex(_cursor, "topics");
            final int _cursorIndexOfIsDeviceRequired = CursorUtil.getColumnIndex(_cursor, "isDeviceRequired");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
            final int _cursorIndexOfIsSoundscape = CursorUtil.getColumnIndex(_cursor, "isSoundscape");
            final int _cursorIndexOfIsVirtualStudio = CursorUtil.getColumnIndex(_cursor, "isVirtualStudio");
            final int _cursorIndexOfIsCoreWork = CursorUtil.getColumnIndex(_cursor, "isCoreWork");
            final int _cursorIndexOfIsBreathTraining = CursorUtil.getColumnIndex(_cursor, "isBreathTraining");
            final int _cursorIndexOfIsCoreBasics = CursorUtil.getColumnIndex(_cursor, "isCoreBasics");
            final int _cursorIndexOfIsTaken = CursorUtil.getColumnIndex(_cursor, "isTaken");
            // _junction.sId is the last selected column
            final int _itemKeyIndex = 31;
            while (_cursor.moveToNext()) {
                // A meditation linked to several requested subcategories produces one row per
                // link, so it is added to each of those lists.
                final ArrayList<Meditation> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_cursorIndexOfTitle == -1) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpDescription;
                    if (_cursorIndexOfDescription == -1) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpCategory;
                    if (_cursorIndexOfCategory == -1) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                    }
                    final String _tmpCategoryId;
                    if (_cursorIndexOfCategoryId == -1) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    }
                    final String _tmpSubcategoryId;
                    if (_cursorIndexOfSubcategoryId == -1) {
                        _tmpSubcategoryId = null;
                    } else {
                        _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
                    }
                    final String _tmpInstructorId;
                    if (_cursorIndexOfInstructorId == -1) {
                        _tmpInstructorId = null;
                    } else {
                        _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
                    }
                    final String _tmpImageUrl;
                    if (_cursorIndexOfImageUrl == -1) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    final String _tmpThumbImageUrl;
                    if (_cursorIndexOfThumbImageUrl == -1) {
                        _tmpThumbImageUrl = null;
                    } else {
                        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                    }
                    final String _tmpShareImageUrl;
                    if (_cursorIndexOfShareImageUrl == -1) {
                        _tmpShareImageUrl = null;
                    } else {
                        _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
                    }
                    // A missing duration column yields 0.0, matching the other meditation loader.
                    final double _tmpDurationInSeconds;
                    if (_cursorIndexOfDurationInSeconds == -1) {
                        _tmpDurationInSeconds = 0.0;
                    } else {
                        _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
                    }
                    final List<Haptic> _tmpHaptics;
                    if (_cursorIndexOfHaptics == -1) {
                        _tmpHaptics = null;
                    } else {
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfHaptics);
                        _tmpHaptics = __converters.parseHaptics(_tmp);
                    }
                    final Audio _tmpAudio;
                    if (_cursorIndexOfAudio == -1) {
                        _tmpAudio = null;
                    } else {
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
                        _tmpAudio = __converters.parseAudio(_tmp_1);
                    }
                    final List<String> _tmpTechniques;
                    if (_cursorIndexOfTechniques == -1) {
                        _tmpTechniques = null;
                    } else {
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
                        _tmpTechniques = __converters.parseStringList(_tmp_2);
                    }
                    final Date _tmpUpdatedDate;
                    if (_cursorIndexOfUpdatedDate == -1) {
                        _tmpUpdatedDate = null;
                    } else {
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = __converters.longToDate(_tmp_3);
                    }
                    final Date _tmpPublishedDate;
                    if (_cursorIndexOfPublishedDate == -1) {
                        _tmpPublishedDate = null;
                    } else {
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
                        }
                        _tmpPublishedDate = __converters.longToDate(_tmp_4);
                    }
                    final Date _tmpCreatedDate;
                    if (_cursorIndexOfCreatedDate == -1) {
                        _tmpCreatedDate = null;
                    } else {
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = __converters.longToDate(_tmp_5);
                    }
                    final CoreVibrationType _tmpVibrationPattern;
                    if (_cursorIndexOfVibrationPattern == -1) {
                        _tmpVibrationPattern = null;
                    } else {
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
                        _tmpVibrationPattern = __converters.parseVibrationType(_tmp_6);
                    }
                    final String _tmpVoiceType;
                    if (_cursorIndexOfVoiceType == -1) {
                        _tmpVoiceType = null;
                    } else {
                        _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
                    }
                    final String _tmpReflectionPrompt;
                    if (_cursorIndexOfReflectionPrompt == -1) {
                        _tmpReflectionPrompt = null;
                    } else {
                        _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
                    }
                    final String _tmpSource;
                    if (_cursorIndexOfSource == -1) {
                        _tmpSource = null;
                    } else {
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                    }
                    final boolean _tmpIsPremium;
                    if (_cursorIndexOfIsPremium == -1) {
                        _tmpIsPremium = false;
                    } else {
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
                        _tmpIsPremium = _tmp_7 != 0;
                    }
                    final List<String> _tmpTopics;
                    if (_cursorIndexOfTopics == -1) {
                        _tmpTopics = null;
                    } else {
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
                        _tmpTopics = __converters.parseStringList(_tmp_8);
                    }
                    final boolean _tmpIsDeviceRequired;
                    if (_cursorIndexOfIsDeviceRequired == -1) {
                        _tmpIsDeviceRequired = false;
                    } else {
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
                        _tmpIsDeviceRequired = _tmp_9 != 0;
                    }
                    // A NULL position stays null rather than becoming 0.
                    final Integer _tmpPosition;
                    if (_cursorIndexOfPosition == -1) {
                        _tmpPosition = null;
                    } else {
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfPosition);
                        }
                        _tmpPosition = _tmp_10;
                    }
                    final boolean _tmpIsSoundscape;
                    if (_cursorIndexOfIsSoundscape == -1) {
                        _tmpIsSoundscape = false;
                    } else {
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsSoundscape);
                        _tmpIsSoundscape = _tmp_11 != 0;
                    }
                    final boolean _tmpIsVirtualStudio;
                    if (_cursorIndexOfIsVirtualStudio == -1) {
                        _tmpIsVirtualStudio = false;
                    } else {
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsVirtualStudio);
                        _tmpIsVirtualStudio = _tmp_12 != 0;
                    }
                    final boolean _tmpIsCoreWork;
                    if (_cursorIndexOfIsCoreWork == -1) {
                        _tmpIsCoreWork = false;
                    } else {
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfIsCoreWork);
                        _tmpIsCoreWork = _tmp_13 != 0;
                    }
                    final boolean _tmpIsBreathTraining;
                    if (_cursorIndexOfIsBreathTraining == -1) {
                        _tmpIsBreathTraining = false;
                    } else {
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfIsBreathTraining);
                        _tmpIsBreathTraining = _tmp_14 != 0;
                    }
                    final boolean _tmpIsCoreBasics;
                    if (_cursorIndexOfIsCoreBasics == -1) {
                        _tmpIsCoreBasics = false;
                    } else {
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsCoreBasics);
                        _tmpIsCoreBasics = _tmp_15 != 0;
                    }
                    final boolean _tmpIsTaken;
                    if (_cursorIndexOfIsTaken == -1) {
                        _tmpIsTaken = false;
                    } else {
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfIsTaken);
                        _tmpIsTaken = _tmp_16 != 0;
                    }
                    // Builds the meditation with the same argument order as the subcategory-id
                    // loader, then appends it to the list chosen by sId.
                    final Meditation _item_2 = new Meditation(_tmpId, _tmpTitle, _tmpDescription, _tmpCategory, _tmpCategoryId, _tmpSubcategoryId, _tmpInstructorId, _tmpImageUrl, _tmpThumbImageUrl, _tmpShareImageUrl, _tmpDurationInSeconds, _tmpHaptics, _tmpAudio, _tmpTechniques, _tmpUpdatedDate, _tmpPublishedDate, _tmpCreatedDate, _tmpVibrationPattern, _tmpVoiceType, _tmpReflectionPrompt, _tmpSource, _tmpIsPremium, _tmpTopics, _tmpIsDeviceRequired, _tmpPosition, _tmpIsSoundscape, _tmpIsVirtualStudio, _tmpIsCoreWork, _tmpIsBreathTraining, _tmpIsCoreBasics, _tmpIsTaken);
                    _tmpRelation.add(_item_2);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each category id's list with its subcategories, matching on subcategories.categoryId.
     * It is used by getCategoryPojos, does not declare IOException, and follows the same empty-key
     * and 999-key batching rules as the meditation loaders.
     */
    private void loadSubcategoriesByCategoryIds(
            final androidx.collection.ArrayMap<String, ArrayList<SubcategoryEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Process the keys in chunks of 999 by recursing on smaller maps
            androidx.collection.ArrayMap<String, ArrayList<SubcategoryEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<SubcategoryEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadSubcategoriesByCategoryIds(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<SubcategoryEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadSubcategoriesByCategoryIds(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the nine subcategories columns that the SubcategoryEntity constructor needs and
        // filters by parent category id.
        _stringBuilder.append("SELECT `id`,`name`,`description`,`position`,`type`,`categoryId`,`viewType`,`isDynamic`,`imageURL` FROM `subcategories` WHERE `categoryId` IN (");
        final int _inputSize = __mapKeySet.size();
        // One placeholder per category id; for example, 2 ids produce "IN (?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // categoryId routes each row to its parent list; without it no row can be matched, so
            // the method returns.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "categoryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            // The position column fills the entity's order value.
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "position");
            // The type column fills the entity's tag value.
            final int _cursorIndexOfTag = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndex(_cursor, "viewType");
            final int _cursorIndexOfDynamic = CursorUtil.getColumnIndex(_cursor, "isDynamic");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageURL");
            while (_cursor.moveToNext()) {
                final ArrayList<SubcategoryEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpName;
                    if (_cursorIndexOfName == -1) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpDescription;
                    if (_cursorIndexOfDescription == -1) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    // Order is a primitive int, so a missing column falls back to 0.
                    final int _tmpOrder;
                    if (_cursorIndexOfOrder == -1) {
                        _tmpOrder = 0;
                    } else {
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                    }
                    final String _tmpTag;
                    if (_cursorIndexOfTag == -1) {
                        _tmpTag = null;
                    } else {
                        _tmpTag = _cursor.getString(_cursorIndexOfTag);
                    }
                    final String _tmpCategoryId;
                    if (_cursorIndexOfCategoryId == -1) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    }
                    final CarouselType _tmpViewType;
                    if (_cursorIndexOfViewType == -1) {
                        _tmpViewType = null;
                    } else {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfViewType);
                        // The stored int is turned back into a CarouselType by the same converter
                        // that produced it on insert.
                        _tmpViewType = __converters.viewTypeFromOrdinal(_tmp);
                    }
                    final boolean _tmpIsDynamic;
                    if (_cursorIndexOfDynamic == -1) {
                        _tmpIsDynamic = false;
                    } else {
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDynamic);
                        // Stored 1 or 0, read back as true for any non-zero value.
                        _tmpIsDynamic = _tmp_1 != 0;
                    }
                    final String _tmpImageUrl;
                    if (_cursorIndexOfImageUrl == -1) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    // Arguments are passed in constructor order: id, name, description, order,
                    // tag, categoryId, view type, dynamic flag, image URL.
                    final SubcategoryEntity _item_3 = new SubcategoryEntity(_tmpId, _tmpName, _tmpDescription, _tmpOrder, _tmpTag, _tmpCategoryId, _tmpViewType, _tmpIsDynamic, _tmpImageUrl);
                    _tmpRelation.add(_item_3);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Deletes every dynamic category in one transaction. The number of deleted rows is discarded.
     */
    @Override
    public void deleteDynamicCategories() {
        // Room's guard against running this blocking call from inside a suspending transaction on
        // another thread.
        this.database.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; it must be released again, which the finally
        // block below does.
        final SupportSQLiteStatement _stmt = deleteDynamicCategoriesStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction would roll the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            // The transaction ends before the statement is released, so both happen even when the
            // delete throws.
            this.database.endTransaction();
            deleteDynamicCategoriesStatement.release(_stmt);
        }
    }

    /**
     * Deletes every dynamic subcategory; same acquire, transaction and release order as
     * deleteDynamicCategories.
     */
    @Override
    public void deleteDynamicSubcategories() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteDynamicSubcategoriesStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteDynamicSubcategoriesStatement.release(_stmt);
        }
    }

    /**
     * Clears the whole cross-reference table in one transaction; meditations and subcategories
     * rows are not touched.
     */
    @Override
    public void deleteAllCrossRefs() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllCrossRefsStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteAllCrossRefsStatement.release(_stmt);
        }
    }

    /**
     * Deletes the single link between one subcategory id and one meditation id. If no such link
     * exists, nothing changes and no error is raised.
     */
    @Override
    public void deleteCrossRef(final String subId, final String mId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteCrossRefStatement.acquire();
        // A null id is bound as SQL NULL, and "sId = NULL" is never true in SQL, so a null
        // argument deletes nothing.
        if (subId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, subId);
        }
        if (mId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, mId);
        }
        // Parameters are bound before the transaction begins; the statement is released in the
        // finally block either way.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteCrossRefStatement.release(_stmt);
        }
    }

    /**
     * Returns the source string stored on the link between sId and mId, or null when no such link
     * exists.
     */
    @Override
    public String getSource(final String sId, final String mId) {
        final String _sql = "SELECT source from subcategory_cross_ref WHERE sId = ? AND mId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // As with the delete, a null argument compares as NULL and matches no row, so the method
        // then returns null.
        if (sId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sId);
        }
        if (mId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, mId);
        }
        // The guard runs after binding but before the query touches the database.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final String _result;
            // Only the first row is read; extra matching rows, if any, are ignored.
            if (_cursor.moveToFirst()) {
                // Column 0 is the only selected column, source; a SQL NULL there also comes back
                // as null.
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query object is handed back only after the cursor is closed.
            _statement.release();
        }
    }

    /**
     * Returns LiveData that re-runs the query whenever the categories table changes. Each run
     * builds a fresh list of CategoryEntity.
     */
    @Override
    public LiveData<List<CategoryEntity>> observeCategories() {
        // isDynamic is stored as 1 or 0, so DESC puts dynamic categories first; the order inside
        // each group is whatever the database returns.
        final String _sql = "SELECT * from categories ORDER BY isDynamic DESC";
        // Acquired once and reused for every re-run of the callable; it is released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only "categories" is watched, and false means the callable opens no transaction, which
        // is enough for this single-table read.
        return database.getInvalidationTracker().createLiveData(new String[] {"categories"}, false, new Callable<List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Unlike the batch loaders, these lookups throw if a column is missing, since
                    // SELECT * on this table is expected to return all of them.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIsDynamicCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isDynamic");
                    // The cursor's row count presizes the result list.
                    final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CategoryEntity _item;
                        final String _tmpIdentifier;
                        _tmpIdentifier = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDetails;
                        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        final boolean _tmpIsDynamicCategory;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDynamicCategory);
                        _tmpIsDynamicCategory = _tmp != 0;
                        _item = new CategoryEntity(_tmpIdentifier,_tmpName,_tmpDetails,_tmpCategoryType,_tmpIsDynamicCategory);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query object when the callable itself is finalized, because the
            // statement has to outlive every re-run of the LiveData.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every category paired with its subcategories in one blocking call. The parent query
     * and the child query run inside one transaction so they read the same state.
     */
    @Override
    public List<CategoryPojo> getCategoryPojos() {
        final String _sql = "SELECT * FROM categories";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Opened before the first query and committed only after both passes finish; an exception
        // leaves it unmarked, so endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            // Passing true lets Room copy the result into an in-memory cursor when needed, since
            // the rows are walked twice below.
            Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfIsDynamicCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isDynamic");
                final androidx.collection.ArrayMap<String, ArrayList<SubcategoryEntity>> _collectionSubcategories = new androidx.collection.ArrayMap<String, ArrayList<SubcategoryEntity>>();
                // First pass: collects every category id as a key with an empty list, which the
                // child loader fills.
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
                    // Duplicate ids share one list instead of getting a new one each time.
                    if (_collectionSubcategories.get(_tmpKey) == null) {
                        _collectionSubcategories.put(_tmpKey, new ArrayList<SubcategoryEntity>());
                    }
                }
                // Rewinds to before the first row so the second pass can start with moveToNext.
                _cursor.moveToPosition(-1);
                // One batched subcategory query per 999 category ids fills every list in the map.
                loadSubcategoriesByCategoryIds(_collectionSubcategories);
                final List<CategoryPojo> _result = new ArrayList<CategoryPojo>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final CategoryPojo _item;
                    final CategoryEntity _tmpCategory;
                    // A row whose five columns are all NULL yields a null category, though it
                    // still gets a CategoryPojo with a subcategory list.
                    if (_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfCategoryType) && _cursor.isNull(_cursorIndexOfIsDynamicCategory)) {
                        _tmpCategory = null;
                    } else {
                        final String _tmpIdentifier;
                        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDetails;
                        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        final boolean _tmpIsDynamicCategory;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDynamicCategory);
                        _tmpIsDynamicCategory = _tmp != 0;
                        _tmpCategory = new CategoryEntity(_tmpIdentifier,_tmpName,_tmpDetails,_tmpCategoryType,_tmpIsDynamicCategory);
                    }
                    final ArrayList<SubcategoryEntity> _tmpSubcategoriesCollection;
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
                    // Every id was given a list in the first pass, so this lookup normally finds
                    // one; the empty-list branch covers a null result.
                    _tmpSubcategoriesCollection = _collectionSubcategories.get(_tmpKey_1);
                    if (_tmpSubcategoriesCollection == null) {
                        _item = new CategoryPojo(_tmpCategory,new ArrayList<SubcategoryEntity>());
                    } else {
                        _item = new CategoryPojo(_tmpCategory,_tmpSubcategoriesCollection);
                    }
                    _result.add(_item);
                }
                // Marked successful just before returning; the finally blocks then close the
                // cursor, release the query and commit.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The query object is released here because, unlike in the LiveData methods, it is
                // not reused after this call.
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns LiveData of the subcategories whose categoryId equals id, each with the meditations
     * linked to it through subcategory_cross_ref.
     */
    @Override
    public LiveData<List<DynamicSubcategoryPojo>> observeSubcategoryListByCategory(
            final String id) {
        final String _sql = "SELECT * from subcategories WHERE categoryId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // All three tables the result depends on are watched, so a change to links, meditations or
        // subcategories re-runs the query; true runs the callable inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"subcategory_cross_ref","meditations","subcategories"}, true, new Callable<List<DynamicSubcategoryPojo>>() {
            @Override
            public List<DynamicSubcategoryPojo> call() throws Exception {
                // Wraps the parent query and the child loads so each emission reflects one
                // consistent state.
                database.beginTransaction();
                try {
                    // true lets Room copy the cursor, since the rows are walked twice.
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                        final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
                        final int _cursorIndexOfDynamic = CursorUtil.getColumnIndexOrThrow(_cursor, "isDynamic");
                        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
                        final androidx.collection.ArrayMap<String, ArrayList<Meditation>> _collectionMeditationList = new androidx.collection.ArrayMap<String, ArrayList<Meditation>>();
                        // Each subcategory id becomes a key with an empty list; repeated ids share
                        // one list.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            _tmpKey = _cursor.getString(_cursorIndexOfId);
                            if (_collectionMeditationList.get(_tmpKey) == null) {
                                _collectionMeditationList.put(_tmpKey, new ArrayList<Meditation>());
                            }
                        }
                        // Rewind before the second pass, which starts with moveToNext.
                        _cursor.moveToPosition(-1);
                        // Uses the join through the cross-reference table, so meditations are
                        // matched by link rows rather than by their own subcategoryId.
                        loadMeditationsByCrossRefIds(_collectionMeditationList);
                        final List<DynamicSubcategoryPojo> _result = new ArrayList<DynamicSubcategoryPojo>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final DynamicSubcategoryPojo _item;
                            final SubcategoryEntity _tmpSubcategory;
                            // All nine columns NULL gives a null subcategory, which is still
                            // wrapped with a meditation list.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfDynamic) && _cursor.isNull(_cursorIndexOfImageUrl)) {
                                _tmpSubcategory = null;
                            } else {
                                final String _tmpId;
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                                final String _tmpName;
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                                final String _tmpDescription;
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                final int _tmpOrder;
                                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                                final String _tmpTag;
                                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                                final String _tmpCategoryId;
                                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                                final CarouselType _tmpViewType;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfViewType);
                                _tmpViewType = __converters.viewTypeFromOrdinal(_tmp);
                                final boolean _tmpIsDynamic;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfDynamic);
                                _tmpIsDynamic = _tmp_1 != 0;
                                final String _tmpImageUrl;
                                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                                _tmpSubcategory = new SubcategoryEntity(_tmpId,_tmpName,_tmpDescription,_tmpOrder,_tmpTag,_tmpCategoryId,_tmpViewType,_tmpIsDynamic,_tmpImageUrl);
                            }
                            final ArrayList<Meditation> _tmpMeditationListCollection;
                            final String _tmpKey_1;
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                            // The list filled by the loader for this subcategory id; a subcategory
                            // with no links keeps the empty list seeded in the first pass.
                            _tmpMeditationListCollection = _collectionMeditationList.get(_tmpKey_1);
                            if (_tmpMeditationListCollection == null) {
                                _item = new DynamicSubcategoryPojo(_tmpSubcategory,new ArrayList<Meditation>());
                            } else {
                                _item = new DynamicSubcategoryPojo(_tmpSubcategory,_tmpMeditationListCollection);
                            }
                            _result.add(_item);
                        }
                        // Marked successful only after every row is built; an exception skips this
                        // and endTransaction rolls back.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // Releases the pooled query once the callable is finalized, since each re-run reuses
            // it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same shape as observeSubcategoryListByCategory, but meditations are matched by their own
     * subcategoryId column instead of through subcategory_cross_ref.
     */
    @Override
    public LiveData<List<SubcategoryPojo>> observeSubcategoriesByCategory(final String id) {
        final String _sql = "SELECT * from subcategories WHERE categoryId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // subcategory_cross_ref is not watched because this path never reads it; only meditations
        // and subcategories changes trigger a re-run.
        return database.getInvalidationTracker().createLiveData(new String[] {"meditations","subcategories"}, true, new Callable<List<SubcategoryPojo>>() {
            @Override
            public List<SubcategoryPojo> call() throws Exception {
                database.beginTransaction();
                try {
                    // Cursor copy allowed, since the rows are read twice.
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                        final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
                        final int _cursorIndexOfDynamic = CursorUtil.getColumnIndexOrThrow(_cursor, "isDynamic");
                        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
                        final androidx.collection.ArrayMap<String, ArrayList<Meditation>> _collectionMeditationList = new androidx.collection.ArrayMap<String, ArrayList<Meditation>>();
                        // First pass seeds one empty meditation list per subcategory id.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            _tmpKey = _cursor.getString(_cursorIndexOfId);
                            if (_collectionMeditationList.get(_tmpKey) == null) {
                                _collectionMeditationList.put(_tmpKey, new ArrayList<Meditation>());
                            }
                        }
                        // Rewind so the second pass starts from the first row.
                        _cursor.moveToPosition(-1);
                        // Fills the lists from meditations.subcategoryId, batching over 999 ids.
                        loadMeditationsBySubcategoryIds(_collectionMeditationList);
                        final List<SubcategoryPojo> _result = new ArrayList<SubcategoryPojo>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final SubcategoryPojo _item;
                            final SubcategoryEntity _tmpSubcategory;
                            // A fully NULL row maps to a null subcategory inside its
                            // SubcategoryPojo.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfDynamic) && _cursor.isNull(_cursorIndexOfImageUrl)) {
                                _tmpSubcategory = null;
                            } else {
                                final String _tmpId;
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                                final String _tmpName;
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                                final String _tmpDescription;
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                final int _tmpOrder;
                                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                                final String _tmpTag;
                                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                                final String _tmpCategoryId;
                                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                                final CarouselType _tmpViewType;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfViewType);
                                _tmpViewType = __converters.viewTypeFromOrdinal(_tmp);
                                final boolean _tmpIsDynamic;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfDynamic);
                                _tmpIsDynamic = _tmp_1 != 0;
                                final String _tmpImageUrl;
                                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                                _tmpSubcategory = new SubcategoryEntity(_tmpId,_tmpName,_tmpDescription,_tmpOrder,_tmpTag,_tmpCategoryId,_tmpViewType,_tmpIsDynamic,_tmpImageUrl);
                            }
                            final ArrayList<Meditation> _tmpMeditationListCollection;
                            final String _tmpKey_1;
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                            // Subcategories with no matching meditations keep the empty list from
                            // the first pass.
                            _tmpMeditationListCollection = _collectionMeditationList.get(_tmpKey_1);
                            if (_tmpMeditationListCollection == null) {
                                _item = new SubcategoryPojo(_tmpSubcategory,new ArrayList<Meditation>());
                            } else {
                                _item = new SubcategoryPojo(_tmpSubcategory,_tmpMeditationListCollection);
                            }
                            _result.add(_item);
                        }
                        // Commits after the whole list is built; the cursor is closed before the
                        // transaction ends.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // The statement lives as long as the callable and is released here.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns LiveData of the subcategory with the given id together with the meditations whose
     * subcategoryId matches it; the value is null when no row matches.
     */
    @Override
    public LiveData<SubcategoryPojo> observeSubcategory(final String id) {
        final String _sql = "SELECT * from subcategories WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Watches meditations and subcategories; false means the callable does not open a
        // transaction of its own.
        return database.getInvalidationTracker().createLiveData(new String[] {"meditations","subcategories"}, false, new Callable<SubcategoryPojo>() {
            @Override
            public SubcategoryPojo call() throws Exception {
                // Cursor copy allowed because the keys are collected before the row is read again.
                final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
                    final int _cursorIndexOfDynamic = CursorUtil.getColumnIndexOrThrow(_cursor, "isDynamic");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
                    final androidx.collection.ArrayMap<String, ArrayList<Meditation>> _collectionMeditationList = new androidx.collection.ArrayMap<String, ArrayList<Meditation>>();
                    // Every row's id is collected, even though only the first row becomes the
                    // result.
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfId);
                        if (_collectionMeditationList.get(_tmpKey) == null) {
                            _collectionMeditationList.put(_tmpKey, new ArrayList<Meditation>());
                        }
                    }
                    // Rewinds before the meditation load; moveToFirst below then goes to the first
                    // row directly.
                    _cursor.moveToPosition(-1);
                    // Loads meditations by their subcategoryId column for the collected ids.
                    loadMeditationsBySubcategoryIds(_collectionMeditationList);
                    final SubcategoryPojo _result;
                    // Only the first row is used; with id as the filter, a second row would only
                    // appear if ids repeat, and it would be ignored.
                    if (_cursor.moveToFirst()) {
                        final SubcategoryEntity _tmpSubcategory;
                        // All nine columns NULL gives a null subcategory inside the result.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfDynamic) && _cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpSubcategory = null;
                        } else {
                            final String _tmpId;
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                            final String _tmpDescription;
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            final int _tmpOrder;
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                            final String _tmpTag;
                            _tmpTag = _cursor.getString(_cursorIndexOfTag);
                            final String _tmpCategoryId;
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                            final CarouselType _tmpViewType;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfViewType);
                            _tmpViewType = __converters.viewTypeFromOrdinal(_tmp);
                            final boolean _tmpIsDynamic;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfDynamic);
                            _tmpIsDynamic = _tmp_1 != 0;
                            final String _tmpImageUrl;
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                            _tmpSubcategory = new SubcategoryEntity(_tmpId,_tmpName,_tmpDescription,_tmpOrder,_tmpTag,_tmpCategoryId,_tmpViewType,_tmpIsDynamic,_tmpImageUrl);
                        }
                        final ArrayList<Meditation> _tmpMeditationListCollection;
                        final String _tmpKey_1;
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                        _tmpMeditationListCollection = _collectionMeditationList.get(_tmpKey_1);
                        if (_tmpMeditationListCollection == null) {
                            _result = new SubcategoryPojo(_tmpSubcategory,new ArrayList<Meditation>());
                        } else {
                            _result = new SubcategoryPojo(_tmpSubcategory,_tmpMeditationListCollection);
                        }
                    } else {
                        // No row for this id: the LiveData emits null rather than an empty pojo.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query when the callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Inserts or replaces all given categories in one transaction, so either every row is written
     * or, on an exception, none is.
     */
    @Override
    public void insertCategories(final List<CategoryEntity> categories) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds and runs its INSERT OR REPLACE once per list element, reusing one
            // compiled statement.
            categoryInsertionAdapter.insert(categories);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or replaces all given subcategories in one transaction; the parameter is named
     * categories but holds SubcategoryEntity values.
     */
    @Override
    public void insertSubcategories(final List<SubcategoryEntity> categories) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each element is bound by the subcategory adapter's bind method and written with
            // INSERT OR REPLACE.
            subcategoryInsertionAdapter.insert(categories);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or replaces all given links in one transaction; an existing sId and mId pair gets
     * the new source.
     */
    @Override
    public void insertCrossRefs(final List<SubcategoryCrossRefEntity> crossRefs) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each element is bound as sId, mId and source, in that order.
            crossRefInsertionAdapter.insert(crossRefs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the superclass's replaceCategories inside one transaction. When that body calls this
     * class's insert or delete methods, their own begin and end calls nest inside this
     * transaction, and a failure in any of them rolls back the whole replacement.
     */
    @Override
    public void replaceCategories(final List<CategoryDto> items, final boolean isDynamic) {
        // No assertNotSuspendingTransaction check is made here, unlike the other write methods.
        this.database.beginTransaction();
        try {
            // The superclass body decides what is deleted and inserted; this override only
            // supplies the transaction around it.
            super.replaceCategories(items, isDynamic);
            // Reached only if the superclass call returns normally; an exception skips it, and
            // endTransaction then rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
