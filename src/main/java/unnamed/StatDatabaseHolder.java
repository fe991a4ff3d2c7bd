/*
 * Lazily builds one Room StatDatabase per process and hands out its DAO. The file name is a
 * decoded prefix followed by the process name, or the package name when that is null, after two
 * regex replaceAll passes. Processes whose names differ therefore get separate database files.
 * Double-checked locking on the class, with a volatile field, gives one holder per process.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {

    private static volatile StatDatabaseHolder instance;

    private final StatDatabase database;

    private StatDatabaseHolder() {
        // Requires AppConfig2 to be registered with ServiceLocator and to have a context before
        // the first getDatabase call.
        Context context = ServiceLocator.getInstance(AppConfig2.class).getContext();
        final String processName = AppUtils4.getProcessName(context);
        // replaceAll takes a regular expression, so metacharacters in the pattern are not matched
        // literally.
        String packageName = (processName == null ? context.getPackageName() : processName)
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        packageName = packageName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String dbName = StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName;
        // Room opens the database file lazily, on first access rather than here.
        database = Room.databaseBuilder(context, StatDatabase.class, dbName).build();
    }

    public static StatDao getStatDao() {
        return getDatabase().statDao();
    }

    public static StatDatabase getDatabase() {
        // Checked once without the lock for speed and again inside it, so two racing threads build
        // only one holder.
        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                if (instance == null) {
                    instance = new StatDatabaseHolder();
                }
            }
        }
        return instance.database;
    }

}
