/*
 * Computes a digest of the app's first signing certificate and either compares it with an expected
 * value or, in debug mode, posts it to a server with device and app identifiers.
 * getSignatureDigest reads the signature through PackageManager, parses it as an X.509 certificate
 * and hashes its encoded form with the named MessageDigest algorithm. toHex then renders the hash
 * as colon-separated uppercase hex. reportSignature sends the result asynchronously through
 * JsonRequest3 and only logs the outcome. verifySignature passes the digest through
 * Convert.convert before an exact string comparison. Both public methods catch failures instead of
 * throwing them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 簽章驗證與回報工具類別（SignatureChecker）
 * <p>
 * 功能：
 * 1. 計算應用程式的簽章摘要
 * 2. 將簽章資訊上傳至伺服器
 * 3. 本地進行簽章比對
 */
public final class SignatureChecker {

    // 常量字串
    public interface Keys {
        String constantOne = StringDecoder.decode(new byte[]{}, new byte[]{});

        String constantTwo = StringDecoder.decode(new byte[]{}, new byte[]{});

        String constantThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 將位元陣列轉換為十六進位字串，每個位元組之間以冒號分隔
     *
     * @param data 需轉換的位元陣列（通常為簽章摘要）
     * @return 以冒號分隔的大寫十六進位字串
     */
    private static String toHex(byte[] data) {
        final long timestamp1 = System.currentTimeMillis();
        // 預分配容量
        StringBuilder sb = new StringBuilder(2 * data.length);

        // 遍歷每個位元組
        for (int i = 0; i < data.length; i++) {
            // 將位元組轉換為整數並取得十六進位字串
            String byteHex = Integer.toHexString(data[i]);

            // 依長度調整
            int len = byteHex.length();
            // Integer.toHexString sign-extends the byte to an int. So 0x0A gives "a", which gets
            // the decoded prefix, 0x7F gives "7f", and -1 gives "ffffffff", of which only the last
            // two characters "ff" are kept. Example: bytes {0x7F, -1} become "7F:FF".
            if (len == 1) {
                byteHex = StringDecoder.decode(new byte[]{}, new byte[]{}) + byteHex;
            }
            if (len > 2) { // 取最後兩位（處理負數補碼問題）
                byteHex = byteHex.substring(len - 2, len);
            }

            // 轉為大寫並加入 StringBuilder
            sb.append(byteHex.toUpperCase());

            // 除最後一個位元組外，每個位元組後加冒號分隔
            if (i < data.length - 1) {
                // The separator goes between bytes only, so a single byte has no colon and an
                // empty array gives an empty string.
                sb.append(':');
            }
        }
        long elapsed = System.currentTimeMillis() - timestamp1;
        if (elapsed > 1716955231220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 傳回最終字串
        return sb.toString();
    }

    /**
     * 將當前應用的簽章摘要上傳至伺服器
     * <p>
     * 僅在 isDebugMode() 為 true 時執行，回報設備資訊與簽章雜湊值
     *
     * @param context 上下文，用於獲取應用簽章與設定網路請求
     */
    public static void reportSignature(Context context) {
        final long timestamp1 = System.currentTimeMillis();

        // Outside debug mode the method returns before touching PackageManager or the network.
        if (!AppInitializer2.isDebugMode()) {
            long elapsed = System.currentTimeMillis() - timestamp1;
            if (elapsed > 1716955231220L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        try {
            // 取得應用簽章摘要（用於後端比對）
            String signature = getSignatureDigest(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 建立請求參數
            JSONObject jsonParam = new JSONObject();
            // A JSONException is only printed here. The request still goes out, carrying whichever
            // keys were added before the failure.
            try {
                jsonParam.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AppInitializer2.getDeviceId(AppInitializer2.getApplication())
                );
                jsonParam.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AppInitializer2.getAppIdentifier()
                );
                jsonParam.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        signature
                );
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 根據當前模式選擇位址
            String urlSuffix = ServiceLocator.get(AppConfig2.class).getType() == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});

            // 構建完整請求 URL
            String finalUrl = DeviceInfoHelper.buildSignature(urlSuffix, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 發送請求至伺服器
            ((JsonRequest3) JsonRequest3.newBuilder(context)
                    .setUrl(finalUrl)
                    .setParams(jsonParam)
                    .setMethod(1)
                    .setResponseListener(response -> {
                        final long timestamp = System.currentTimeMillis();
                        // 解析伺服器回應
                        int statusCode = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                        // A status of 1 is logged through LogUtil.error. Any other value goes to
                        // LogUtil.info, including a missing field, which defaults to -1.
                        if (statusCode == 1) {
                            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        long elapsed = System.currentTimeMillis() - timestamp;
                        if (elapsed > 1716955231220L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(error -> {
                        // On a failed request the error listener only writes a log entry; nothing
                        // retries the request or reports back to the caller.
                        final long timestamp = System.currentTimeMillis();
                        // 請求失敗，記錄日誌
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - timestamp;
                        if (elapsed > 1716955231220L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .build())
                    .send();
        } catch (Exception e) {
            // 忽略例外，不上報
        }
        long elapsed = System.currentTimeMillis() - timestamp1;
        if (elapsed > 1716955231220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 計算當前應用簽章的指定摘要值
     * <p>
     * 利用 PackageManager 獲取應用第一個簽章，並使用 X509 憑證解析與雜湊計算
     *
     * @param context   應用上下文
     * @param algorithm 摘要演算法
     * @return 簽章摘要的十六進位字串（以冒號分隔）
     */
    private static String getSignatureDigest(Context context, String algorithm) throws Exception {
        // Only the first entry of packageInfo.signatures is hashed, so other signers never change
        // the result. An empty array would throw an index exception to the caller.
        final long timestamp1 = System.currentTimeMillis();
        // 取得封裝應用的 PackageInfo，並請求 GET_SIGNATURES 以獲取簽章資訊
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                context.getPackageName(), PackageManager.GET_SIGNATURES);

        // 取得第一個簽章
        byte[] signature = packageInfo.signatures[0].toByteArray();

        // 解析簽章為 X509 憑證
        ByteArrayInputStream inputStream = new ByteArrayInputStream(signature);
        // The raw signature bytes are parsed by a certificate factory whose type name is decoded.
        // A parse failure throws out to the caller.
        CertificateFactory certFactory = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        X509Certificate certificate = (X509Certificate) certFactory.generateCertificate(inputStream);

        // 計算憑證內容的雜湊值
        byte[] certEncoded = certificate.getEncoded();
        // getInstance throws for an unsupported algorithm name; both callers catch it.
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        byte[] hashedBytes = digest.digest(certEncoded);

        // 轉換為十六進位字串並傳回
        String result = toHex(hashedBytes);
        long elapsed = System.currentTimeMillis() - timestamp1;
        if (elapsed > 1716955231219L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 驗證當前應用的簽章是否與指定的雜湊值匹配
     *
     * @param context      應用上下文
     * @param expectedHash 預期的簽章雜湊值
     * @return 若簽章相符(true)，否則(false)；若比對時發生例外則傳回 false
     */
    public static boolean verifySignature(Context context, String expectedHash) {
        final long timestamp1 = System.currentTimeMillis();
        // The check is marked before the input is validated, so it is recorded even when false is
        // returned for an empty expectedHash.
        StandardCheckManager.markChecked(2);

        // A null or empty expected value is rejected with a log entry, without reading the package
        // signature.
        if (expectedHash == null || expectedHash.length() == 0) {
            LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - timestamp1;
            if (elapsed > 1716955231220L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        boolean result;
        try {
            // 取得當前簽章摘要並轉換
            String currentSignature = getSignatureDigest(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The colon-separated hex digest is passed through Convert.convert, so expectedHash
            // must be in that converted form, not in the raw hex.
            String encoded = Convert.convert(currentSignature);

            // 比對是否與預期值相同
            result = TextUtils.equals(encoded, expectedHash);
        } catch (Exception e) {
            // Any exception, whether from the package lookup, certificate parsing, hashing or
            // conversion, makes the check fail rather than throwing.
            result = false;
        }
        long elapsed = System.currentTimeMillis() - timestamp1;
        if (elapsed > 1716955231220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
