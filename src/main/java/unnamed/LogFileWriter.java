/*
 * Appends timestamped log lines to a file under the Downloads folder, doing all file work on one
 * background thread so callers do not block on I/O. log passes lines on only while FeatureFlags
 * reports the SDK ready. writeLog then formats each line and writes it through MediaStore on
 * Android 10 and later, or through a direct file path on older versions. The file name is built
 * once when the class initializes and includes the load time in milliseconds, so every line in one
 * process run goes to the same file.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileWriter {

    /**
     * Both branches of writeLog use this name, so MediaStore writes and direct-file writes target
     * the same file name.
     */
    private static final String fileName = StringDecoder.decode(new byte[] {}, new byte[] {})
            + System.currentTimeMillis()
            + StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * 536870912 bytes is 512 MiB. Above this size, old content is not copied forward (Android 10
     * and later) or the file is deleted before appending (older versions).
     */
    public static final long MAX_FILE_SIZE = 536870912L;
    /**
     * Length of the copy buffer in chars; at 2 bytes per char, one buffer takes 1 MiB.
     */
    private static final int BUFFER_SIZE = 524288;
    /**
     * Created on the first write and reused afterwards. Being single-threaded, it runs writes one
     * at a time in submission order, so two lines never interleave.
     */
    private static ExecutorService executor;
    /**
     * A path relative to the shared storage root, used as the MediaStore location on Android 10
     * and later. The older branch builds the matching absolute path from external storage.
     */
    private static final String logDirectory =
            Environment.DIRECTORY_DOWNLOADS
                    + File.separator
                    + ApiPaths.appDir
                    + File.separator
                    + StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * While the SDK is not ready the line is dropped, not queued for later.
     */
    public static void log(final String fn, final String msg) {
        if (FeatureFlags.getSdkReady()) {
            // The header field of the formatted line is a decoded constant, not a value the caller
            // passes.
            writeLog(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    fn,
                    msg);
        }
    }

    /**
     * Returns -1 for a missing path or a directory, so the size check in writeLog never deletes
     * either of those.
     */
    private static long getFileSize(final File file) {
        if (FileUtils.isFile(file)) {
            return file.length();
        } else {
            return -1;
        }
    }

    private static String getTimestamp() {
        long timestamp = System.currentTimeMillis();
        String timestampString = String.valueOf(timestamp);
        // A value shorter than 13 digits is scaled by 1000 as if it were in seconds. For example,
        // 999999999999 becomes 999999999999000, while a 13-digit value is used as is.
        if (timestampString.length() < 13) {
            timestamp *= 1000;
        }
        // A new SimpleDateFormat is created on each call because that class is not thread-safe and
        // must not be shared.
        String date =
                new SimpleDateFormat(
                                StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .format(new Date(timestamp));
        return date;
    }

    /**
     * The calling thread only submits the task. All formatting of the line and all file I/O run on
     * the executor.
     */
    private static void writeLog(final String fileHeader, final String fn, final String msg) {

        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        executor.execute(
                () -> {
                    // On Android 10 and later, the entry is found or created through MediaStore,
                    // its current content is read, and that content is written back followed by
                    // the new line.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String displayName = fileName;
                        String mimeType =
                                StringDecoder.decode(new byte[] {}, new byte[] {});
                        Uri uri =
                                MediaStoreHelper.findOrInsertWithFields(
                                        fileName, displayName, logDirectory, mimeType);
                        // With a null uri nothing is written and the line is lost.
                        if (uri != null) {
                            ContentResolver resolver =
                                    AppContext.getApplication().getContentResolver();
                            OutputStreamWriter bw = null;
                            InputStreamReader br = null;
                            try {
                                // Old content is read only when an input stream opens and reports
                                // fewer than MAX_FILE_SIZE bytes available. Otherwise br stays
                                // null and the old content is not copied forward.
                                InputStream inputStream = resolver.openInputStream(uri);
                                if (inputStream != null && inputStream.available() < MAX_FILE_SIZE) {
                                    br = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // If opening the output fails, bw stays null and the block below
                                // skips writing entirely.
                                bw =
                                        new OutputStreamWriter(
                                                new BufferedOutputStream(resolver.openOutputStream(uri)),
                                                StandardCharsets.UTF_8);
                            } catch (Exception e) {
                                // nothing is written when the output stream cannot be opened
                            }

                            if (bw != null) {
                                String timestamp = getTimestamp();
                                String fmt =
                                        StringDecoder.decode(new byte[] {}, new byte[] {});
                                // String.format fills the decoded pattern with the timestamp,
                                // header, function name and message, in that order.
                                String string = String.format(fmt, timestamp, fileHeader, fn, msg);
                                try {
                                    char[] buffer = new char[BUFFER_SIZE];
                                    int len;
                                    // The old content is copied in chunks of BUFFER_SIZE chars
                                    // first, so the new line lands after it.
                                    if (br != null) {
                                        while ((len = br.read(buffer)) != -1) {
                                            bw.write(buffer, 0, len);
                                        }
                                    }
                                    bw.write(string);
                                } catch (IOException e) {
                                    // the line is dropped on write failure
                                } finally {
                                    // 关闭资源
                                    try {
                                        // The two streams are closed separately, so a failure
                                        // while closing the writer still lets the reader be
                                        // closed. Closing bw also flushes the bytes it has
                                        // buffered.
                                        if (bw != null) {
                                            bw.close();
                                        }
                                    } catch (IOException e) {
                                        // ignored
                                    }
                                    try {
                                        if (br != null) {
                                            br.close();
                                        }
                                    } catch (IOException e) {
                                        // ignored
                                    }
                                }
                            }
                        }
                    } else {
                        // Before Android 10, the file is an absolute path under the external
                        // storage Downloads folder, with the same app directory and file name as
                        // the MediaStore branch.
                        File logFile =
                                new File(
                                        Environment.getExternalStorageDirectory()
                                                + File.separator
                                                + Environment.DIRECTORY_DOWNLOADS
                                                + File.separator
                                                + ApiPaths.appDir
                                                + File.separator
                                                + fileName);

                        // A file over 512 MiB is deleted so that the append below starts a fresh
                        // file. Because getFileSize returns -1 for anything that is not a file,
                        // only a regular file can be deleted here.
                        if (logFile.exists() && getFileSize(logFile) > MAX_FILE_SIZE) {
                            FileUtils.delete(logFile);
                        }

                        String timestamp = getTimestamp();
                        String fmt =
                                StringDecoder.decode(new byte[] {}, new byte[] {});
                        String string = String.format(fmt, timestamp, fileHeader, fn, msg);

                        // The final true makes this call append to the file instead of overwriting
                        // it.
                        FileIOUtils.writeFileFromString(logFile, string, true);
                    }
                });
    }
}
