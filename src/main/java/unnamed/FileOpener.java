/*
 * Points an Intent at a file with the given MIME type, choosing the kind of URI by Android
 * version.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * 给打开文件的 Intent 设置数据与类型；7.0 起用 FileProvider 的 Uri 并授予读（写）权限
 */
public final class FileOpener {

    private FileOpener() {
    }

    public static void setIntentData(Context context, Intent intent, String type, File file, boolean writeAble) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = UriUtils.file2Uri(file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            // Below API 24 a plain file URI works, so no grant flags are added.
            uri = Uri.fromFile(file);
        }
        // Both are set in one call because setData clears the type and setType clears the data.
        intent.setDataAndType(uri, type);
    }
}
