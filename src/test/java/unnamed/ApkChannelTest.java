/*
 * Builds small zip files that carry an APK signing block holding one id-value pair, points the
 * application's sourceDir at them, and checks what the channel utilities read back. Valid JSON
 * under the channel id yields the channel and any other key. No block, another id, or a pair whose
 * length overruns the block each yields null. A separate test covers the de-duplication done by
 * the ignored-version store.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The channel comes from the APK's signing block, as the start reads it; skipped versions are remembered. */
@RunWith(RobolectricTestRunner.class)
public class ApkChannelTest {
    /**
     * The pair id under which these tests store the channel JSON; the second test uses a different
     * id to show that other pairs are not read.
     */
    private static final int CHANNEL_ID = 0x71777777;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startReadsChannelFromSigningBlock() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] value = "{\"channel\":\"store7\",\"campaign\":\"spring\"}".getBytes(StandardCharsets.UTF_8);
        // The utilities read the APK from sourceDir, so each case points it at the file just
        // built.
        context.getApplicationInfo().sourceDir = writeApk(signingBlock(CHANNEL_ID, value)).getPath();

        assertEquals("store7", ChannelUtils.getChannel(context));
        assertEquals("spring", ApkChannelUtils.getChannelValue(context, "campaign"));
    }

    @Test
    public void apkWithoutUsableBlockHasNoChannel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().sourceDir = writeApk(null).getPath();
        assertNull(ApkChannelUtils.getChannel(context));

        byte[] other = signingBlock(0x12345678, "{\"channel\":\"x\"}".getBytes(StandardCharsets.UTF_8));
        context.getApplicationInfo().sourceDir = writeApk(other).getPath();
        assertNull(ApkChannelUtils.getChannel(context));

        byte[] broken = signingBlock(CHANNEL_ID, new byte[]{'{'});
        // Offset 8 is the first pair's length field, right after the leading 8-byte block size;
        // for this one-byte value it normally holds 4 + 1 = 5.
        ByteBuffer.wrap(broken).order(ByteOrder.LITTLE_ENDIAN).putLong(8, 1000L); // pair longer than the block
        context.getApplicationInfo().sourceDir = writeApk(broken).getPath();
        assertNull(ApkChannelUtils.readChannelMap(context));
    }

    @Test
    public void ignoredVersionsAreStoredOnce() {
        IgnoredVersionStore.addIgnoredVersion(31);
        IgnoredVersionStore.addIgnoredVersion(32);
        IgnoredVersionStore.addIgnoredVersion(31);
        // Versions come back as strings in first-added order, and the repeated 31 is kept only
        // once.
        assertEquals(Arrays.asList("31", "32"), IgnoredVersionStore.getIgnoredVersions());
    }

    /**
     * Lays out a little-endian signing block: the block size, one pair (8-byte length, 4-byte id,
     * value), the block size again, then the 16-byte magic. The size fields count everything after
     * the leading one, hence the extra 8 bytes allocated. For a 1-byte value the pair takes 13
     * bytes, the size is 37 and the array is 45 bytes.
     */
    private static byte[] signingBlock(int id, byte[] value) {
        int pairs = 8 + 4 + value.length;
        long size = pairs + 8 + 16;
        ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(size).putLong(4 + value.length).putInt(id).put(value).putLong(size);
        block.put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        return block.array();
    }

    /** A zip with one entry; a given signing block goes right before its central directory. */
    private File writeApk(byte[] block) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{1, 2, 3});
            zip.closeEntry();
        }
        byte[] zip = bytes.toByteArray();
        if (block != null) {
            ByteBuffer eocd = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN);
            // The end-of-central-directory record is the last 22 bytes because no archive comment
            // is written; the central directory's offset is stored 16 bytes into it.
            int eocdAt = zip.length - 22;
            int cdOffset = eocd.getInt(eocdAt + 16);
            // Inserting the block before the central directory moves the directory by the block's
            // length, so the stored offset is raised to match; the block then sits directly before
            // that offset.
            eocd.putInt(eocdAt + 16, cdOffset + block.length);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(zip, 0, cdOffset);
            out.write(block);
            out.write(zip, cdOffset, zip.length - cdOffset);
            zip = out.toByteArray();
        }
        File apk = folder.newFile();
        Files.write(apk.toPath(), zip);
        return apk;
    }
}
