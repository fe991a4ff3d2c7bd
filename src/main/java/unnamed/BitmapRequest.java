/*
 * Volley GET request that turns a response body into a Bitmap, optionally scaled down to a maximum
 * width and height under an ImageView scale type. parseNetworkResponse runs doParse under a
 * class-wide lock. doParse uses resolveTargetSize for the target dimensions and findBestSampleSize
 * for power-of-two subsampling. deliverResponse hands the bitmap to the success listener unless
 * cancel has cleared it. A body that cannot be decoded, or an out-of-memory error while decoding,
 * produces a ParseError instead of a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

public class BitmapRequest extends Request<Bitmap> {
    public static final float DEFAULT_BACKOFF_MULT = 2.0f;
    public static final int DEFAULT_MAX_RETRIES = 2;
    public static final int DEFAULT_TIMEOUT_MS = 1000;
    /**
     * Static, so it is shared by every instance: at most one decode runs at a time across all
     * BitmapRequest objects.
     */
    private static final Object DECODE_LOCK = new Object();
    private final Bitmap.Config mDecodeConfig;
    @GuardedBy("mLock")
    @Nullable
    private Response.Listener<Bitmap> listener;
    private final int mMaxHeight;
    private final int mMaxWidth;
    /**
     * Guards listener, which cancel writes and deliverResponse reads.
     */
    private final Object mLock;
    private final ImageView.ScaleType mScaleType;

    /**
     * i and i2 are the maximum width and height. A 0 for either side leaves that side
     * unconstrained, and 0 for both decodes at full size.
     */
    public BitmapRequest(String url, Response.Listener<Bitmap> successCallback, int i, int i2, ImageView.ScaleType scaleType, Bitmap.Config config, @Nullable Response.ErrorListener errorListener) {
        super(0, url, errorListener);
        this.mLock = new Object();
        setRetryPolicy(new DefaultRetryPolicy(1000, 2, 2.0f));
        listener = successCallback;
        mDecodeConfig = config;
        mMaxWidth = i;
        mMaxHeight = i2;
        mScaleType = scaleType;
    }

    @Deprecated
    public BitmapRequest(String url, Response.Listener<Bitmap> successCallback, int i, int i2, Bitmap.Config config, Response.ErrorListener errorListener) {
        this(url, successCallback, i, i2, ImageView.ScaleType.CENTER_INSIDE, config, errorListener);
    }

    private Response<Bitmap> doParse(NetworkResponse networkResponse) {
        byte[] bArr = networkResponse.data;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap decodeByteArray;
        // No bound is set, so a single full-size decode with the requested pixel config is enough.
        if (mMaxWidth == 0 && mMaxHeight == 0) {
            options.inPreferredConfig = mDecodeConfig;
            decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
        } else {
            // first pass reads only the image bounds
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;
            // The same helper is called twice with the width and height arguments swapped, so one
            // set of rules yields the target width and then the target height.
            int desiredWidth = resolveTargetSize(mMaxWidth, mMaxHeight, actualWidth, actualHeight, mScaleType);
            int desiredHeight = resolveTargetSize(mMaxHeight, mMaxWidth, actualHeight, actualWidth, mScaleType);
            options.inJustDecodeBounds = false;
            options.inSampleSize = findBestSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
            // Subsampling divides only by powers of two, so the decoded bitmap can still be larger
            // than the target. In that case it is scaled with filtering, and the larger bitmap is
            // recycled to release its pixels.
            if (decodeByteArray != null && (decodeByteArray.getWidth() > desiredWidth || decodeByteArray.getHeight() > desiredHeight)) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(decodeByteArray, desiredWidth, desiredHeight, true);
                decodeByteArray.recycle();
                decodeByteArray = scaledBitmap;
            }
        }
        if (decodeByteArray == null) {
            return Response.error(new ParseError(networkResponse));
        }
        return Response.success(decodeByteArray, HttpHeaderParser.parseCacheHeaders(networkResponse));
    }

    @VisibleForTesting
    public static int findBestSampleSize(int i, int i2, int i3, int i4) {
        // Returns the largest power of two not above the smaller of the two actual-to-desired
        // ratios, and never less than 1. For 1000x800 down to 240x200 the ratios are 4.17 and 4.0,
        // so f doubles 1, 2, 4 and stops because 8 exceeds 4.0, returning 4.
        double min = Math.min(((double) i) / ((double) i3), ((double) i2) / ((double) i4));
        float f = 1.0f;
        while (true) {
            float f2 = 2.0f * f;
            if (f2 <= min) {
                f = f2;
            } else {
                return (int) f;
            }
        }
    }

    /**
     * Arguments are the primary max, secondary max, primary actual and secondary actual size. For
     * max 200x200 and actual 400x100, the default branch gives width 200 (d 0.25) and height 200/4
     * = 50, so the image fits inside the box. CENTER_CROP instead gives width 200/0.25 = 800 and
     * height 200, so the image covers the box.
     */
    private static int resolveTargetSize(int i, int i2, int i3, int i4, ImageView.ScaleType scaleType) {
        if (i == 0 && i2 == 0) {
            return i3;
        }
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            return i == 0 ? i3 : i;
        }
        if (i == 0) {
            return (int) (((double) i3) * (((double) i2) / ((double) i4)));
        } else if (i2 == 0) {
            return i;
        } else {
            double d = ((double) i4) / ((double) i3);
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                return ((double) i) * d < ((double) i2) ? (int) (((double) i2) / d) : i;
            }
            return ((double) i) * d > ((double) i2) ? (int) (((double) i2) / d) : i;
        }
    }

    @Override
    public void cancel() {
        // Clearing the listener makes deliverResponse drop any later result instead of passing it
        // to the caller.
        super.cancel();
        synchronized (mLock) {
            listener = null;
        }
    }

    @Override
    public void deliverResponse(Bitmap bitmap) {
        Response.Listener<Bitmap> successCallback;
        synchronized (mLock) {
            // The listener is copied under the lock and called outside it, so the callback never
            // runs while mLock is held.
            successCallback = listener;
        }
        if (successCallback != null) {
            successCallback.onResponse(bitmap);
        }
    }

    @Override
    public Response<Bitmap> parseNetworkResponse(NetworkResponse networkResponse) {
        Response<Bitmap> doParse;
        synchronized (DECODE_LOCK) {
            try {
                doParse = doParse(networkResponse);
            } catch (OutOfMemoryError e) {
                VolleyLog.e("Caught OOM for %d byte image, url=%s", networkResponse.data.length, getUrl());
                return Response.error(new ParseError(e));
            }
        }
        return doParse;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.LOW;
    }
}
