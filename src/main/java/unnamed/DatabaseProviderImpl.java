package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.exoplayer2.database.DatabaseProvider;

/** A {@link DatabaseProvider} that provides instances obtained from a {@link SQLiteOpenHelper}. */
public final class DatabaseProviderImpl implements DatabaseProvider {

  private final SQLiteOpenHelper openHelper;

  /** @param sqliteOpenHelper An open helper. */
  public DatabaseProviderImpl(SQLiteOpenHelper sqliteOpenHelper) {
    openHelper = sqliteOpenHelper;
  }

  @Override
  public SQLiteDatabase getReadableDatabase() {
    return openHelper.getReadableDatabase();
  }

  @Override
  public SQLiteDatabase getWritableDatabase() {
    return openHelper.getWritableDatabase();
  }
}
