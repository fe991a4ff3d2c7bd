/*
 * Supplies the media notification with its tap intent, title, body text, large icon and sub-text,
 * all read from the current Player through the MediaDescriptionAdapter callbacks. The intent is
 * fixed when the object is built. Every other value is read again from player.l11iII() on each
 * callback, so the notification reflects whatever that object holds at that moment.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class PlayerNotificationDescriptor
        implements PlayerNotificationManager.MediaDescriptionAdapter {

    /**
     * May be null. The same instance is handed back for every notification update.
     */
    @Nullable private final PendingIntent contentIntent;

    public PlayerNotificationDescriptor(@Nullable PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }

    @Override
    @Nullable
    public PendingIntent createCurrentContentIntent(Player player) {
        return contentIntent;
    }

    @Override
    @Nullable
    public CharSequence Illi1ili(Player player) {
        // The title falls back to iillIiIi only when liIil1I is null or empty, and that fallback
        // may itself be null.
        CharSequence title = player.l11iII().liIil1I;

        if (!TextUtils.isEmpty(title)) {
            return title;
        }

        return player.l11iII().iillIiIi;
    }

    @Override
    @Nullable
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // The icon is produced synchronously on each call and the BitmapCallback is never used, so
        // no later icon update is pushed.
        byte[] bitmapBytes = player.l11iII().iI1lI1;

        if (bitmapBytes == null) {
            return null;
        }

        // BitmapFactory returns null when the bytes cannot be decoded, so an unreadable image
        // shows no large icon instead of throwing.
        return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
    }

    @Override
    public CharSequence iilIIlIlI(Player player) {
        CharSequence description = player.l11iII().l1iIiiiI1;

        if (!TextUtils.isEmpty(description)) {
            return description;
        }

        CharSequence artist = player.l11iII().iIll11lI1;

        // The result is never null: an empty or missing l1iIiiiI1 falls to iIll11lI1, and a null
        // iIll11lI1 becomes an empty string.
        return artist != null ? artist : "";
    }

    @Override
    public CharSequence lliil11II(Player player) {
        return DescriptionAdapterDefaults.getSubText(this, player);
    }
}
