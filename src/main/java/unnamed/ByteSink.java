/*
 * Reduces every Hasher put method to single-byte putByte calls in little-endian order, so a
 * subclass supplies only putByte and hash. Booleans, floats and doubles become bytes through fixed
 * bit patterns, and buffers are fed one byte at a time.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** A {@link Hasher} that turns every typed value into bytes; subclasses take the bytes. */
@CanIgnoreReturnValue
public abstract class ByteSink implements Hasher {

    @Override
    public final Hasher putBoolean(boolean b) {
        // true writes the byte 1 and false writes 0.
        return putByte(b ? (byte) 1 : (byte) 0);
    }

    @Override
    public final Hasher putDouble(double d) {
        // Raw bits keep each NaN pattern distinct, unlike doubleToLongBits.
        return putLong(Double.doubleToRawLongBits(d));
    }

    @Override
    public final Hasher putFloat(float f) {
        return putInt(Float.floatToRawIntBits(f));
    }

    @Override
    public Hasher putUnencodedChars(CharSequence charSequence) {
        // Writes two bytes per char with no charset, so a surrogate pair goes through as two
        // separate chars.
        for (int i = 0, len = charSequence.length(); i < len; i++) {
            putChar(charSequence.charAt(i));
        }
        return this;
    }

    @Override
    public Hasher putString(CharSequence charSequence, Charset charset) {
        return putBytes(charSequence.toString().getBytes(charset));
    }

    @Override
    public Hasher putBytes(byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }

    @Override
    public Hasher putBytes(byte[] bytes, int off, int len) {
        // Throws IndexOutOfBoundsException when off is negative, or when off+len goes past the
        // array end or overflows below off.
        Preconditions.checkPositionIndexes(off, off + len, bytes.length);
        for (int i = 0; i < len; i++) {
            putByte(bytes[off + i]);
        }
        return this;
    }

    @Override
    public Hasher putBytes(ByteBuffer b) {
        if (b.hasArray()) {
            putBytes(b.array(), b.arrayOffset() + b.position(), b.remaining());
            // The array path reads without moving the buffer, so position is advanced to the limit
            // by hand to match the get() path.
            b.position(b.limit());
        } else {
            for (int remaining = b.remaining(); remaining > 0; remaining--) {
                putByte(b.get());
            }
        }
        return this;
    }

    @Override
    public Hasher putShort(short s) {
        putByte((byte) s);
        putByte((byte) (s >>> 8));
        return this;
    }

    @Override
    public Hasher putInt(int i) {
        // Low byte first: putInt(0x01020304) emits 04, 03, 02, 01.
        putByte((byte) i);
        putByte((byte) (i >>> 8));
        putByte((byte) (i >>> 16));
        putByte((byte) (i >>> 24));
        return this;
    }

    @Override
    public Hasher putLong(long l) {
        // Eight bytes, with shifts from 0 through 56, least significant byte first.
        for (int i = 0; i < 64; i += 8) {
            putByte((byte) (l >>> i));
        }
        return this;
    }

    @Override
    public Hasher putChar(char c) {
        putByte((byte) c);
        putByte((byte) (c >>> 8));
        return this;
    }

    @Override
    public <T> Hasher putObject(T instance, Funnel<? super T> funnel) {
        funnel.funnel(instance, this);
        return this;
    }
}
