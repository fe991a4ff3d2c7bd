/*
 * Bitmap and drawable helpers for an Android UI. They decode image files at a reduced sample size
 * and undo EXIF rotation, scale and center-crop bitmaps, mask them to rounded rectangles, and
 * composite two drawables into one bitmap. They also draw a bitmap into a rectangle by tiling,
 * stretching, center-crop or center-inside, and drawWithMode picks among these by a mode number.
 * decodeRotatedBitmap chains getExifRotation, decodeSampledBitmap and rotateBitmap. A second group
 * turns a Uri into a file path: getPathFromUri branches on SDK level, getPathFromDocumentUri
 * classifies the Uri by authority and scheme, and getDataColumn runs the content-resolver query
 * that reads the value. Every method is static and no state is shared.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils2 {
    // Draw modes accepted by drawWithMode
    public static final int MODE_TILE = 0;
    /**
     * drawWithMode tests its mode argument against the literals 0, 1 and 2, not these constants,
     * so the values here must stay in step with that dispatch.
     */
    public static final int MODE_CENTER_INSIDE = 2;
    public static final int MODE_STRETCH = 1;

    /**
     * Points are scaled first and then translated, so a p1 by p2 source lands on the rectangle
     * (p3,p4)-(p5,p6) enlarged by 1%; e.g. source 100x50 into (10,20)-(210,120) gives scale
     * 200*1.01/100 = 2.02 on both axes, then an offset of (10,20).
     */
    public static void mapRect(Matrix paramMatrix, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6) {
        paramMatrix.setTranslate((float) paramInt3, (float) paramInt4);
        paramMatrix.preScale((float) (((paramInt5 - paramInt3) * 1.01D) / paramInt1), (float) (((paramInt6 - paramInt4) * 1.01D) / paramInt2));
    }

    // Draws the second drawable near the top-right corner of the first one
    public static Drawable overlayDrawable(Context paramContext, Drawable paramDrawable1, Drawable paramDrawable2) {
        // The result is sized to the first drawable's intrinsic size; a drawable without one
        // reports -1, and Bitmap.createBitmap rejects non-positive sizes with an exception.
        int i = paramDrawable1.getIntrinsicHeight();
        int j = paramDrawable1.getIntrinsicWidth();
        Bitmap localBitmap = Bitmap.createBitmap(j, i, Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap);
        int k = paramDrawable2.getIntrinsicHeight();
        int m = paramDrawable2.getIntrinsicWidth();
        paramDrawable1.setBounds(0, 0, j, i);
        paramDrawable1.draw(localCanvas);
        // save/restore confines the translate to the overlay, which is drawn at the origin of its
        // own bounds and so lands at x = baseWidth - overlayWidth - dpToPx(5), y = dpToPx(5); e.g.
        // base 100, overlay 20, offset 10 puts it at (70,10).
        localCanvas.save();
        localCanvas.translate(j - m - DensityUtil.dpToPx(5.0F), DensityUtil.dpToPx(5.0F));
        paramDrawable2.setBounds(0, 0, m, k);
        paramDrawable2.draw(localCanvas);
        localCanvas.restore();
        BitmapDrawable localBitmapDrawable = new BitmapDrawable(localBitmap);
        // Setting the target density to the display's makes the returned drawable report its
        // intrinsic size for this screen rather than for the bitmap's own density.
        localBitmapDrawable.setTargetDensity(paramContext.getResources().getDisplayMetrics());
        return localBitmapDrawable;
    }

    // Repeats the bitmap over the area when it fits, otherwise stretches it
    public static void drawTiled(Canvas paramCanvas, Bitmap paramBitmap, int paramInt1, int paramInt2, int paramInt3, int paramInt4, Paint paramPaint) {
        int k = paramInt3 - paramInt1;
        if (paramBitmap.getWidth() <= k) {
            int m = paramInt4 - paramInt2;
            if (paramBitmap.getHeight() <= m) {
                // The rectangle starts at 0,0 because the canvas is translated to the area's
                // corner, which also makes the repeating shader's first tile start exactly at that
                // corner.
                Rect localRect = new Rect(0, 0, k, m);
                Shader.TileMode localTileMode = Shader.TileMode.REPEAT;
                BitmapShader localBitmapShader = new BitmapShader(paramBitmap, localTileMode, localTileMode);
                // The caller's shader is saved and put back after drawing, so the passed Paint
                // leaves this method as it came in.
                Shader localShader = paramPaint.getShader();
                paramPaint.setShader(localBitmapShader);
                paramCanvas.save();
                paramCanvas.translate(paramInt1, paramInt2);
                paramCanvas.drawRect(localRect, paramPaint);
                paramPaint.setShader(localShader);
                paramCanvas.restore();
                return;
            }
        }
        // Reached when the bitmap is wider or taller than the area, so one tile would not fit.
        drawStretched(paramCanvas, paramBitmap, paramInt1, paramInt2, paramInt3, paramInt4, paramPaint);
    }

    /**
     * Each axis gets its own scale, so aspect ratio is not kept; e.g. a 50x100 bitmap into a
     * 200x100 area scales x by 4 and y by 1.
     */
    public static void drawStretched(Canvas paramCanvas, Bitmap paramBitmap, int paramInt1, int paramInt2, int paramInt3, int paramInt4, Paint paramPaint) {
        float f1 = (float) (paramInt3 - paramInt1) / paramBitmap.getWidth();
        float f2 = (float) (paramInt4 - paramInt2) / paramBitmap.getHeight();
        paramCanvas.save();
        paramCanvas.translate(paramInt1, paramInt2);
        paramCanvas.scale(f1, f2);
        paramCanvas.drawBitmap(paramBitmap, 0.0F, 0.0F, paramPaint);
        paramCanvas.restore();
    }

    /**
     * Returns a new p1 by p2 bitmap: the source is scaled to cover the target, cropped centrally
     * to its aspect ratio and masked to corners of radius paramFloat; a null source is returned
     * unchanged.
     */
    public static Bitmap cropRoundedBitmap(Bitmap paramBitmap, float paramFloat, int paramInt1, int paramInt2) {
        if (paramBitmap == null) {
            return paramBitmap;
        }
        int i = paramBitmap.getWidth();
        int j = paramBitmap.getHeight();
        Rect localRect1 = new Rect(0, 0, i, j);
        float f;
        int k;
        int m;
        if ((i != paramInt1) || (j != paramInt2)) {
            // f starts as the height ratio and switches to the width ratio if that leaves the
            // width short, so f is the larger ratio and the scaled source covers the target on
            // both axes.
            f = (float) paramInt2 / j;
            if (i * f < paramInt1) {
                f = (float) paramInt1 / i;
            }
            // Crop the source centrally so it fills the target aspect ratio
            if ((i * f - paramInt1 > 0.0F) || (j * f - paramInt2 > 0.0F)) {
                // The crop keeps target/f source pixels per axis and trims half the rest from each
                // side; e.g. source 400x200, target 100x100: f = 0.5, f1 = 400 - 200 = 200 so k =
                // 100, f2 = 0 so m = 0, giving the centered square (100,0,300,200).
                float f1 = i - paramInt1 / f;
                if (f1 > 0.0F) {
                    // The cast happens before the division, so the halving is integer and
                    // truncates.
                    k = (int) f1 / 2;
                } else {
                    k = 0;
                }
                float f2 = j - paramInt2 / f;
                if (f2 > 0.0F) {
                    m = (int) f2 / 2;
                } else {
                    m = 0;
                }
                localRect1.set(k, m, i - k, j - m);
            }
        }
        // The output is always allocated at target size, even when the source already matches;
        // then localRect1 stays the whole source.
        Bitmap localBitmap = Bitmap.createBitmap(paramInt1, paramInt2, Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap);
        Paint localPaint2 = new Paint();
        Rect localRect2 = new Rect(0, 0, localBitmap.getWidth(), localBitmap.getHeight());
        RectF localRectF = new RectF(localRect2);
        localPaint2.setAntiAlias(true);
        // The canvas is cleared to transparent, an opaque rounded rectangle is drawn as a mask,
        // and SRC_IN then keeps source pixels only where the mask has alpha, so the mask colour
        // itself never shows.
        localCanvas.drawARGB(0, 0, 0, 0);
        localPaint2.setColor(-12434878);
        localCanvas.drawRoundRect(localRectF, paramFloat, paramFloat, localPaint2);
        localPaint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        localCanvas.drawBitmap(paramBitmap, localRect1, localRect2, localPaint2);
        return localBitmap;
    }

    /**
     * Both drawables are drawn at the origin at their intrinsic sizes on a bitmap sized to the
     * first, so any part of the second beyond the first's bounds is cut off.
     */
    public static Drawable mergeDrawables(Context paramContext, Drawable paramDrawable1, Drawable paramDrawable2) {
        int i = paramDrawable1.getIntrinsicHeight();
        int j = paramDrawable1.getIntrinsicWidth();
        Bitmap localBitmap = Bitmap.createBitmap(j, i, Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap);
        int k = paramDrawable2.getIntrinsicHeight();
        int m = paramDrawable2.getIntrinsicWidth();
        paramDrawable1.setBounds(0, 0, j, i);
        paramDrawable1.draw(localCanvas);
        paramDrawable2.setBounds(0, 0, m, k);
        paramDrawable2.draw(localCanvas);
        BitmapDrawable localBitmapDrawable = new BitmapDrawable(localBitmap);
        localBitmapDrawable.setTargetDensity(paramContext.getResources().getDisplayMetrics());
        return localBitmapDrawable;
    }

    /**
     * Two decode passes: the first reads only the image bounds, the second decodes pixels with the
     * chosen sample size; a missing file gives null.
     */
    public static Bitmap decodeSampledBitmap(String paramString, int paramInt1, int paramInt2) {
        try {
            File localFile = new File(paramString);
            BitmapFactory.Options localOptions = new BitmapFactory.Options();
            localOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(localFile), null, localOptions);
            int i = 1;
            // Largest power-of-two sample size that keeps both sides at least the requested size
            while ((localOptions.outWidth / i / 2 >= paramInt1) && (localOptions.outHeight / i / 2 >= paramInt2)) {
                i *= 2;
            }
            // A new Options object is needed so inJustDecodeBounds is false and the second pass
            // returns pixels.
            localOptions = new BitmapFactory.Options();
            localOptions.inSampleSize = i;
            return BitmapFactory.decodeStream(new FileInputStream(localFile), null, localOptions);
        } catch (FileNotFoundException localFileNotFoundException) {
            localFileNotFoundException.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the named column of the first row, or null when the query gives no cursor or no
     * rows; the finally block closes the cursor on both returns and on exceptions, and
     * getColumnIndexOrThrow throws when the column is absent.
     */
    public static String getDataColumn(Context paramContext, Uri paramUri, String paramString, String[] paramArrayOfString) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] arrayOfString = new String[0];
        Cursor localCursor = null;
        try {
            localCursor = paramContext.getContentResolver().query(paramUri,
                    arrayOfString, paramString, paramArrayOfString, null);
            if ((localCursor == null) || (!localCursor.moveToFirst())) {
                return null;
            }
            return localCursor.getString(localCursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } finally {
            if (localCursor != null) {
                localCursor.close();
            }
        }
    }

    /**
     * Scales the pixels to cover the target, then cuts a centered window of exactly p1 by p2; a
     * bitmap already at target size is returned as the same instance, not a copy.
     */
    public static Bitmap scaleCropBitmap(Bitmap paramBitmap, int paramInt1, int paramInt2) {
        if (paramBitmap == null) {
            return paramBitmap;
        }
        int i = paramBitmap.getWidth();
        int j = paramBitmap.getHeight();
        if ((i == paramInt1) && (j == paramInt2)) {
            return paramBitmap;
        }
        Matrix localMatrix = new Matrix();
        // As in cropRoundedBitmap, the scale is the larger of the height and width ratios; e.g.
        // 300x600 to 100x100: height ratio 1/6 leaves width 50, so width ratio 1/3 is used.
        float f1 = (float) paramInt2 / j;
        float f2 = f1;
        if (i * f1 < paramInt1) {
            f2 = (float) paramInt1 / i;
        }
        localMatrix.postScale(f2, f2);
        // f1 and f3 are how far the scaled size overshoots the target; for the 300x600 example the
        // scaled bitmap is 100x200, so f1 = 0 and f3 = 100.
        f1 = i * f2 - paramInt1;
        float f3 = j * f2 - paramInt2;
        if ((f1 > 0.0F) || (f3 > 0.0F)) {
            paramBitmap = Bitmap.createBitmap(paramBitmap, 0, 0, i, j, localMatrix, true);
            if (f1 > 0.0F) {
                // i and j are reused here as crop offsets, half the overshoot per axis; the
                // example crops from (0,50).
                i = (int) f1 / 2;
            } else {
                i = 0;
            }
            if (f3 > 0.0F) {
                j = (int) f3 / 2;
            } else {
                j = 0;
            }
            return Bitmap.createBitmap(paramBitmap, i, j, paramInt1, paramInt2);
        }
        // Without overshoot the scaled bitmap already has the target size and is returned
        // directly.
        return Bitmap.createBitmap(paramBitmap, 0, 0, i, j, localMatrix, true);
    }

    public static boolean isGooglePhotosUri(Uri paramUri) {
        // equals is called on the decoded constant, so a Uri with a null authority yields false
        // instead of throwing.
        return StringDecoder.decode(new byte[0], new byte[0]).equals(paramUri.getAuthority());
    }

    public static Bitmap rotateBitmap(int paramInt, Bitmap paramBitmap) {
        Matrix localMatrix = new Matrix();
        localMatrix.postRotate(paramInt);
        // Rotates into a new filtered bitmap; for 90 or 270 degrees its width and height are
        // swapped.
        return Bitmap.createBitmap(paramBitmap, 0, 0, paramBitmap.getWidth(), paramBitmap.getHeight(), localMatrix, true);
    }

    public static void drawBitmapCenterCrop(Canvas paramCanvas, Bitmap paramBitmap, int paramInt1, int paramInt2, int paramInt3, int paramInt4, Paint paramPaint) {
        if (paramBitmap == null) {
            return;
        }
        int i = paramBitmap.getWidth();
        int j = paramBitmap.getHeight();
        int k = paramInt3 - paramInt1;
        int m = paramInt4 - paramInt2;
        paramCanvas.save();
        // The clip limits drawing to the target rectangle, which hides the parts that overflow
        // after scaling.
        paramCanvas.clipRect(paramInt1, paramInt2, paramInt3, paramInt4);
        float f;
        // k*j < m*i compares the area's aspect ratio with the bitmap's without division; if the
        // area is relatively narrower, scaling by height makes the bitmap overflow sideways and
        // the negative offset centers it; e.g. 200x100 into 100x100 gives f = 1 and x offset -50.
        if (k * j < m * i) {
            f = m / (float) j;
            paramCanvas.translate(paramInt1 + (k - (int) (i * f)) / 2, paramInt2 + (m - (int) (j * f)) / 2);
            paramCanvas.scale(f, f);
        } else {
            f = k / (float) i;
            paramCanvas.translate(paramInt1 + (k - (int) (i * f)) / 2, paramInt2 + (m - (int) (j * f)) / 2);
            paramCanvas.scale(f, f);
        }
        paramCanvas.drawBitmap(paramBitmap, 0.0F, 0.0F, paramPaint);
        paramCanvas.restore();
    }

    public static void drawBitmapCenterInside(Canvas paramCanvas, Bitmap paramBitmap, int paramInt1, int paramInt2, int paramInt3, int paramInt4, Paint paramPaint) {
        int i = paramBitmap.getWidth();
        int j = paramBitmap.getHeight();
        int k = paramInt3 - paramInt1;
        int m = paramInt4 - paramInt2;
        paramCanvas.save();
        // A bitmap that already fits is centered at its native size, never enlarged.
        if ((i <= k) && (j <= m)) {
            paramCanvas.translate(paramInt1 + (k - i) / 2, paramInt2 + (m - j) / 2);
        } else {
            float f;
            // Otherwise the tighter axis sets the scale; e.g. 400x200 into 100x100: 20000 is not
            // greater than 40000, so f = 100/400 = 0.25, giving 100x50 centered with a y offset of
            // 25.
            if (k * j > m * i) {
                f = m / (float) j;
                paramCanvas.translate(paramInt1 + (k - (int) (i * f)) / 2, paramInt2 + (m - (int) (j * f)) / 2);
                paramCanvas.scale(f, f);
            } else {
                f = k / (float) i;
                paramCanvas.translate(paramInt1 + (k - (int) (i * f)) / 2, paramInt2 + (m - (int) (j * f)) / 2);
                paramCanvas.scale(f, f);
            }
        }
        paramCanvas.drawBitmap(paramBitmap, 0.0F, 0.0F, paramPaint);
        paramCanvas.restore();
    }

    // Maps the EXIF orientation value to a rotation in degrees
    public static int getExifRotation(String paramString) {
        int i = 0;
        try {
            // The default of 1 is used when the tag is missing; only values 3, 6 and 8 map to 180,
            // 90 and 270, so any other value gives 0.
            int j = new ExifInterface(paramString).getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            if (j != 3) {
                if (j != 6) {
                    if (j == 8) {
                        i = 270;
                    }
                } else {
                    i = 90;
                }
            } else {
                i = 180;
            }
        } catch (IOException localIOException) {
            // After an IOException the method logs and returns 0, so callers draw the image
            // unrotated.
            localIOException.printStackTrace();
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
        return i;
    }

    public static Bitmap decodeRotatedBitmap(String paramString, int paramInt1, int paramInt2) {
        try {
            // The sample size is chosen from the stored, unrotated dimensions, so for 90 or 270
            // degrees the requested width limits what ends up as the displayed height.
            int i = getExifRotation(paramString);
            Bitmap localBitmap = decodeSampledBitmap(paramString, paramInt1, paramInt2);
            if (i == 0) {
                return localBitmap;
            }
            return rotateBitmap(i, localBitmap);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return null;
    }

    /**
     * Like the other is...Document checks, this compares the Uri's authority with a decoded
     * constant; a null authority gives false.
     */
    public static boolean isExternalStorageDocument(Uri paramUri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(paramUri.getAuthority());
    }

    public static boolean isMediaDocument(Uri paramUri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(paramUri.getAuthority());
    }

    @TargetApi(19)
    public static String getPathFromDocumentUri(Context paramContext, Uri paramUri) {
        boolean i = Build.VERSION.SDK_INT >= 19;
        Uri localUri = null;
        // Document Uris on API 19 and up are classified by authority; all other Uris, or any Uri
        // on older versions, go to the scheme checks in the else branch.
        if ((i) && (DocumentsContract.isDocumentUri(paramContext, paramUri))) {
            if (isExternalStorageDocument(paramUri)) {
                // The document id is split into a type part and a path part; a path is built from
                // the external storage directory only when the type matches case-insensitively,
                // else null is returned.
                String[] arrayOfString = DocumentsContract.getDocumentId(paramUri).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(arrayOfString[0])) {
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + arrayOfString[1];
                }
                return null;
            }
            if (isDownloadsDocument(paramUri)) {
                String str = DocumentsContract.getDocumentId(paramUri);
                // The document id is parsed as a long and appended to a base content Uri; a
                // non-numeric id makes Long.valueOf throw NumberFormatException.
                return getDataColumn(paramContext, ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(str)), null, null);
            }
            if (isMediaDocument(paramUri)) {
                String[] arrayOfString = DocumentsContract.getDocumentId(paramUri).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String str = arrayOfString[0];
                // The id's type part picks the images, video or audio collection, and the id's
                // second part becomes the single selection argument of the query.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                    localUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                    localUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                    localUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String[] arrayOfString1 = {arrayOfString[1]};
                return getDataColumn(paramContext, localUri, StringDecoder.decode(new byte[]{}, new byte[]{}), arrayOfString1);
            }
        } else {
            // For a Uri with the first matching scheme, one authority returns its last path
            // segment directly and others are looked up through getDataColumn.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(paramUri.getScheme())) {
                if (isGooglePhotosUri(paramUri)) {
                    return paramUri.getLastPathSegment();
                }
                return getDataColumn(paramContext, paramUri, null, null);
            }
            // For the second scheme the Uri's path is returned as is.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(paramUri.getScheme())) {
                return paramUri.getPath();
            }
        }
        // Document Uris with an unrecognised authority, and Uris matching neither scheme, end
        // here.
        return null;
    }

    /**
     * Same mask-and-SRC_IN technique as cropRoundedBitmap, but the output keeps the source's size
     * and the source is drawn unscaled.
     */
    public static Bitmap toRoundedBitmap(Bitmap paramBitmap, float paramFloat) {
        if (paramBitmap == null) {
            return null;
        }
        Bitmap localBitmap = Bitmap.createBitmap(paramBitmap.getWidth(), paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap);
        Paint localPaint = new Paint();
        Rect localRect = new Rect(0, 0, paramBitmap.getWidth(), paramBitmap.getHeight());
        RectF localRectF = new RectF(localRect);
        localPaint.setAntiAlias(true);
        localCanvas.drawARGB(0, 0, 0, 0);
        localPaint.setColor(-12434878);
        localCanvas.drawRoundRect(localRectF, paramFloat, paramFloat, localPaint);
        localPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        localCanvas.drawBitmap(paramBitmap, localRect, localRect, localPaint);
        return localBitmap;
    }

    public static String getPathFromUri(Context paramContext, Uri paramUri) {
        // On API 19 and up the document-aware lookup handles every Uri, and the code below is not
        // reached.
        if (Build.VERSION.SDK_INT >= 19) {
            return getPathFromDocumentUri(paramContext, paramUri);
        }
        if (paramUri != null) {
            String s = paramUri.toString();
            // Uris whose string, after its first ten characters, starts with the decoded prefix
            // are not queried and yield null.
            if (s.substring(10, s.length()).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
        }
        String[] arrayOfString = new String[0];
        // The path is read from the first row of the query; without a cursor the result is null.
        Cursor localCursor = paramContext.getContentResolver().query(paramUri, arrayOfString, null, null, null);
        String str = null;
        if (localCursor != null) {
            localCursor.moveToFirst();
            str = localCursor.getString(localCursor.getColumnIndex(arrayOfString[0]));
            localCursor.close();
        }
        return str;
    }

    /**
     * Only BitmapDrawables with a present, unrecycled bitmap are drawn by mode (0 tile, 1 stretch,
     * 2 center-inside); any other mode draws nothing.
     */
    public static void drawWithMode(Canvas paramCanvas, Drawable paramDrawable, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, Paint paramPaint) {
        if ((paramDrawable instanceof BitmapDrawable)) {
            Bitmap localBitmap = ((BitmapDrawable) paramDrawable).getBitmap();
            if ((localBitmap != null) && (!localBitmap.isRecycled())) {
                if (paramInt1 != 0) {
                    if (paramInt1 != 1) {
                        if (paramInt1 == 2) {
                            drawBitmapCenterInside(paramCanvas, localBitmap, paramInt2, paramInt3, paramInt4, paramInt5, paramPaint);
                        }
                    } else {
                        drawStretched(paramCanvas, localBitmap, paramInt2, paramInt3, paramInt4, paramInt5, paramPaint);
                    }
                } else {
                    drawTiled(paramCanvas, localBitmap, paramInt2, paramInt3, paramInt4, paramInt5, paramPaint);
                }
            }
        } else if ((paramDrawable instanceof NinePatchDrawable)) {
            // A nine-patch ignores the mode and stretches over the rectangle by its own rules;
            // setBounds changes the drawable's bounds for later draws too, and other drawable
            // types are not drawn.
            paramDrawable.setBounds(paramInt2, paramInt3, paramInt4, paramInt5);
            paramDrawable.draw(paramCanvas);
        }
    }

    public static boolean isDownloadsDocument(Uri paramUri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(paramUri.getAuthority());
    }
}
