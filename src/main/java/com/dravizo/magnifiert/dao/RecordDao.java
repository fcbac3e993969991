/*
 * Room DAO for the record table, with one insert and one read filtered by type.
 */
package com.dravizo.magnifiert.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dravizo.magnifiert.entitys.RecordEntity;

import java.util.List;

@Dao
public interface RecordDao {
    /**
     * No conflict strategy is set, so Room's default abort applies to a duplicate key.
     */
    @Insert
    void insert(RecordEntity recordEntity);

    /**
     * 按类型（led / captions / identify）取历史记录，最新的在前。
     */
    @Query("SELECT * FROM RecordEntity WHERE type = :type ORDER BY createTime DESC, _id DESC")
    List<RecordEntity> getByType(String type);
}
