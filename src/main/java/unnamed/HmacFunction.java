/*
 * Adapts a javax.crypto Mac to the hash-function interface. The constructor builds and initialises
 * one Mac as a prototype and probes once whether it can be cloned. Each newHasher call then gives
 * a MacHasher its own Mac, cloned from the prototype when possible or else built anew from the
 * stored algorithm name and key. A MacHasher feeds every write into that Mac and, on hash,
 * finishes it and refuses any further use.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.Hasher;
import com.google.common.hash.HashCode;
import com.google.errorprone.annotations.Immutable;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

/**
 * Hash function adapter for {@link Mac} instances.
 *
 */
@Immutable
public final class HmacFunction extends AbstractHashFunction {

  private final Mac prototype;
  private final Key key;
  private final String toString;
  private final int bits;

  private final boolean supportsClone;

  public HmacFunction(String algorithmName, Key key, String toString) {
    prototype = createMac(algorithmName, key);
    this.key = Preconditions.checkNotNull(key);
    this.toString = Preconditions.checkNotNull(toString);
    // getMacLength reports bytes, so a Mac of 32 bytes gives bits = 256.
    bits = prototype.getMacLength() * 8;
    supportsClone = supportsClone(prototype);
  }

  private static Mac createMac(String algorithmName, Key key) {
    // An unknown algorithm name becomes IllegalStateException, while a key the Mac rejects becomes
    // IllegalArgumentException.
    try {
      Mac mac = Mac.getInstance(algorithmName);
      mac.init(key);
      return mac;
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    } catch (InvalidKeyException e) {
      throw new IllegalArgumentException(e);
    }
  }

  private static boolean supportsClone(Mac mac) {
    try {
      mac.clone();
      return true;
    } catch (CloneNotSupportedException e) {
      return false;
    }
  }

  @Override
  public int bits() {
    return bits;
  }

  @Override
  public Hasher newHasher() {
    // Cloning is tried first; if it still fails despite the earlier probe, control falls through
    // to building a fresh Mac from the algorithm name and key.
    if (supportsClone) {
      try {
        return new MacHasher(
            (Mac) prototype.clone());
      } catch (CloneNotSupportedException e) {
        // falls through
      }
    }
    return new MacHasher(createMac(prototype.getAlgorithm(), key));
  }

  @Override
  public String toString() {
    return toString;
  }

  public static final class MacHasher extends LittleEndianSink {

    private final Mac mac;
    private boolean done;

    private MacHasher(Mac mac) {
      this.mac = mac;
    }

    private void checkNotDone() {
      Preconditions.checkState(!done, "Cannot re-use a Hasher after calling hash() on it");
    }

    @Override
    public void writeBytes(byte[] b, int off, int len) {
      checkNotDone();
      mac.update(b, off, len);
    }

    @Override
    public void writeBuffer(ByteBuffer buffer) {
      checkNotDone();
      Preconditions.checkNotNull(buffer);
      mac.update(buffer);
    }
    @Override
    public void writeByteArray(byte[] b) {
      checkNotDone();
      mac.update(b);
    }

    @Override
    public HashCode hash() {
      checkNotDone();
      // done is set before doFinal, so any later write or hash call fails the state check.
      done = true;
      return HashCode.fromBytes(mac.doFinal());
    }

    @Override
    public void writeByte(byte b) {
      checkNotDone();
      mac.update(b);
    }
  }
}
