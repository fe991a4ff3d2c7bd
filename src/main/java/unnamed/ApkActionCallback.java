package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

/** Hears the choice made in GDT's open-or-install dialog ({@link ApkDownloadHelper}). */
public interface ApkActionCallback {

    /**
     * The open choice; onInstall is the install choice. Both pass the apk type.
     */
    void onLaunch(GdtApkType.Type type);

    void onInstall(GdtApkType.Type type);
}
