/*
 * Builds one Room database on first use and hands out its record DAO; every caller shares that
 * instance, and getInstance must run before any DAO access.
 */
package com.dravizo.magnifiert.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * 历史记录数据库的单例入口。调用方在主线程读写，所以允许主线程查询。
 */
public class DatabaseManager {
    /**
     * volatile so a thread passing the unlocked null check sees a fully built manager.
     */
    private static volatile DatabaseManager instance;
    private final RecordDatabase database;

    private DatabaseManager(Context context) {
        database = Room.databaseBuilder(context, RecordDatabase.class, "record.db")
                .allowMainThreadQueries()
                .build();
    }

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public RecordDao getRecordDao() {
        return database.getRecordDao();
    }
}
