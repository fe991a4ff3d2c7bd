/*
 * Room database base whose only member returns the StatDao; StatDatabase_Impl supplies it.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.RoomDatabase;

import unnamed.StatDao;

/**
 * 统计事件的 Room 数据库
 */
public abstract class StatDatabase extends RoomDatabase {
    public abstract StatDao statDao();
}
