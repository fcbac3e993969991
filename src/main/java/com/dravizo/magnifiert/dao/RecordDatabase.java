/*
 * Room database with only the record table at schema version 1 and no exported schema;
 * DatabaseManager builds it and reads the DAO through getRecordDao.
 */
package com.dravizo.magnifiert.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dravizo.magnifiert.entitys.RecordEntity;

@Database(entities = {RecordEntity.class}, version = 1, exportSchema = false)
public abstract class RecordDatabase extends RoomDatabase {
    public abstract RecordDao getRecordDao();
}
