/*
 * Static file helpers: deleting directory trees, reading text from assets, files or optionally
 * gzipped bytes, and writing text, bytes or bitmaps. Each writer first calls prepareFile, which
 * creates missing parent directories and an empty target file. Failures are caught and printed,
 * and callers see null, false or whatever text was read before the error. Streams are released
 * through closeQuietly, which accepts null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils2 {

    // region 公有方法

    public static boolean deleteDirectoryContents(String dirPath) {
        // Becomes true only when a subdirectory is found; plain files removed by this call leave
        // it false.
        boolean hasDeletedSomething = false;
        File root = new File(dirPath);
        // A missing path or a path that is not a directory returns false and deletes nothing.
        if (!root.exists()) {
            return hasDeletedSomething;
        }
        if (!root.isDirectory()) {
            return hasDeletedSomething;
        }

        String[] contentsList = root.list();
        for (String fileName : contentsList) {
            // 获取目录下文件名称
            if (dirPath.endsWith(File.separator)) {
                root = new File(dirPath + fileName);
            } else {
                root = new File(dirPath + File.separator + fileName);
            }
            if (root.isFile()) {
                root.delete();
            }
            // Runs on the same File after the file branch, so a file deleted just above no longer
            // counts as a directory here.
            if (root.isDirectory()) {
                // Mutual recursion: the child's contents are emptied, then deleteRecursively
                // empties and removes the child directory itself.
                deleteDirectoryContents(dirPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
                deleteRecursively(dirPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
                hasDeletedSomething = true;
            }
        }
        return hasDeletedSomething;
    }

    /**
     * File.delete removes only empty directories, so the contents are cleared before the path
     * itself is deleted; any exception is printed and swallowed.
     */
    public static void deleteRecursively(String recursivePath) {
        try {
            FileUtils2.deleteDirectoryContents(recursivePath);
            File recursiveFile = new File(recursivePath);
            recursiveFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a null context or empty path. readLine drops line terminators, so "a\nb"
     * comes back as "ab"; on a read error the text read so far is returned.
     */
    public static String readAssetText(Context context, String assetPath) {
        if (context == null || TextUtils.isEmpty(assetPath)) return null;

        StringBuilder sb = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(assetPath));
            bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStreamReader);
            closeQuietly(bufferedReader);
        }
        return sb.toString();
    }

    /**
     * Returns null for an empty path or a missing file; otherwise the lines are joined without
     * terminators, as in readAssetText.
     */
    public static String readFileText(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStreamReader = new InputStreamReader(new FileInputStream(file));
            bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStreamReader);
            closeQuietly(bufferedReader);
        }
        return sb.toString();
    }

    public static String decompressToString(byte[] b) {
        // Runs outside the try, so b must be non-null with at least two bytes or the exception
        // reaches the caller.
        byte[] header = new byte[]{b[0], b[1]};
        // The gzip magic check: bytes 0x1f and 0x8b give 0x1f00 | 0x8b = 0x1f8b. A negative first
        // byte sign-extends, so the comparison fails.
        boolean zipped = (((header[0] << 8) | (header[1] & 0xff)) == 0x1f8b);
        InputStream in = null;
        StringBuilder sb = new StringBuilder();
        try {
            in = new ByteArrayInputStream(b);
            // Data without the gzip header is read as plain text.
            if (zipped) in = new GZIPInputStream(in);
            BufferedReader buf = new BufferedReader(new InputStreamReader(in, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
            String line = null;
            while ((line = buf.readLine()) != null) {
                sb.append(line);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return sb.toString();
    }

    public static boolean writeText(String filePath, String text, boolean append) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(text)) return false;

        FileWriter fw = null;
        boolean success = false;
        try {
            // The result is ignored; if prepareFile fails, FileWriter still tries to open the path
            // itself.
            prepareFile(filePath);
            fw = new FileWriter(filePath, append);
            fw.write(text);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fw);
        }
        return success;
    }

    public static boolean writeBytes(byte[] bytes, String filePath, boolean append) {
        if (bytes == null || TextUtils.isEmpty(filePath)) return false;

        FileOutputStream fos = null;
        boolean success = false;
        try {
            // A null result from prepareFile makes the FileOutputStream constructor throw
            // NullPointerException, which is caught, so the method returns false.
            File file = prepareFile(filePath);
            fos = new FileOutputStream(file, append);
            fos.write(bytes);
            fos.flush();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
        return success;
    }

    public static boolean saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(filePath) || format == null) {
            return false;
        }

        FileOutputStream out = null;
        boolean result = false;
        try {
            prepareFile(filePath);
            out = new FileOutputStream(filePath);
            // Quality 100 is the highest setting; lossless formats such as PNG ignore it. The file
            // is overwritten, not appended.
            result = bitmap.compress(format, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
        return result;
    }

    public static File prepareFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = null;
        try {
            file = new File(filePath);
            // A bare name such as "a.txt" has no parent, so dir is null; the resulting
            // NullPointerException is caught and null is returned.
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // An existing file is left untouched, so appending writers keep its contents.
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    // endregion

    // region 私有方法

    private static void closeQuietly(Closeable c) {
        // Accepts null for streams that were never opened; exceptions thrown by close are printed
        // and not rethrown.
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // endregion

}
