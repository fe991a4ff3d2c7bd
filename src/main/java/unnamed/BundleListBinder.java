package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Binder from which a client can fetch a list of bundles.
 *
 * <p>The client fetches in batches so that if the total size is big enough to exceed binder
 * transaction buffer, multiple batches can be fetched.
 */
public final class BundleListBinder extends Binder {

  private static final int maxReplySizeBytes;

  static {
    maxReplySizeBytes = Util.SDK_INT >= 30 ? IBinder.getSuggestedMaxIpcSizeBytes() : 64 * 1024;
  }

  // Result codes.
  private static final int RESULT_NONE = 0;
  private static final int RESULT_MORE = 1;
  private static final int RESULT_END = 2;

  private final ImmutableList<Bundle> bundles;

  public BundleListBinder(List<Bundle> bundles) {
    this.bundles = ImmutableList.copyOf(bundles);
  }

  /** Fetches a list of bundles from the given binder. */
  public static ImmutableList<Bundle> fetchBundles(IBinder binder) {
    ImmutableList.Builder<Bundle> bundlesBuilder = ImmutableList.builder();
    boolean moreResults;
    // Set to true so we start the while loop below.
    moreResults = true;
    int nextFrom = 0;
    while (moreResults) {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        data.writeInt(/* value= */ nextFrom);
        try {
          binder.transact(
                  /* code= */ IBinder.FIRST_CALL_TRANSACTION,
                  data,
                  reply,
                  /* flags= */ 0);
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        }
        int result = reply.readInt();
        while (result == RESULT_MORE) {
          nextFrom++;
          Bundle bundle = Assertions.checkNotNull(reply.readBundle());
          bundlesBuilder.add(bundle);
          result = reply.readInt();
        }
        moreResults = (result != RESULT_NONE);
      } finally {
        reply.recycle();
        data.recycle();
      }
    }
    return bundlesBuilder.build();
  }

  @Override
  public boolean onTransact(
      int code, Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
    if (code != FIRST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    if (reply == null) {
      return false;
    }
    int listSize = bundles.size();
    int consumed = data.readInt();
    while (consumed < listSize && reply.dataSize() < maxReplySizeBytes) {
      reply.writeInt(RESULT_MORE);
      reply.writeBundle(bundles.get(consumed));
      consumed++;
    }
    int result = consumed < listSize ? RESULT_END : RESULT_NONE;
    reply.writeInt(result);
    return true;
  }
}
