// Stand-in for walle's ApkUtil (com.meituan.android.walle, not served): finds the APK Signing Block before the
// central directory and reads its id-value pairs.
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApkSigningBlockUtils {
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private ApkSigningBlockUtils() {
    }

    public static final class Pair<A, B> {
        private final A first;
        private final B second;

        Pair(A first, B second) {
            this.first = first;
            this.second = second;
        }

        public A getFirst() {
            return first;
        }

        public B getSecond() {
            return second;
        }
    }

    /** The signing block (with its leading size field) and its offset in the file. */
    public static Pair<ByteBuffer, Long> findApkSigningBlock(FileChannel channel)
            throws IOException, SignatureNotFoundException {
        long centralDirOffset = findCentralDirOffset(channel);
        if (centralDirOffset < 32) {
            throw new SignatureNotFoundException("too small for an APK Signing Block");
        }
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException("no APK Signing Block before the central directory");
        }
        long sizeInFooter = footer.getLong(0);
        long blockOffset = centralDirOffset - sizeInFooter - 8;
        if (sizeInFooter < 24 || blockOffset < 0 || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new SignatureNotFoundException("APK Signing Block size out of range");
        }
        ByteBuffer block = read(channel, blockOffset, (int) (sizeInFooter + 8));
        if (block.getLong(0) != sizeInFooter) {
            throw new SignatureNotFoundException("APK Signing Block sizes differ");
        }
        return new Pair<>(block, blockOffset);
    }

    /** The id-value pairs of a signing block as {@link #findApkSigningBlock} gives it. */
    public static Map<Integer, ByteBuffer> findIdValues(ByteBuffer block) throws SignatureNotFoundException {
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        pairs.limit(block.capacity() - 24);
        pairs = pairs.slice().order(ByteOrder.LITTLE_ENDIAN);
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("truncated id-value pair");
            }
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new SignatureNotFoundException("id-value pair length out of range: " + length);
            }
            int next = pairs.position() + (int) length;
            int id = pairs.getInt();
            ByteBuffer value = pairs.duplicate();
            value.limit(next);
            values.put(id, value.slice());
            pairs.position(next);
        }
        return values;
    }

    private static long findCentralDirOffset(FileChannel channel) throws IOException, SignatureNotFoundException {
        long size = channel.size();
        if (size < EOCD_MIN_SIZE) {
            throw new SignatureNotFoundException("not a zip file");
        }
        int window = (int) Math.min(size, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = read(channel, size - window, window);
        for (int at = window - EOCD_MIN_SIZE; at >= 0; at--) {
            if (tail.getInt(at) == EOCD_SIGNATURE && (tail.getShort(at + 20) & 0xffff) == window - EOCD_MIN_SIZE - at) {
                return tail.getInt(at + 16) & 0xffffffffL;
            }
        }
        throw new SignatureNotFoundException("no end of central directory");
    }

    private static ByteBuffer read(FileChannel channel, long offset, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                throw new IOException("unexpected end of file");
            }
        }
        buffer.flip();
        return buffer;
    }
}
