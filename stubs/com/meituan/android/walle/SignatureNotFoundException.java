// Stand-in for com.meituan.android.walle.SignatureNotFoundException (walle, not served): the APK has no signing block.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
