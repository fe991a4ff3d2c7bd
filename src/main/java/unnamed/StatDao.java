/*
 * Data access for stored Stat rows: counting, reading all, inserting one or many, and deleting by
 * id, by key, all or only expired rows.
 */
package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * 统计事件表的读写
 */
public interface StatDao {
    int count();

    void deleteByIds(List<String> ids);

    List<Stat> getAll();

    void deleteAll();

    void insert(Stat stat);

    void insertAll(List<Stat> stat);

    void deleteByKeys(List<String> keys);

    void deleteExpired();
}
