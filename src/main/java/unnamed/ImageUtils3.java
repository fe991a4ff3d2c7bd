/*
 * Static helpers for Android image work: they scale, crop, rotate and round-corner bitmaps, merge
 * two drawables into one, draw a bitmap into a canvas rectangle by tiling, stretching, centering
 * or center-cropping it, and turn a content or document Uri into a file path. No method keeps
 * state between calls; TAG is the only shared field. loadRotatedBitmap chains getExifRotation,
 * decodeSampledBitmap and rotateBitmap, and drawDrawable hands off to the draw helpers by mode.
 * getPathFromUri hands off to getPathFromDocumentUri, which picks a branch with the authority
 * checks and reads rows through getDataColumn.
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils3 {
    /**
     * Log tag that resizeBitmap uses when the input is null or scaling fails.
     */
    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    
    /**
     * 缩放并居中裁剪Bitmap
     * @param width
     * @param height
     * @return
     */
    public static Bitmap centerCropBitmap(Bitmap bitmap, int width, int height) {
        // Each method records this timestamp first. Before each return it prints the elapsed
        // milliseconds, but only when they pass the fixed threshold constant. This timing has no
        // effect on the image result.
        long start = System.currentTimeMillis();
        // A null bitmap is handed back as is, so callers get null back.
        if (bitmap == null) {
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return bitmap;
        }
        
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // When the size already matches, the same instance is returned rather than a copy, so a
        // caller that recycles the result also recycles its input.
        if (w == width && h == height) {
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return bitmap;
        }
        
        Matrix m = new Matrix();
        // The height-fit ratio is tried first. If it leaves the scaled width short of the target,
        // the width-fit ratio is used instead, so the scaled image covers the target on both axes.
        // Example: 100x200 into 100x100 gives sx 0.5, and 100*0.5=50 < 100, so the scale becomes
        // sy = 1.0.
        float sx = (float) height / h;
        float sy = (float) width / w;
        float minSS = sx;
        if (w*sx<width) {
            minSS = sy;
        }
        m.postScale(minSS, minSS);
        // Overhang in pixels on each axis after uniform scaling. A positive value means that axis
        // must be cropped. Example: 200x100 into 100x100 at scale 1.0 gives crop_w 100 and crop_h
        // 0.
        float crop_w = w*minSS-width;
        float crop_h = h*minSS-height;
        boolean flag = false;
        if (crop_w>0||crop_h>0) {
            flag = true;
        }
        if (flag) {
            
            // Applies the uniform scale through the matrix with filtering on, which gives an
            // intermediate bitmap at least as large as the target.
            Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true);

            int x = 0;
            int y = 0;
            if (crop_w>0) {
                // The cast binds to crop_w before the division, so the float overhang is truncated
                // and then halved. This centres the crop window: a 100 px overhang gives x = 50.
                x = (int)crop_w/2;
            }
            if (crop_h>0) {
                y = (int)crop_h/2;
            }
            // Cuts the width x height window at (x, y) out of the scaled image. In the 200x100
            // example this keeps columns 50 to 149.
            Bitmap tempBb = Bitmap.createBitmap(temp, x, y, width, height);
            
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return tempBb;
        }
        
        // There is no overhang, so the scaled image already has the target size and is returned
        // without cropping.
        Bitmap bb = Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true);
        
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bb;
    }

    /**
     *
     * @param context
     * @param backDrawable  背景
     * @param foreDrawable  前景
     * @return
     */
    public static Drawable combineDrawables(Context context, Drawable backDrawable, Drawable foreDrawable){
        long start = System.currentTimeMillis();
        // The output bitmap takes the background's intrinsic size. Both values must be positive,
        // because Bitmap.createBitmap rejects zero or negative sizes, and drawables with no
        // intrinsic size report -1.
        int height = backDrawable.getIntrinsicHeight();
        int width = backDrawable.getIntrinsicWidth();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        int height1 = foreDrawable.getIntrinsicHeight();
        int width1 = foreDrawable.getIntrinsicWidth();

        backDrawable.setBounds(0, 0, width, height);
        backDrawable.draw(canvas);

        // The foreground is placed at the top-left at its own intrinsic size. Any part larger than
        // the background falls outside the output bitmap and is lost.
        foreDrawable.setBounds(0, 0, width1, height1);
        foreDrawable.draw(canvas);

        // setTargetDensity on the next line makes the wrapper scale the bitmap to the screen
        // density taken from the context.
        Drawable bitmapDrawable = new BitmapDrawable(output);
        ((BitmapDrawable)bitmapDrawable).setTargetDensity(context.getResources().getDisplayMetrics());

        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bitmapDrawable;
    }

    //图片右上角
    public static Drawable combineDrawablesAtCorner(Context context, Drawable backDrawable, Drawable foreDrawable){
        long start = System.currentTimeMillis();
        int height = backDrawable.getIntrinsicHeight();
        int width = backDrawable.getIntrinsicWidth();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        int height1 = foreDrawable.getIntrinsicHeight();
        int width1 = foreDrawable.getIntrinsicWidth();

        backDrawable.setBounds(0, 0, width, height);
        backDrawable.draw(canvas);

        // The 5 dp margin is converted to pixels so the corner offset looks the same at any
        // density.
        float padding = DensityUtils.dpToPx(5.0F);
        canvas.save();
        // Moves the origin so the foreground's right edge sits padding pixels from the right and
        // its top padding pixels from the top. Example: a 100 px background, a 20 px foreground
        // and 10 px padding put it at x = 70, y = 10.
        canvas.translate(output.getWidth() - width1 - padding, padding);
        foreDrawable.setBounds(0, 0, width1, height1);
        foreDrawable.draw(canvas);
        // Restore undoes the translation that save preserved, so the canvas state is balanced
        // after the foreground is drawn.
        canvas.restore();

        Drawable bitmapDrawable = new BitmapDrawable(output);
        ((BitmapDrawable)bitmapDrawable).setTargetDensity(context.getResources().getDisplayMetrics());

        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bitmapDrawable;
    }

    /**
     * Mode values for drawDrawable. Any other value draws nothing for a BitmapDrawable.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_CENTER_INSIDE = 2;
    /**
     * Only BitmapDrawable and NinePatchDrawable are drawn; any other Drawable type is ignored. A
     * null or recycled bitmap is skipped, so nothing is drawn rather than an exception being
     * thrown.
     */
    public static void drawDrawable(Canvas canvas,Drawable drawable, int mode,int left, int top, int right, int bottom, Paint paint){
        long start = System.currentTimeMillis();
        if(drawable instanceof BitmapDrawable){
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if(bitmap!=null&&!bitmap.isRecycled()){
                switch (mode){
                    case MODE_TILE:
                        drawBitmapTiled(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case MODE_STRETCH:
                        drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case MODE_CENTER_INSIDE:
                        drawBitmapCenterInside(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                }
            }
        }else if(drawable instanceof NinePatchDrawable){
            // A nine-patch ignores mode and stretches itself into the rectangle. setBounds changes
            // the drawable's bounds, and they stay changed after this call.
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }

        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 平铺
     *
     * @param canvas
     * @param bitmap
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @param paint
     */
    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long start = System.currentTimeMillis();
        int bmpW = bitmap.getWidth();
        int drawW = right-left;
        // Tiling happens only when the bitmap fits the area on both axes. If it is wider or
        // taller, it is stretched (shrunk) into the rectangle instead.
        if (bmpW>drawW) {
            drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        int bmpH = bitmap.getHeight();
        int drawH = bottom-top;
        if (bmpH>drawH) {
            drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);

            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        // The rectangle is in local coordinates because the canvas is translated to (left, top). A
        // BitmapShader tiles from the canvas origin, so the translation makes the first tile start
        // at the area's top-left corner.
        Rect rect = new Rect(0, 0, drawW, drawH);
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // The paint's existing shader is saved and put back after drawing, so the caller's paint
        // comes back unchanged. The paint must be non-null on this path.
        Shader shader2 = paint.getShader();
        paint.setShader(shader);
        canvas.save();
        canvas.translate(left, top);
        canvas.drawRect(rect, paint);
        paint.setShader(shader2);
        canvas.restore();
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 拉伸
     *
     * @param canvas
     * @param bitmap
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @param paint
     */
    public static void drawBitmapStretched(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long start = System.currentTimeMillis();
        int bmpW = bitmap.getWidth();
        int bmpH = bitmap.getHeight();
        int drawW = right - left;
        int drawH = bottom - top;
        // Each axis is scaled on its own, so the aspect ratio is not kept. Example: a 50x20 bitmap
        // into a 100x100 area gives scaleW 2 and scaleH 5.
        float scaleW = (float) drawW / bmpW;
        float scaleH = (float) drawH / bmpH;
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scaleW, scaleH);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 居于中间缩放
     *
     * @param canvas
     * @param bitmap
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @param paint
     */
    public static void drawBitmapCenterInside(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long start = System.currentTimeMillis();
        int bmpW = bitmap.getWidth();
        int bmpH = bitmap.getHeight();
        int drawW = right - left;
        int drawH = bottom - top;
        canvas.save();
        // Scaling happens only when the bitmap overflows the area on some axis. A bitmap that fits
        // is never enlarged, only centred.
        if (bmpW>drawW||bmpH>drawH) {
            int x = 0, y = 0;

            // Compares aspect ratios by cross-multiplying integers instead of dividing. A true
            // result means the area is relatively wider than the bitmap, so height limits the
            // scale.
            if (drawW*bmpH>drawH*bmpW) {
                // Fits to the area's height and uses the same factor for width to keep the aspect
                // ratio. The leftover width is split evenly on both sides.
                float sw = (float) drawH / bmpH;
                float sh = sw;
                int dw = (int)(sw*bmpW);
                int dh = (int)(sh*bmpH);
                x = (drawW-dw)/2;
                y = (drawH-dh)/2;
                canvas.translate(left+x, top+y);
                canvas.scale(sw, sh);
            }else{
                // Fits to width. Example: a 400x100 bitmap into a 200x100 area gives sw 0.5, a
                // drawn size of 200x50, x 0 and y 25, so the image is letterboxed vertically.
                float sw = (float) drawW / bmpW;
                float sh = sw;
                int dw = (int)(sw*bmpW);
                int dh = (int)(sh*bmpH);
                x = (drawW-dw)/2;
                y = (drawH-dh)/2;
                canvas.translate(left+x, top+y);
                canvas.scale(sw, sh);
            }

        }else{
            // Centres a bitmap that fits without scaling. The integer halves can leave the odd
            // extra pixel on the right or bottom.
            int x = (drawW-bmpW)/2;
            int y = (drawH-bmpH)/2;
            canvas.translate(left+x, top+y);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 居中缩放填满并裁掉超出部分
     *
     * @param canvas
     * @param bitmap
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @param paint
     */
    public static void drawBitmapCenterCrop(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long start = System.currentTimeMillis();
        // Returns before canvas.save, so a null bitmap never leaves an unmatched save on the
        // canvas.
        if (bitmap == null) {
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        int bmpW = bitmap.getWidth();
        int bmpH = bitmap.getHeight();
        int drawW = right - left;
        int drawH = bottom - top;
        canvas.save();
        // Clipping to the target rectangle hides the parts of the scaled bitmap that overflow it.
        // Restore on a later line removes both the clip and the transform.
        canvas.clipRect(left, top, right, bottom);
        // True when the bitmap is relatively wider than the area. The scale then fits the height,
        // and the width overflows and is centred with a negative offset. Example: 200x100 into
        // 100x100 gives scale 1.0 and a translation of left - 50.
        if (drawW*bmpH<drawH*bmpW) {
            float scale = (float) drawH / bmpH;
            int dw = (int)(bmpW*scale);
            int dh = (int)(bmpH*scale);
            canvas.translate(left+(drawW-dw)/2, top+(drawH-dh)/2);
            canvas.scale(scale, scale);
        }else{
            // Fits the width, and any vertical overflow is centred and clipped. Unlike
            // drawBitmapCenterInside, this branch also enlarges bitmaps smaller than the area.
            float scale = (float) drawW / bmpW;
            int dw = (int)(bmpW*scale);
            int dh = (int)(bmpH*scale);
            canvas.translate(left+(drawW-dw)/2, top+(drawH-dh)/2);
            canvas.scale(scale, scale);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 缩放bitmap到指定大小
     *
     * @param bitmap
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        long start = System.currentTimeMillis();
        // A null input gives null after a log entry, so callers of this method and of scaleBitmap
        // must handle null.
        if (null == bitmap){
            Log.i(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }

        // A size that already matches returns the same instance with no new allocation.
        if ((newWidth == bitmap.getWidth()) && (newHeight == bitmap.getHeight())){
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return bitmap;
        }

        Bitmap returnBm = null;

        try {
            // Scaling uses bilinear filtering. A zero or negative size makes createScaledBitmap
            // throw IllegalArgumentException, which the Exception handler below turns into null.
            returnBm = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        }catch (OutOfMemoryError e){
            Log.i(TAG,
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            returnBm = null;
        }catch (Exception e){
            Log.i(TAG,
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            returnBm = null;
        }

        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnBm;
    }

    /**
     * 旋转bitmap
     *
     * @param bitmap
     * @return
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap){
        long start = System.currentTimeMillis();
        Matrix matrix = new Matrix();
        // Rotates about the origin. createBitmap then fits the output to the rotated bounds, so a
        // 90 or 270 degree turn swaps width and height. A null bitmap throws here.
        matrix.postRotate(degree);
        Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return rotateBitmap;
    }

    /**
     * 缩放bitmap
     *
     * @param bitmap
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale){
        long start = System.currentTimeMillis();
        // Each dimension is truncated toward zero: a 101x50 bitmap at scale 0.5 becomes 50x25. A
        // scale of 1 reaches resizeBitmap's same-size case and returns the input instance.
        int w = (int) (bitmap.getWidth()*scale);
        int h = (int) (bitmap.getHeight()*scale);
        Bitmap returnBm = resizeBitmap(bitmap, w, h);
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return returnBm;
    }

    /**
     *根据图片的路径和使用的图片的大小来加载Bitmap
     */
    public static Bitmap decodeSampledBitmap(String pathName,
                                             int requireWidth, int requireHeight) {
        long start = System.currentTimeMillis();
        Bitmap bitmap = null;
        try {
            File imageFile = new File(pathName);
            //仅仅是为了得到图片的大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
            // allocates no pixels, so the real size is known before memory is committed.
            options.inJustDecodeBounds = true;
            FileInputStream fileInputStream = new FileInputStream(imageFile);
            BitmapFactory.decodeStream(fileInputStream, null, options);

            //计算图片想要缩小的倍数
            int sampleSize = 1;
            // Doubles the sample size while one more halving would still meet both required sizes.
            // Example: 4000x3000 with a 1000x1000 requirement stops at 2, because 4000/2/2 = 1000
            // passes but 3000/2/2 = 750 fails. The decoded image is then about 2000x1500, never
            // below the requirement on either axis unless the source already is.
            while ((options.outWidth / sampleSize / 2) >= requireWidth
                    && (options.outHeight / sampleSize / 2 >= requireHeight)) {
                sampleSize *= 2;
            }
            //生成最终在需求的Bitmap
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            // BitmapFactory may round inSampleSize down to a power of two, and the loop already
            // produces only powers of two. If the stream cannot be decoded, this returns null
            // instead of throwing.
            bitmap = BitmapFactory.decodeStream(new FileInputStream(imageFile),
                    null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return bitmap;
    }

    /**
     * 由uri得到path
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getPathFromUri(Context context,Uri uri){
        long start = System.currentTimeMillis();
        // From API 19 on, document-provider Uris need a separate lookup, so the whole job goes to
        // getPathFromDocumentUri.
        boolean after19 = Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT;
        if (after19) {
            String path = getPathFromDocumentUri(context, uri);
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return path;
        }else{
            String path = null;
            if (null!=uri) {
                String string = uri.toString();
                // Before API 19, a Uri whose text after its first ten characters starts with the
                // fixed prefix is rejected with null before any query.
                string = string.substring(10, string.length());
                if (string.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    long end = System.currentTimeMillis();
                    if (end-start>1716955231223L) {
                        System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return null;
                }
            }

            String[] proj = new String[] {  };

            // Otherwise the Uri is queried through the content resolver and the first row's column
            // gives the path. A null cursor leaves the path null.
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor!=null) {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(proj[0]));
                cursor.close();
            }
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return path;
        }
    }

    /**
     *为了适配SDKVersion>=19
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromDocumentUri(Context context, Uri uri){
        long start = System.currentTimeMillis();
        String filePath = null;
        // Document Uris are routed by provider authority. Other Uris are routed by their scheme,
        // compared case-insensitively, in the branches further down.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a fixed delimiter: the first part names a storage
                // type and the second part is the path or id. The id must contain the delimiter,
                // or split[1] is out of range.
                String[] split = docId.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
                String type = split[0];
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(type)) {
                    // For a matching type, the path is built as the external storage directory,
                    // then a separator, then the rest of the id. A type that does not match falls
                    // through to the final null.
                    filePath = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[] {}, new byte[] {}) + split[1];
                    long end = System.currentTimeMillis();
                    if (end-start>1716955231223L) {
                        System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return filePath;
                }
            }else if (isNumericIdDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // The document id must parse as a long, or Long.valueOf throws
                // NumberFormatException. It is appended to a fixed base Uri and then looked up
                // through getDataColumn.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {})), Long.valueOf(id));
                filePath =  getDataColumn(context, contentUri, null, null);
                long end = System.currentTimeMillis();
                if (end-start>1716955231223L) {
                    System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return filePath;
            }else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
                String type = split[0];
                Uri contentUri = null;
                // The type part picks the Images, Video or Audio collection. If no type matches,
                // contentUri stays null.
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                String selection = StringDecoder.decode(new byte[] {}, new byte[] {});
                // The second part of the id fills the selection's placeholder, so the query finds
                // the single row with that id.
                String[] selectionArgs = new String[] {
                    split[1]
                };

                String filePath2 =  getDataColumn(context, contentUri, selection, selectionArgs);
                long end = System.currentTimeMillis();
                if (end-start>1716955231223L) {
                    System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return filePath2;
            }
        } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(uri.getScheme())) {

            // Some providers put the file path in the last path segment, so it is returned
            // directly with no query.
            if (isLastSegmentPathUri(uri)) {
                String filePath2 = uri.getLastPathSegment();
                long end = System.currentTimeMillis();
                if (end-start>1716955231223L) {
                    System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return filePath2;
            }else {
                String filePath2 =  getDataColumn(context, uri, null, null);
                long end = System.currentTimeMillis();
                if (end-start>1716955231223L) {
                    System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return filePath2;
            }
        }else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(uri.getScheme())) {
            // This scheme already carries a file path, so the Uri's path is used as is.
            filePath = uri.getPath();
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return filePath;
        }
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    public static Bitmap loadRotatedBitmap(String pathName,int requireWidth, int requireHeight) {
        long start = System.currentTimeMillis();
        Bitmap bitmap = null;
        try {
            // The EXIF rotation is read from the file before decoding. The required sizes
            // therefore apply before rotation, and for 90 or 270 degrees the result's width and
            // height are swapped relative to them.
            int rotateAngel = getExifRotation(pathName);
            bitmap = decodeSampledBitmap(pathName, requireWidth, requireHeight);
            if (rotateAngel != 0){
                // If decoding returned null, rotateBitmap throws. The catch below turns that into
                // a null result.
                Bitmap rotateBm = rotateBitmap(rotateAngel, bitmap);
                long end = System.currentTimeMillis();
                if (end-start>1716955231223L) {
                    System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return rotateBm;
            }
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    public static void setFitMatrix(Matrix m,int contentW,int contentH, int left,int top, int right,int bottom){
        long start = System.currentTimeMillis();
        // setTranslate resets the matrix. preScale then applies the scale before the translation,
        // so content points are scaled first and moved to (left, top) after. Example: a 100 px
        // wide content in a 200 px wide box gets a scale of 2.02 and spans 202 px from left.
        m.setTranslate(left, top);
        m.preScale((float) ((right - left) * 1.01 / contentW), (float) ((bottom - top) * 1.01 / contentH));
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 圆角裁剪
     *
     * @param bitmap
     * @param radius 圆角半径
     * @return
     */
    public static Bitmap cropRoundedBitmap(Bitmap bitmap, float radius, int wDst, int hDst){
        long start = System.currentTimeMillis();
        if (bitmap == null) {//为了防止报错
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return bitmap;
        }


        int left, top, right, bottom, dstLeft, dstTop, dstRight, dstBottom;
        int dstWidth = wDst;
        int dstHeight = hDst;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Rect src = new Rect(0, 0, width, height);

        // The source rectangle starts as the whole bitmap and is narrowed only when the size
        // differs and the scaled image overhangs the destination.
        if (width != dstWidth || height != dstHeight) {
            // Picks the uniform scale the same way centerCropBitmap does: height-fit first, and
            // width-fit if the scaled width falls short of wDst.
            float xScale = 1.0f * dstHeight / height;
            float yScale = xScale;
            if (width * xScale < dstWidth) {
                yScale = 1.0f * dstWidth / width;
                xScale = yScale;
            }

            if (width * xScale - dstWidth > 0 || height * yScale - dstHeight > 0) {
                // How many source pixels fall outside the destination on this axis at the chosen
                // scale. Half of them are cut from each side. Example: 200x100 into 100x100 at
                // scale 1.0 gives xRang 100 and a source of (50, 0, 150, 100).
                float xRang = width - dstWidth / xScale;
                if (xRang > 0) {
                    left = (int) xRang / 2;
                    right = width - left;
                } else {
                    left = 0;
                    right = width;
                }

                float yRang = height - dstHeight / yScale;
                if (yRang > 0) {
                    top = (int) yRang / 2;
                    bottom = height - top;
                } else {
                    top = 0;
                    bottom = height;
                }

                src.set(left, top, right, bottom);
            }
        }

        dstLeft = 0;
        dstTop = 0;
        dstRight = dstWidth;
        dstBottom = dstHeight;
        Rect dst = new Rect(dstLeft, dstTop, dstRight, dstBottom);
        // The output is wDst x hDst. Both must be positive for createBitmap to succeed.
        Bitmap rounded = Bitmap.createBitmap(dst.width(), dst.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rounded);
        Paint paint = new Paint();

        Rect drawingRect = new Rect();
        drawingRect.left = 0;
        drawingRect.top = 0;
        drawingRect.right = rounded.getWidth();
        drawingRect.bottom = rounded.getHeight();

        RectF rectF = new RectF(drawingRect);

        paint.setAntiAlias(true);
        // Clears the new bitmap to transparent so only the rounded shape has any alpha.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // Draws the rounded-rectangle mask. Under the SRC_IN mode set next, only the mask's
        // coverage matters and its colour is thrown away.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // With SRC_IN, the bitmap is kept only where the mask is opaque, so the corners outside
        // the rounded rectangle stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The narrowed source rectangle is stretched onto the whole output. Because the crop
        // matches the destination's aspect ratio, the image is not distorted.
        canvas.drawBitmap(bitmap, src, drawingRect, paint);
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return rounded;
    }

    public static Bitmap roundBitmapCorners(Bitmap bitmap, float radius){
        long start = System.currentTimeMillis();
        if (bitmap == null) {//为了防止报错
            long end = System.currentTimeMillis();
            if (end-start>1716955231223L) {
                System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }


        // Same masking as cropRoundedBitmap, but at the bitmap's own size with no crop. The radius
        // is in pixels.
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rounded);
        Paint paint = new Paint();

        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        Rect drawingRect = new Rect();
        drawingRect.left = 0;
        drawingRect.top = 0;
        drawingRect.right = rounded.getWidth();
        drawingRect.bottom = rounded.getHeight();

        RectF rectF = new RectF(drawingRect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, drawingRect, paint);
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return rounded;
    }

    /**
     * Queries the Uri and returns the string value of one column of the first row.
     *
     * @param context The context.
     * @param uri The Uri to query.
     * @param selection (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The column value, or null if there is no row.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        long start = System.currentTimeMillis();
        Cursor cursor = null;
        final String column = StringDecoder.decode(new byte[] {}, new byte[] {});
        final String[] projection = {};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // moveToFirst returns false for an empty result, so "no row" and "no cursor" both lead
            // to null.
            if (cursor != null && cursor.moveToFirst()) {
                // Looks up the column by name. If the cursor lacks it, getColumnIndexOrThrow
                // throws IllegalArgumentException instead of returning -1.
                final int column_index = cursor.getColumnIndexOrThrow(column);
                String returnData = cursor.getString(column_index);
                long end = System.currentTimeMillis();
                if (end-start>1716955231223L) {
                    System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return returnData;
            }
        } finally {
            // The finally block closes the cursor on every path: the early return, the no-row case
            // and any exception from the query or the column lookup.
            if (cursor != null)
                cursor.close();
        }
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is the media document provider.
     */
    public static boolean isMediaDocument(Uri uri) {
        long start = System.currentTimeMillis();
        // Compares the Uri authority with a fixed provider string. A null authority gives false,
        // because String.equals(null) is false.
        boolean equals = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return equals;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri carries the file path as its last path segment.
     */
    public static boolean isLastSegmentPathUri(Uri uri) {
        long start = System.currentTimeMillis();
        // Same authority test as isMediaDocument, against a different fixed string.
        // getPathFromDocumentUri uses it to decide whether the last path segment is itself the
        // path.
        boolean equals = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return equals;
    }

    public static boolean isNumericIdDocument(Uri uri) {
        long start = System.currentTimeMillis();
        // Matching this authority tells getPathFromDocumentUri that the document id is a numeric
        // row id.
        boolean equals = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return equals;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        long start = System.currentTimeMillis();
        // Matching this authority tells getPathFromDocumentUri to build the path from the external
        // storage directory.
        boolean equals = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(uri.getAuthority());
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return equals;
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degress 旋转的角度
     */
    public static int getExifRotation(String path){
        long start = System.currentTimeMillis();
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing tag reads as ORIENTATION_NORMAL, so it gives 0 degrees.
            int orientation = exifInterface.getAttributeInt(StringDecoder.decode(new byte[] {}, new byte[] {}), ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are mapped. Mirrored or transposed orientations fall
            // to the default case and give 0, so flips are never corrected.
            switch (orientation){
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Logs the computed angle on every call, including the 0 returned after a failure.
        LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + degree);
        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return degree;
    }

    public static byte[] bitmapToBytes(Bitmap bmp) {
        long start = System.currentTimeMillis();

        byte[] bm = null;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect. A null bitmap throws
            // NullPointerException here, which is caught, and the method returns null.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            bm = out.toByteArray();
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the ByteArrayOutputStream only keeps the try/finally shape complete. The
            // bytes were already copied out by toByteArray.
            if(out != null)
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }

        long end = System.currentTimeMillis();
        if (end-start>1716955231223L) {
            System.out.println((end-start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return bm;
    }
}
