/*
 * Extends FunctionBase with callbacks for SDK requests and responses and for media results, plus
 * calls that send a message or web page from a Context.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WxResponseListener extends FunctionBase {
    void onMediaResult(int i, Profile profile);

    void sendMessage(Context context, String str, PayCallback payCallback);

    void sendWebPage(Context context, int i, LoginListener2 wxReplyListener);

    void onResponse(int i, BaseResp baseResp);

    void onRequest(LoginListener2 wxReplyListener);
}
