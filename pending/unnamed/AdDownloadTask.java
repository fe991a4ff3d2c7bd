/*
 * Holds a target file, a result listener and an ad source, and subclasses supply the dialog.
 * download passes the file's absolute path, the listener and the application context to the
 * source's downloader. notifyStart and finish forward to the source's callback only when one is
 * set. The ad source and file must be set before download, and the listener before finish.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

public abstract class AdDownloadTask {
  public File file;
  public AdListener listener;
  public AdSourceHolder adSource;


  public abstract Dialog createDialog(Activity activity);


  public final void setFile(File file) {
    this.file = file;
  }

  public final void setListener(AdListener listener) {
    this.listener = listener;
  }

  public final void download() {
    adSource.getDownloader().download(AppContextHolder.getInstance().getContext(), file.getAbsolutePath(), listener);
  }

  public final void notifyStart(){
    if (adSource.getCallback() != null) {
      adSource.getCallback().onStart();
    }

  }

  public final void finish(){
    if (adSource.getCallback() != null) {
      adSource.getCallback().onComplete(listener);
    }
    // Runs even when no callback is set, so the listener's version is recorded as ignored every
    // time finish is called.
    IgnoredVersionStore.addIgnoredVersion(listener.getVersion());
  }


  public final void setAdSource(AdSourceHolder adSource) {
    this.adSource = adSource;
  }
}
