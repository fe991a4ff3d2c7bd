/*
 * Looks up a value by integer id among the ID-value pairs in an APK's signing block and returns it
 * either as raw bytes or as a UTF-8 string. Each lookup opens the file, locates the signing block,
 * parses all its pairs and closes the file again. An I/O error, a missing signing block or an
 * absent id all produce null rather than an exception.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ApkChannelReader2 {
    private ApkChannelReader2() {
    }

    /**
     * Returns null when the pairs cannot be read or the id has no entry; otherwise a fresh copy of
     * the value bytes.
     */
    public static byte[] getPairValue(File apkFile, int id) {
        Map<Integer, ByteBuffer> idValues = findIdValuePairs(apkFile);
        if (idValues == null) {
            return null;
        }
        ByteBuffer byteBuffer = idValues.get(id);
        if (byteBuffer == null) {
            return null;
        }
        return toByteArray(byteBuffer);
    }

    /**
     * Copies only the bytes between position and limit, shifted by the array offset, so a slice of
     * a larger backing array yields just its own bytes; with offset 10, position 2 and limit 6 it
     * copies indices 12 to 15. The buffer must be array-backed.
     */
    private static byte[] toByteArray(ByteBuffer buffer) {
        byte[] array = buffer.array();
        int arrayOffset = buffer.arrayOffset();
        return Arrays.copyOfRange(
                array,
                arrayOffset + buffer.position(),
                arrayOffset + buffer.limit());
    }

    public static String getPairString(File apkFile, int id) {
        byte[] value = getPairValue(apkFile, id);
        if (value == null) {
            return null;
        }
        // UTF-8 is a charset every Java platform must support, so the catch path is not expected;
        // if it runs, null is returned.
        try {
            return new String(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Map<Integer, ByteBuffer> findIdValuePairs(File apkFile) {
        RandomAccessFile randomAccessFile = null;
        FileChannel fileChannel = null;
        // Stays null if any step below throws, which callers read as "no pairs".
        Map<Integer, ByteBuffer> result = null;
        try {
            randomAccessFile = new RandomAccessFile(apkFile, "r");
            fileChannel = randomAccessFile.getChannel();
            // The located block is the first element of the returned pair.
            ByteBuffer apkSigningBlock = ApkSigningBlockUtils.findApkSigningBlock(fileChannel).getFirst();

            result = ApkSigningBlockUtils.findIdValues(apkSigningBlock);

        } catch (IOException ignored) {
        } catch (SignatureNotFoundException ignored) {
        } finally {
            // The channel and the file are closed in separate try blocks so a failure closing one
            // does not skip the other.
            try {
                if (fileChannel != null) {
                    fileChannel.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (IOException ignored) {
            }
        }

        return result;
    }

}
