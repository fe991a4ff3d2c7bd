/*
 * Abstract callback that receives a context, an action string and a DownloadInfo2 response.
 */
package unnamed;

import android.content.Context;

public abstract class ResultCallback7 {

    public abstract void onResult(final Context context, final String action, final DownloadInfo2 response);

}
