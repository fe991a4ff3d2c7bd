/*
 * Computes the lowercase hex MD5 of the app's first signing certificate, or returns an empty
 * string on any failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 应用签名摘要（签名证书的 MD5，十六进制小写），取不到时为空
 */
public final class AppDigestUtils {

    private AppDigestUtils() {
    }

    @SuppressWarnings("deprecation")
    public static String getDigest(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            StringBuilder hex = new StringBuilder();
            // Only the first signature is hashed; any further signers are ignored.
            for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) {
                // The formatter treats negative bytes as unsigned, so -1 becomes "ff" and 10
                // becomes "0a", giving 32 characters for the 16-byte digest.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
