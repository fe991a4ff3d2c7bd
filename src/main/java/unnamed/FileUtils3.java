package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils3 {

    /**
     * Placed between the external storage root, the app folder name and the file name when
     * readExternalFile and writeExternalFileImpl build their paths, so both methods address the
     * same file.
     */
    public static final String pathSeparator = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String appTag = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Sentinel for isValuePresent: a value equal to this text counts as absent.
     */
    private static String unsetValue = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Gzips the whole array in memory. A write error is printed and the bytes the stream already
     * holds are still returned.
     */
    public static byte[] compress(byte[] data) {
        long startTime = System.currentTimeMillis();
        byte[] ret = null;
        GZIPOutputStream gzos = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            gzos = new GZIPOutputStream(baos);
            gzos.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The gzip stream must be closed before toByteArray is called: close finishes the
            // deflater and writes the gzip trailer into baos, so reading baos any earlier would
            // give an incomplete stream.
            if (gzos != null) {
                try {
                    gzos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A ByteArrayOutputStream keeps its buffer after close, so toByteArray below still
            // sees the compressed bytes.
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (baos != null) {
            ret = baos.toByteArray();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        // The elapsed milliseconds are printed only when they exceed this fixed threshold; the
        // same timing pattern ends every method below.
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * Writes text to a file on external storage.
     *
     * @param fileName    file name (with extension)
     * @param text        The text to be written to file
     * @param appendText  If true, the text will be appended to the end of file
     * @param appendBreak text added after the written text when appending
     * @return the result of the write
     */
    private static boolean writeExternalFile(Context context, String fileName, String text, boolean appendText, String appendBreak) {
        long startTime = System.currentTimeMillis();
        // writeExternalText calls this with appendText false and an empty break;
        // appendExternalText calls it with true and the caller's break text. This wrapper only
        // adds timing around the real write.
        boolean result = writeExternalFileImpl(context, fileName, text, appendText, appendBreak);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Checks asset file exist or not
     *
     * @param context   Application context
     * @param fileName  file name, to test if it exists
     * @return true if the asset could be opened
     */
    public static boolean assetExists(Context context, String fileName) {
        long startTime = System.currentTimeMillis();
        // Stays false when open throws, which is how a missing asset shows up. AssetManager has no
        // separate existence check.
        boolean exist = false;
        AssetManager assetManager;
        InputStream fileStream = null;
        try {
            assetManager = context.getAssets();
            if (assetManager != null) {
                fileStream = assetManager.open(fileName);
            }
            exist = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream was opened only to prove the asset exists, so it is closed at once.
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Logged for every call, whether the asset was found or not.
        Log.i(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + fileName);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return exist;
    }

    /**
     * Copy a file from source to destination
     *
     * @param srcPath String name of source
     * @param dstPath String name of destination
     */
    public static void copyFile(String srcPath, String dstPath) {
        long startTime = System.currentTimeMillis();
        File sourceFile = new File(srcPath);
        // A missing source ends the method without a message, and nothing is created at the
        // destination.
        if (!sourceFile.exists()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        File destFile = new File(dstPath);
        // Parent directories are made before createNewFile because createNewFile fails when the
        // parent directory is missing.
        if (!destFile.exists()) {
            File destDirectory = destFile.getParentFile();
            destDirectory.mkdirs();
            try {
                destFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1716955231556L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return;
            }
        }

        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            inStream = new FileInputStream(sourceFile);
            outStream = new FileOutputStream(destFile);
            // Copies in 4 KB chunks. read returns -1 at end of file, which ends the loop.
            byte[] buffer = new byte[4 * 1024];
            int bytesCount;
            // FileOutputStream opened above has already truncated an existing destination, so the
            // result holds only the source bytes.
            while ((bytesCount = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, bytesCount);
            }
        } catch (Exception e) {
        } finally {
            // Copy errors are swallowed here and the method returns nothing. The destination then
            // holds whatever was written before the error.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (Exception e) {
                }
            }
            if (outStream != null) {
                try {
                    // Flushed before close so buffered bytes reach the file; close errors are
                    // ignored like copy errors.
                    outStream.flush();
                    outStream.close();
                } catch (Exception e) {
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Finds the MediaStore entry for the given file name, inserting a new one if none exists.
     *
     * @return the entry's Uri, or null on failure
     */
    public static Uri getMediaStoreUri(Context context, String fileName) {
        long startTime = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        String sortOrder = null;
        // One selection with a single placeholder, bound to fileName through selectionArgs, picks
        // the matching row.
        String selection = StringDecoder.decode(new byte[] {}, new byte[] {});
        String[] selectionArgs = new String[] { fileName, };
        int sdkInt = Build.VERSION.SDK_INT;
        // API 29 and newer use one MediaStore volume name, older releases another. The same
        // collection serves both the lookup and the insert below, so an inserted row is found by
        // later calls.
        Uri queryCollection = sdkInt >= 29
                ? MediaStore.Files.getContentUri(StringDecoder.decode(new byte[] {}, new byte[] {}))
                : MediaStore.Files.getContentUri(StringDecoder.decode(new byte[] {}, new byte[] {}));
        Cursor cursor = null;

        try {
            // Query for existing file
            cursor = contentResolver.query(queryCollection, new String[]{ }, selection, selectionArgs, sortOrder);

            if (cursor != null && cursor.moveToFirst()) {
                // Reads the row id from a named column and builds that row's Uri on the same
                // release-dependent volume.
                int columnIdx = cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {}));
                long id = cursor.getLong(columnIdx);
                if (sdkInt >= 29) {
                    return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[] {}, new byte[] {}), id);
                } else {
                    return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[] {}, new byte[] {}), id);
                }
            }

            // No existing row: a new entry is inserted with the file name, a fixed type value and
            // a path under Environment.DIRECTORY_DOCUMENTS plus a fixed subfolder. Each release
            // branch stores the path under its own key.
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(new byte[] {}, new byte[] {}), fileName);
            String type = StringDecoder.decode(new byte[] {}, new byte[] {});
            contentValues.put(StringDecoder.decode(new byte[] {}, new byte[] {}), type);
            if (sdkInt >= 29) {
                contentValues.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        Environment.DIRECTORY_DOCUMENTS + File.separator
                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {
                contentValues.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        Environment.DIRECTORY_DOCUMENTS + File.separator
                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            // insert returns the new row's Uri, or null if the provider refuses it.
            return contentResolver.insert(queryCollection, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every return path, including the early return of an existing row, so the
            // cursor is never left open.
            if (cursor != null) {
                cursor.close();
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Makes a copy of asset resource into application private directory
     *
     * @param context   Application context
     * @param fileName  the name of file on assets, to copy
     * @return The absolute path to the copied file
     */
    public static String copyAssetToPrivateDir(Context context, String fileName) {
        long startTime = System.currentTimeMillis();
        InputStream inStream = null;
        FileOutputStream outStream = null;
        String dstDir = null;
        try {
            inStream = context.getAssets().open(fileName);
            // preparePrivateFilePath creates the private directory and empties any earlier copy.
            // Its path is what this method returns.
            dstDir = preparePrivateFilePath(context, fileName);
            outStream = new FileOutputStream(new File(dstDir));
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
                // Flushes after every 1 KB chunk.
                outStream.flush();
            }
            // Closed here on success; the finally block closes again so the streams are also
            // released when an IOException skips these lines.
            inStream.close();
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Null only when the asset cannot be opened, because the open happens before the path is
        // prepared. A failure during the copy still returns the path, with a partial file behind
        // it.
        return dstDir;
    }

    /**
     * Read the first two bytes and return them as a big endian unsigned value.
     *
     * @param buffer a byte[] with data
     * @return the value of the first two bytes
     */
    public static int readBigEndianShort(byte[] buffer) {
        long startTime = System.currentTimeMillis();
        // Needs at least two bytes. The second byte is masked to 0..255, and the first keeps its
        // sign when shifted, so a first byte of 0x80 or more gives a negative value. Example:
        // {0x1F, 0x8B} gives 0x1F00 | 0x8B = 8075.
        int ret = (buffer[0] << 8) | (buffer[1] & 0xff);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * Create an empty file in directory.
     *
     * @param dir String name of folder
     */
    public static void createEmptyFileInDir(String dir) {
        long startTime = System.currentTimeMillis();
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // The marker file has a fixed name inside dir; deleteFileInDir removes the same name, so
        // the two calls must be given the same directory.
        File file = new File(dir, StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Delete the file created by createEmptyFileInDir from the directory.
     *
     * @param dir String name of folder
     */
    public static void deleteFileInDir(String dir) {
        long startTime = System.currentTimeMillis();
        // Same fixed name as createEmptyFileInDir; delete reports failure through its return
        // value, which is ignored.
        File file = new File(dir, StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Return the total size of a file or directory. For a directory the
     * total size is the sum of the sizes of the accepted entries inside it.
     *
     * @param path       file to compute size on
     * @param fileFilter filter for the directory entries; may be null to accept all
     * @return the size of the file or directory, 0 if it does not exist
     */
    public static long computeSizeFiltered(File path, FilenameFilter fileFilter) {
        long startTime = System.currentTimeMillis();
        long size = 0;
        // A null or missing path gives 0 instead of an error.
        if (path != null && path.exists()) {
            if (!path.isDirectory()) {
                size = path.length();
            } else {
                // fileFilter is applied only to the entries directly in path. listFiles returns
                // null when the directory cannot be listed, and that case counts as size 0.
                File[] children = path.listFiles(fileFilter);
                if (children != null) {
                    for (File file : children) {
                        // Each child goes through computeSize, which calls back here with a null
                        // filter, so deeper levels are summed unfiltered. Example: the filter
                        // accepts only "a"; path holds directory a with files x and y, and file b.
                        // The result is len(x) + len(y).
                        size += computeSize(file);
                    }
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return size;
    }

    /**
     * Read plain text file from external storage, according to file name
     *
     * @param context  Application Context
     * @param fileName file name of data file, with extension
     * @return A string with the contents of the file
     */
    public static String readExternalText(Context context, String fileName) {
        long startTime = System.currentTimeMillis();
        // Delegates to readExternalFile, which yields "" when the file is missing or unreadable.
        String result = readExternalFile(context, fileName);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Reads a file from the app's folder on external storage.
     *
     * @param context  Application Context
     * @param fileName file name of data file, with extension
     * @return the contents of the file, or an empty string if it cannot be read
     */
    public static String readExternalFile(Context context, String fileName) {
        long startTime = System.currentTimeMillis();
        FileInputStream in = null;
        try {
            // Path = external storage root + pathSeparator + fixed app folder + pathSeparator +
            // fileName. writeExternalFileImpl builds the same path, so this reads what that method
            // wrote.
            String filePath = Environment.getExternalStorageDirectory().getPath() + pathSeparator
                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                    + pathSeparator + fileName;
            File file = new File(filePath);
            File parentFile = file.getParentFile();
            // The folder is created even on a read, so a first read leaves an empty app folder
            // behind.
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            // Covers both a missing file and one without read permission; both give "" rather than
            // an exception.
            if (!file.canRead()) {
                return "";
            }
            in = new FileInputStream(file);
            // The array is sized from file.length and filled by a single read call, then decoded
            // as UTF-8.
            byte[] data = new byte[(int) file.length()];
            in.read(data);
            String text = new String(data, StandardCharsets.UTF_8);
            // Logs the path together with the full file contents.
            LogUtil.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + filePath
                            + StringDecoder.decode(new byte[] {}, new byte[] {}) + text);
            return text;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Converts bytes to a string, decompressing them first if they start
     * with the gzip header.
     *
     * @param bin a byte[] with the text, compressed or not
     * @return the text
     */
    public static String decompressToString(byte[] bin) {
        long startTime = System.currentTimeMillis();
        // bin must hold at least two bytes. 8075 is 0x1F8B, the two gzip magic bytes read
        // big-endian, so only gzip data is routed through GZIPInputStream and other bytes are read
        // as plain text.
        int asShort = readBigEndianShort(new byte[] { bin[0], bin[1], });
        boolean isGzip = asShort == 8075;
        StringBuilder out = new StringBuilder();
        try {
            InputStream in = new ByteArrayInputStream(bin);
            if (isGzip) {
                in = new GZIPInputStream(in);
            }
            // Decodes with a fixed charset name and a 1000-character reader buffer.
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(in, StringDecoder.decode(new byte[] {}, new byte[] {})),
                    1000);
            String row = "";
            // readLine drops line terminators, so the lines are joined with nothing between them.
            // Example: "a\nb" comes back as "ab".
            while ((row = reader.readLine()) != null) {
                out.append(row);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String ret = out.toString();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * Copies a file using standard java stream.
     *
     * @param src A File path
     * @param dst A File path
     * @return true if succeeded, false if failed.
     */
    public static boolean copyFileSafe(File src, File dst) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        // A missing src throws FileNotFoundException, which is caught and gives false.
        try {
            InputStream in = new FileInputStream(src);
            try {
                // copyStreamToFile does the copy and returns false on its own write failures. The
                // inner finally closes src on both outcomes, since copyStreamToFile leaves the
                // stream open.
                result = copyStreamToFile(in, dst);
            } finally {
                in.close();
            }
        } catch (IOException ignored) {
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Creates a new file to write data. If specified, also deletes all the old
     * data.
     *
     * @param path        file path to be created
     * @param keepContent True if old data should be kept, or false if old data
     *                    should be deleted.
     * @return File of object created
     */
    public static File createFreshFile(String path, boolean keepContent) {
        long startTime = System.currentTimeMillis();
        File file = new File(path);
        // With keepContent false an existing file is deleted. When path does not exist, a sibling
        // named path plus a fixed suffix is deleted instead, if it exists.
        if (!keepContent) {
            if (file.exists()) {
                file.delete();
            } else {
                File dif = new File(path + StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (dif.exists()) {
                    dif.delete();
                }
            }
        }

        // Recreates the file empty, with any missing parents. The File is returned even if
        // creation failed, so callers must not assume it exists.
        if (!file.exists()) {
            try {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return file;
    }

    /**
     * Writes text to path, creating parent directories and the file first. append true adds to the
     * end and false replaces the contents. FileWriter encodes with the platform default charset,
     * and IOExceptions are printed, not thrown.
     */
    public static void writeTextFile(String path, String text, boolean append) {
        long startTime = System.currentTimeMillis();
        try {
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter writer = new FileWriter(path, append);
            writer.write(text);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Removes extension from path or filename.
     *
     * @param fileName A path to file
     * @return file path without extension; the input itself if it is null, empty or has no '.'
     */
    public static String stripExtension(String fileName) {
        long startTime = System.currentTimeMillis();
        if (fileName == null || fileName.length() <= 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return fileName;
        }

        int pos = fileName.lastIndexOf('.');
        // lastIndexOf never returns an index equal to the length, so any '.' anywhere is cut with
        // everything after it. Examples: "a/b.tar.gz" gives "a/b.tar", "x." gives "x",
        // "dir.v1/file" gives "dir".
        if (pos > -1 && pos < fileName.length()) {
            String strip = fileName.substring(0, pos);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return strip;
        } else {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return fileName;
        }
    }

    /**
     * Transform a file size in bytes into bytes, KB, MB or GB.
     *
     * @param size Size in bytes to be formatted
     * @return string with formatted file size
     */
    public static String formatFileSize(long size) {
        long startTime = System.currentTimeMillis();
        String result;
        // The thresholds are powers of two: 1073741824 = 2^30, 1048576 = 2^20, 1024 = 2^10. The
        // first one reached picks the unit. Example: 3221225472 bytes gives 3.0 in the first
        // format.
        if (size >= 1073741824L) {
            result = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                      (float) size / 1073741824L);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        } else if (size >= 1048576L) {
            float f = (float) size / 1048576L;
            // Values above 100 of the unit use one pattern and the rest another. Example:
            // 157286400 bytes gives f = 150.0, which takes the first pattern. String.format uses
            // the default locale, so the decimal mark follows the device.
            result = String.format(f > 100.0F
                                      ? StringDecoder.decode(new byte[] {}, new byte[] {})
                                      : StringDecoder.decode(new byte[] {}, new byte[] {}),
                                      f);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        } else if (size >= 1024L) {
            float f = (float) size / 1024L;
            result = String.format(f > 100.0F
                                      ? StringDecoder.decode(new byte[] {}, new byte[] {})
                                      : StringDecoder.decode(new byte[] {}, new byte[] {}),
                                      f);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        } else {
            // Below 1024 the raw byte count is formatted as a long, with no fractional part.
            result = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), size);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }


    /**
     * Creates a directory
     *
     * @param path path to a directory that shall be created
     */
    public static void createDirectory(String path) {
        long startTime = System.currentTimeMillis();
        File dir = new File(path);
        // mkdirs also creates missing parents; its false return on failure is ignored, so callers
        // cannot tell the directory was not made.
        if (!dir.exists()) {
            try {
                dir.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Shorthand for writeTextFile with append true, creating the file and its parents when needed.
     */
    public static void appendTextFile(String path, String text) {
        long startTime = System.currentTimeMillis();
        writeTextFile(path, text, true);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the string with file name by its filepath
     *
     * @param fileUrl String path to get the file name
     * @return String representing the file name, or blank if fails
     */
    public static String getFileName(String fileUrl) {
        long startTime = System.currentTimeMillis();
        // Only '/' counts as a separator. Examples: "/sdcard/a/b.txt" gives "b.txt", "b.txt" gives
        // "" because it has no '/', and "/a/" gives "".
        int iLast = fileUrl.lastIndexOf('/');
        if (iLast != -1) {
            String filename = fileUrl.substring(iLast + 1);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return filename;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return "";
    }

    /**
     * True when value differs from unsetValue. value must not be null, since equals is called on
     * it.
     */
    public static boolean isValuePresent(String value) {
        long startTime = System.currentTimeMillis();
        boolean result = !value.equals(unsetValue);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The external storage path.
     *
     * @return A string representing the external storage path
     */
    public static String getExternalStoragePath() {
        long startTime = System.currentTimeMillis();
        String result = Environment.getExternalStorageDirectory().getPath();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Compute the size of a File or Directory.  If the value is directory the
     * total size will be the sum of all the files and sub-dirs inside the
     * directory specified.  If the directory is empty it will return 0.
     *
     * @param path file to compute size
     * @return the value of the file size specified
     */
    public static long computeSize(File path) {
        long startTime = System.currentTimeMillis();
        // Passes a null filter, so every entry counts. computeSizeFiltered calls back here for
        // each child, which makes the pair recurse through the whole tree.
        long result = computeSizeFiltered(path, null);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Reads a file in text format and returns a string with all contents
     *
     * @param filePath String for full path of file to be read
     * @return A string with complete contents of the file
     */
    public static String readFileText(String filePath) {
        long startTime = System.currentTimeMillis();
        FileInputStream fIn = null;
        String result = "";
        try {
            // readTextStream picks a charset from the byte order mark and returns each line
            // followed by "\n". A missing file leaves result as "".
            fIn = new FileInputStream(filePath);
            result = readTextStream(fIn);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fIn != null) {
                try {
                    fIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Auxiliary method that appends text to file. It does this asynchronously.
     *
     * @param path   String for path of file to be written
     * @param text   String with text to be written to file
     */
    public static void writeTextFileAsync (final String path, final String text) {
        long startTime = System.currentTimeMillis();
        // Queues an append on BackgroundExecutor and returns before the write happens. The caller
        // gets no result, and the outer timing covers only the submission.
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                FileUtils3.writeTextFile(path, text, true);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1716955231555L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * List file paths from a directory.
     *
     * @param dirPath Path to a directory
     * @return The ArrayList of files from directory; null if it is not a directory
     */
    public static ArrayList<String> listFilePaths(String dirPath) {
        long startTime = System.currentTimeMillis();
        ArrayList<String> list = new ArrayList<String>();
        try {
            File dirFile = new File(dirPath);
            // A missing path or a plain file gives null, while an existing empty directory gives
            // an empty list; callers must handle both.
            if (dirFile.exists() && dirFile.isDirectory()) {
                File[] files = dirFile.listFiles();
                for (int i = 0; i < files.length; i++) {
                    // Only regular files directly inside the directory, as absolute paths;
                    // subdirectories are skipped and not searched. The order is whatever listFiles
                    // returns.
                    if (files[i].isFile()) {
                        list.add(files[i].getAbsolutePath());
                    }
                }
            } else {
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1716955231556L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return list;
    }

    /**
     * Copies a file from assets to files directory on internal storage and returns path to file
     *
     * @param context  Application context
     * @param fileName String name of file from assets, to be copied
     * @return path on internal storage where the file can be accessed
     */
    public static String copyAssetToInternal(Context context, String fileName) {
        long startTime = System.currentTimeMillis();
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            // openFileOutput with MODE_PRIVATE replaces any earlier file of this name in
            // getFilesDir. fileName must not contain a path separator, or openFileOutput throws
            // IllegalArgumentException, which the IOException catch does not handle.
            outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
                // Flushes after every 1 KB chunk; the closes after the loop and in finally mirror
                // copyAssetToPrivateDir.
                outputStream.flush();
            }
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The path is built whether or not the copy succeeded, so a missing asset still returns a
        // path where no file was written.
        File dstFile = new File(context.getFilesDir(), fileName);
        String ret = dstFile.getPath();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * Writes or appends text to the MediaStore entry of the given file name.
     *
     * @return true if the text was written
     */
    private static boolean writeMediaStoreText(Context context, String fileName, String text, boolean appendText, String appendBreak) {
        long startTime = System.currentTimeMillis();
        // getMediaStoreUri finds the entry or inserts a new one, so writing to a new name creates
        // it. Null means both failed and nothing is written.
        Uri uri = FileUtils3.getMediaStoreUri(context, fileName);
        if (uri == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }

        // The display name is looked up with an extra query only when debug logging is on.
        if (LogUtil.isDebugEnabled()) {
            LogUtil.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + FileUtils3.getDisplayName(context, uri)
                            + StringDecoder.decode(new byte[] {}, new byte[] {}) + uri.toString());
        }

        OutputStream out = null;
        FileChannel channel = null;
        try {
            String finalTxt;
            if (!appendText) {
                // The open mode is chosen by appendText. The overwrite case also truncates through
                // the channel below, so the result does not depend on the mode alone.
                out = context.getContentResolver().openOutputStream(uri,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                finalTxt = text;
            } else {
                out = context.getContentResolver().openOutputStream(uri,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                // The break text is added only when appending; an overwrite ignores appendBreak.
                finalTxt = text + appendBreak;
            }
            if (out != null) {
                channel = ((FileOutputStream) out).getChannel();
                if (!appendText) {
                    // Truncating to zero removes leftover bytes when the new text is shorter.
                    // Example: old "hello world", new "hi" gives "hi", not "hillo world".
                    channel.truncate(0L);
                }
                // getBytes uses the platform default charset. The write starts at the channel's
                // current position.
                channel.write(ByteBuffer.wrap(finalTxt.getBytes()));
                return true;
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Returns the extension of a file name.
     *
     * @param fileName file name
     * @return the text after the last '.', or the input itself if there is none
     */
    public static String getExtension(String fileName) {
        long startTime = System.currentTimeMillis();
        if (fileName != null && fileName.length() > 0) {
            int pos = fileName.lastIndexOf('.');
            // The dot must not be the last character. Examples: "a.txt" gives "txt", while "a.",
            // "noext" and an empty string come back unchanged, and null gives null.
            if (pos > -1 && pos < fileName.length() - 1) {
                String extension = fileName.substring(pos + 1);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1716955231556L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return extension;
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return fileName;
    }

    /**
     * Returns the text after the last '.' of a file name.
     *
     * @param fileName file name
     * @return the suffix, or blank if there is no '.'
     */
    public static String getSuffix(String fileName) {
        long startTime = System.currentTimeMillis();
        // Unlike getExtension, no '.' gives "" and a trailing dot also gives "". Example: "a."
        // gives "". A null fileName throws NullPointerException.
        int pos = fileName.lastIndexOf('.');
        if (pos != -1) {
            String suffix = fileName.substring(pos + 1, fileName.length());
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return suffix;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return "";
    }

    /**
     * Copies all bytes from one stream to another.
     *
     * @return the number of bytes copied
     */
    public static int copyStream(InputStream in, OutputStream out) throws IOException {
        long startTime = System.currentTimeMillis();
        byte[] buffer = new byte[4096];
        int count = 0;
        int n;
        // Reads until -1, so it blocks until the source ends. Neither stream is closed and out is
        // not flushed; the caller owns both.
        while (-1 != (n = in.read(buffer))) {
            out.write(buffer, 0, n);
            // count is an int, so more than Integer.MAX_VALUE bytes wraps it negative while the
            // copy itself keeps going.
            count += n;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return count;
    }

    /**
     * Returns the absolute path of a file in the app's private directory,
     * recreating the file empty if it already exists.
     */
    private static String preparePrivateFilePath(Context context, String fileName) {
        long startTime = System.currentTimeMillis();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // The directory name is fixed; getDir returns the app-private directory with that name,
        // creating it if needed.
        File fileDir = context.getDir(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
        String path = fileDir.getAbsolutePath();
        File file = new File(path);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(path + File.separator + fileName);
            // An earlier file is replaced by an empty one. When none exists nothing is created
            // here, since the caller's FileOutputStream creates it.
            if (file.exists()) {
                // Delete and create a fresh empty file
                file.delete();
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        path = file.getAbsolutePath();
        // Logs the prepared path before it is returned.
        Log.i(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + path);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return path;
    }

    /**
     * Writes bmp at quality 100 in the given format, first recreating the file empty through
     * createFreshFile, which also makes missing parents. Returns compress's result, and false for
     * a null or recycled bitmap or on any exception.
     */
    public static boolean saveBitmap(Bitmap bmp, String path, Bitmap.CompressFormat format) {
        long startTime = System.currentTimeMillis();
        boolean ok = false;
        int quality = 100;
        if (bmp == null || bmp.isRecycled()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }

        OutputStream os = null;
        try {
            FileUtils3.createFreshFile(path, false);
            os = new FileOutputStream(path);
            ok = bmp.compress(format, quality, os);
            os.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ok;

    }

    /**
     * Text before the last '/'. Examples: "/a/b/c" gives "/a/b", "/c" gives "" and "c" gives "". A
     * null absPath throws NullPointerException.
     */
    public static String getParentPath(String absPath) {
        long startTime = System.currentTimeMillis();
        int lastIdx = absPath.lastIndexOf('/');
        if (lastIdx != -1) {
            String parentPath = absPath.substring(0, lastIdx);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return parentPath;
        } else {

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return "";
        }
    }


    /**
     * Reads at most the first 128 bytes of raw resource rid in one read call, decodes them with
     * the default charset and trims them. Longer resources are cut, for example a 200-byte
     * resource yields at most its first 128 bytes.
     */
    public static String readRawResource(Context context, int rid) {
        long startTime = System.currentTimeMillis();
        if (context == null) {

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        String value = null;
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(rid);
            if (is != null) {
                byte[] data = new byte[128];
                int readLen = 0;
                readLen = is.read(data);
                if (readLen > 0) {
                    // An empty resource leaves value null, as does any Throwable such as an
                    // unknown resource id; only a null context returns earlier.
                    value = new String(data, 0, readLen).trim();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    public static File getExternalOrInternalDir(Context context, String type) {
        long startTime = System.currentTimeMillis();
        // getExternalFilesDir returns null when shared storage is not available. The fallback to
        // getFilesDir ignores type.
        File fileDir = context.getExternalFilesDir(type);
        if (fileDir == null) {
            fileDir = context.getFilesDir();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return fileDir;
    }

    /**
     * Creates a new file at the given path. An existing file is deleted first
     * when overwrite is true; otherwise false is returned.
     *
     * @param path      the file path to create
     * @param overwrite if true, an existing file is deleted first
     * @return true if the file was created
     */
    public static boolean createFileIfAllowed(String path, boolean overwrite) {
        long startTime = System.currentTimeMillis();
        File file = new File(path);
        // An existing file is deleted only when overwrite is true; otherwise the call stops with
        // false and leaves the file alone.
        if (file.exists()) {
            if (overwrite) {
                file.delete();
            } else {
                System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {})
                                            + path + StringDecoder.decode(new byte[] {}, new byte[] {}));

                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1716955231556L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
        }
        // A path ending in the separator names a directory, not a file, so it is refused before
        // anything is created.
        if (path.endsWith(File.separator)) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + path + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (!file.getParentFile().exists()) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Missing parents are created first; false from mkdirs makes the method return false.
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1716955231556L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
        }
        try {
            // createNewFile returns false when a file already exists at path by then, which this
            // method reports as failure.
            if (file.createNewFile()) {
                System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {})
                                            + path + StringDecoder.decode(new byte[] {}, new byte[] {})
                );
            } else {
                System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {})
                                            + path + StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1716955231556L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + path + StringDecoder.decode(new byte[] {}, new byte[] {})
            );
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * Read a file to a string and return it
     *
     * @param path path to the file to be read on
     * @return the string that has the file contents; null on failure
     */
    public static String readFileAsString(String path) {
        long startTime = System.currentTimeMillis();
        String ret = null;
        // A null or empty path and a missing file both give null, not "", unlike readFileText.
        if (path == null || "".equals(path)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }

        File file = new File(path);
        if (!file.exists()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }

        InputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // readStreamWithCharset returns null on a decoding failure or an unknown charset name,
            // so that null passes through as the result.
            ret = readStreamWithCharset(fis, StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * Copies the content of an InputStream to a file location in safely way.
     *
     * @param in
     *            InputStream with data to be saved to file.
     * @param dst
     *            File to save the data.
     * @return true if the copy is succesful, false otherwise.
     */
    public static boolean copyStreamToFile(InputStream in, File dst) {
        long startTime = System.currentTimeMillis();
        try {
            // Handle possibility of pre-existing file
            if (dst.exists()) {
                dst.delete();
            }

            FileOutputStream out = new FileOutputStream(dst);

            // Transfer bytes from in to out
            byte[] buf = new byte[4096];
            int len;
            try {
                // Reads until -1; a zero-length read just continues the loop.
                while ((len = in.read(buf)) >= 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                // In finally so that even after a read error the written part is flushed, synced
                // and closed. The IOException then reaches the outer catch and the result is
                // false.
                out.flush();
                try {
                    // sync forces the written bytes to the storage device before close, so a crash
                    // right after the copy does not lose them. A sync failure is ignored and still
                    // counts as success.
                    out.getFD().sync();
                } catch (IOException e) {
                }
                out.close();
            }
        } catch (IOException e) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;

    }

    /**
     * Reads the MediaStore entry for fileName as text. getMediaStoreUri inserts an entry when none
     * matches, so reading an unknown name creates an empty one and returns "".
     */
    private static String readMediaStoreText(Context context, String fileName) {
        long startTime = System.currentTimeMillis();
        Uri uri = FileUtils3.getMediaStoreUri(context, fileName);
        if (uri == null) {

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return "";
        }

        if (LogUtil.isDebugEnabled()) {
            LogUtil.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + FileUtils3.getDisplayName(context, uri)
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + uri.toString());
        }

        InputStream in = null;
        BufferedReader reader = null;
        StringBuilder buffer = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            reader = new BufferedReader(new InputStreamReader(in));
            buffer = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line is followed by '\n', so CRLF becomes LF and text without a final
                // newline gains one. Example: "a\r\nb" gives "a\nb\n".
                buffer.append(line).append('\n');
            }
            return buffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        return "";
    }

    /**
     * Character counterpart of copyStream: count is the number of chars copied, and neither side
     * is closed or flushed.
     */
    private static int copyReader(Reader reader, Writer writer) throws IOException {
        long startTime = System.currentTimeMillis();
        char[] buffer = new char[4096];
        int count = 0;
        int n = 0;
        while (-1 != (n = reader.read(buffer))) {
            writer.write(buffer, 0, n);
            count += n;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return count;
    }

    /**
     * Queries uri with an empty projection and reads one fixed column from the first row; the
     * result is null when there is no row. Query exceptions reach the caller, and the cursor is
     * still closed in finally.
     */
    private static String getDisplayName(Context context, Uri uri) {
        long startTime = System.currentTimeMillis();
        String displayName = null;
        String[] projection = new String[] {};

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIdx = cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {}));
                displayName = cursor.getString(columnIdx);
            }
            return displayName;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Reads a stream into a string using the given charset.
     *
     * @param is      the stream to read
     * @param charset the charset name
     * @return the text, or null on failure
     */
    public static String readStreamWithCharset(InputStream is, String charset) {
        long startTime = System.currentTimeMillis();
        InputStreamReader reader = null;
        try {
            StringWriter writer = new StringWriter();
            // An unknown charset name throws UnsupportedEncodingException here, which the catch
            // turns into null.
            reader = new InputStreamReader(is, charset);
            FileUtils3.copyReader(reader, writer);
            String ret = writer.toString();
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the InputStreamReader also closes is, so the caller's stream is already
            // closed when this method returns.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        return null;
    }

    /**
     * Formats the date of a given timestamp
     *
     * @param context   application context, needed to access device settings
     * @param timestamp timestamp to be converted to date/time format
     * @return string with formatted date
     */
    public static String formatDateTime(Context context, long timestamp) {
        long startTime = System.currentTimeMillis();
        // Both formats follow the device's locale and its 12 or 24 hour setting. The result is the
        // date, a space, then the time.
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(timestamp);
        String ret = dateFormat.format(date) + " " + timeFormat.format(date);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    public static StorageStats getStorageStats() {
        long startTime = System.currentTimeMillis();
        // Statistics are gathered only when the storage state equals a fixed expected state; any
        // other state gives null.
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            File path = Environment.getExternalStorageDirectory();
            StorageStats result;
            try {
                StatFs stats = new StatFs(path.getPath());
                // The block values are taken into long variables before multiplying, so the
                // products do not overflow int. Example: 1,000,000 blocks of 4096 bytes is
                // 4,096,000,000, larger than Integer.MAX_VALUE.
                long blockCount = stats.getBlockCount();
                long blockSize = stats.getBlockSize();
                long availableBlocks = stats.getAvailableBlocks();
                stats.getFreeBlocks();

                result = new StorageStats();
                result.totalBytes = blockCount * blockSize;
                result.availableBytes = availableBlocks * blockSize;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1716955231556L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return null;
            }

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * Plain holder filled by getStorageStats; both fields are in bytes. availableBytes comes from
     * available blocks, not free blocks.
     */
    public static class StorageStats {
        public long totalBytes;
        public long availableBytes;
    }

    /**
     * Determine whether external storage is currently mounted
     *
     * @return true: mounted; false: not mounted
     */
    public static boolean isExternalStorageMounted() {
        long startTime = System.currentTimeMillis();
        // The fixed state text is compared first, so a null state gives false instead of an
        // exception.
        boolean result = StringDecoder.decode(new byte[] {}, new byte[] {})
                .equals(Environment.getExternalStorageState());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (result)
            return true;
        else
            return false;
    }

    public static String readTextStream(InputStream is) {
        long startTime = System.currentTimeMillis();
        String str = "";
        BufferedReader reader = null;
        try {
            BufferedInputStream bts = new BufferedInputStream(is);
            // mark, read and reset leave the first three bytes in the stream, so the reader still
            // sees them. The mark limit of 4 covers the 3 bytes read.
            bts.mark(4);
            byte[] head = new byte[3];
            // A stream shorter than three bytes leaves the rest of head zero, which matches no
            // byte order mark and takes the last branch.
            bts.read(head);
            bts.reset();
            // Pick the charset from the byte order mark
            if(head[0]==-17 && head[1]==-69 && head[2]==-65){
                reader = new BufferedReader(new InputStreamReader(bts, StringDecoder.decode(new byte[] {}, new byte[] {})));
            }else if (head[0] == -1 && head[1] == -2) {
                reader = new BufferedReader(new InputStreamReader(bts, StringDecoder.decode(new byte[] {}, new byte[] {})));
            }else if (head[0] == -2 && head[1] == -1) {
                reader = new BufferedReader(new InputStreamReader(bts, StringDecoder.decode(new byte[] {}, new byte[] {})));
            }else if (head[0] == -1 && head[1] == -1) {
                reader = new BufferedReader(new InputStreamReader(bts, StringDecoder.decode(new byte[] {}, new byte[] {})));
            }else{
                reader = new BufferedReader(new InputStreamReader(bts, StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            String data = reader.readLine();
            while(data!=null){
                // Each line gets "\n", so CRLF becomes LF and a missing final newline is added.
                // Example: "a\r\nb" gives "a\nb\n".
                str += data+"\n";
                data = reader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(reader!=null){
                try {
                    // Closing the reader closes bts and the caller's stream with it, so
                    // readFileText's own close finds it already closed.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    /**
     * Extract the correspond APK icon according to the path of APK file
     *
     * @param context      Application context
     * @param fileAbsPath  the APK file path
     * @return  If successful, return the corresponding icon drawable
     */
    public static Drawable getApkIcon(Context context, String fileAbsPath) {
        long startTime = System.currentTimeMillis();
        PackageManager pm = context.getPackageManager();
        // Parses the archive file without installing it; null means it is not a readable package.
        PackageInfo pkgInfo = pm.getPackageArchiveInfo(fileAbsPath, PackageManager.GET_ACTIVITIES);
        if (pkgInfo != null) {
            ApplicationInfo appInfo = pkgInfo.applicationInfo;
            // loadIcon loads the app's resources through these two paths, so both are pointed at
            // the archive file before the icon is requested.
            appInfo.sourceDir = fileAbsPath;
            appInfo.publicSourceDir = fileAbsPath;
            try {
                Drawable icon = appInfo.loadIcon(pm);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1716955231556L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return icon;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * Read file as byte array
     *
     * @param sPath
     *            file path
     * @return Read data byte in contents
     */
    public static byte[] readFileBytes(String sPath) {
        long startTime = System.currentTimeMillis();
        byte[] tmpByte = null;
        try {
            File file = new File(sPath);
            FileInputStream in = new FileInputStream(file);
            DataInputStream dis = new DataInputStream(in);
            BufferedInputStream binFile = new BufferedInputStream(dis);
            // The array is sized from file.length and filled by a single read call. A missing file
            // gives null, since the exception comes before the allocation.
            tmpByte = new byte[(int) file.length()];
            binFile.read(tmpByte);
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return tmpByte;
    }

    /**
     * Unzip the input zip file
     *
     * @param inputPathFile
     *            the zip file path
     * @param inputTargetPath
     *            the target path after unzip file
     * @throws Exception
     */
    public static void unzip(String inputPathFile, String inputTargetPath) throws Exception {
        long startTime = System.currentTimeMillis();
        ZipFile zipFile = new ZipFile(inputPathFile);
        Enumeration<? extends ZipEntry> emu = zipFile.entries();
        while (emu.hasMoreElements()) {
            ZipEntry entry = emu.nextElement();
            String entryName = entry.getName();
            // Entries with an empty name, or with a name that contains a fixed marker text, are
            // skipped and never joined onto the target path.
            if (TextUtils.isEmpty(entryName) || entryName.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                continue;
            }
            // Entry names use '/' as in the zip format, and the result is joined under
            // inputTargetPath with File.separator.
            String outPath = (inputTargetPath + File.separator + entryName);

            if (entry.isDirectory()) {
                File file = new File(outPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
            } else {
                // Parent directories are created for every file entry, so files still extract when
                // their directory entries come later or are missing from the archive.
                String dirPath = outPath.substring(0, outPath.lastIndexOf(File.separator));
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // An existing file at the output path is overwritten. Exceptions reach the caller,
                // so one bad entry stops the extraction.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(inputTargetPath + File.separator + entryName));
                BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(entry));
                byte[] buffer = new byte[1024];
                int len = bis.read(buffer);
                while (len != -1) {
                    bos.write(buffer, 0, len);
                    len = bis.read(buffer);
                }
                bos.close();
            }
        }
        zipFile.close();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Remove file extension
     *
     * @param filename file name
     * @return the name without extension, or blank if there is no '.'
     */
    public static String dropFileExtension(String filename) {
        long startTime = System.currentTimeMillis();
        // Unlike stripExtension, no '.' gives "" instead of the input. Examples: "a.b.c" gives
        // "a.b" and "abc" gives "".
        int i = filename.lastIndexOf('.');
        if (i != -1) {
            String resultFileName = filename.substring(0, i);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return resultFileName;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return "";
    }

    /**
     * Save file as bytes
     *
     * @param buf  to be written to file byte
     * @param filePathAndName   filepath and filename
     * @return True if successful, otherwise false
     */
    public static boolean writeBytesToFile(byte[] buf, String filePathAndName) {
        long startTime = System.currentTimeMillis();
        boolean ok = false;
        try {
            // createFreshFile removes any old file and creates an empty one with its parents, so
            // the write below starts from nothing. ok turns true only after the write, flush and
            // close all succeed.
            File file = createFreshFile(filePathAndName, false);
            FileOutputStream out = new FileOutputStream(file);
            out.write(buf);
            out.flush();
            out.close();
            ok = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ok;
    }

    /**
     * Write string string to file
     * @param buf string to be written to file
     * @param filePathAndName path and filename to be written to
     */
    public static void writeStringFile(String buf,String filePathAndName) {
        long startTime = System.currentTimeMillis();
        try {
            // FileOutputStream truncates an existing file, and the parent directory must already
            // exist. The bytes use the platform default charset, and any error is printed and
            // dropped.
            FileOutputStream fout = new FileOutputStream(filePathAndName);
            byte [] bytes = buf.getBytes();
            fout.write(bytes);
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 写入文本到外部文件
     *
     * @param context 　application context
     * @param fileName the external file name
     * @param text　the write text
     * @return the result of the write
     */
    public static boolean writeExternalText(Context context, String fileName, String text) {
        long startTime = System.currentTimeMillis();
        // Overwrites the external file; the empty break is ignored because appendText is false.
        boolean ret = writeExternalFile(context, fileName, text, false, "");
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * append the string text to external file
     * @param context　application context
     * @param fileName　filename to be appended
     * @param text　the string text to be appended
     * @param breakText text added after the appended text
     * @return the result of the write
     */
    public static boolean appendExternalText(Context context, String fileName, String text, String breakText) {
        long startTime = System.currentTimeMillis();
        // Appends text followed by breakText, creating the file and folder when missing.
        boolean ret = writeExternalFile(context, fileName, text, true, breakText);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * The file path name exists
     *
     * @param path  file path
     * @return True exists, otherwise not exists
     */
    public static boolean fileExists(String path) {
        long startTime = System.currentTimeMillis();
        boolean ret = false;
        try {
            // A null path makes the File constructor throw NullPointerException, which is caught
            // here, so the result is false rather than an exception.
            ret = (new File(path)).exists();
        } catch (Exception ex) {
            // Suppress exceptions...
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * Write or append text to external file
     *
     * @param context  application context
     * @param fileName　file name of external file
     * @param text　The  write text
     * @param appendText　If  is true,  will be appended to the end of the file
     * @param breakText　The end of the text
     * @return whether the text was written
     */
    private static boolean writeExternalFileImpl(Context context, String fileName, String text, boolean appendText, String breakText) {
        long startTime = System.currentTimeMillis();
        // Same path rule as readExternalFile, so text written here is exactly what that method
        // reads back.
        String filePath = Environment.getExternalStorageDirectory().getPath() + pathSeparator
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + pathSeparator + fileName;

        FileWriter out = null;
        boolean written = false;
        try {
            File file = new File(filePath);
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            // FileWriter's second argument picks append or truncate, and the text is encoded with
            // the platform default charset.
            out = new FileWriter(file, appendText);
            String finalTxt = text;
            if(appendText) {
                // The break text is added only when appending. Example: text "x" and break "\n"
                // add "x\n" at the end; an overwrite writes just "x".
                finalTxt += breakText;
            }
            out.write(finalTxt);
            // Set after write returns; an exception from write leaves it false.
            written = true;
            // Logs the path together with the full text written.
            LogUtil.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + filePath
                            + StringDecoder.decode(new byte[] {}, new byte[] {}) + finalTxt
            );
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return written;
    }

    public static boolean deleteDirectory(String dirPath) {
        long startTime = System.currentTimeMillis();
        // A trailing separator is added when missing; File drops it again, so it does not change
        // which directory is used.
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        File dirFile = new File(dirPath);
        // A missing path or a plain file gives false without deleting anything.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            // delete sub file
            if (files[i].isFile()) {
                // Files go through deleteFile and subdirectories recurse into this method. The
                // first failure stops the loop, so later entries and this directory are left in
                // place.
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
            // delete sub dir
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }

        if (!flag) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }

        // Succeeds only if every entry was removed, because File.delete refuses a non-empty
        // directory.
        boolean deleted = dirFile.delete();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return deleted;
    }

    public static boolean deleteFile(String filePath) {
        long startTime = System.currentTimeMillis();
        boolean ok = false;
        // A null or blank path and a missing file both give false.
        if (filePath != null && !"".equals(filePath.trim())) {
            File file = new File(filePath);
            if (file.exists()) {
                ok = file.delete();
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ok;
    }

    /**
     * Deletes a file, or a directory after deleting the entries directly inside it.
     *
     * @param path file or directory path
     * @return true if the path itself was deleted
     */
    public static boolean deletePath(String path) {
        long startTime = System.currentTimeMillis();
        if (path != null && !"".equals(path)) {
            File file = new File(path);
            if (!file.exists()) {
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1716955231556L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            // Only the entries directly inside are removed. A non-empty subdirectory cannot be
            // deleted by deleteFile, so the final delete fails. Example: dir/a.txt and
            // dir/sub/b.txt: a.txt is removed, sub stays, and the result is false.
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i].getAbsolutePath());
                }
            }
            // For a plain file this is the only deletion; for a directory it succeeds only when
            // the loop above emptied it.
            boolean deleted = file.delete();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231556L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return deleted;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231556L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }
}
