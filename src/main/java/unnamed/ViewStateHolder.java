/*
 * Holds the state of one view slot: boolean lifecycle flags, a URL and title, the container and
 * handler it is bound to, an int array of dimensions, an index and an optional JSON object of
 * extras. Every accessor from isFinished through clearJson reads or writes one field between two
 * System.currentTimeMillis calls, and prints the elapsed time with a decoded suffix only when that
 * time exceeds a fixed threshold. The later accessors for gradient colors, text color and
 * getDisplayName return their fields directly. The JSON extras are the only state with logic:
 * markJsonFlag creates them lazily, mergeJson adopts or merges them, and clearJson drops them. No
 * method synchronizes, so callers on different threads must coordinate access themselves.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewStateHolder {
    /**
     * ready, visible and finished rely on Java's default of false, while loaded, hidden and paused
     * are set to false explicitly; both ways start at the same value.
     */
    private boolean ready;
    private boolean loaded = false;
    private boolean hidden = false;
    private boolean visible;
    private boolean finished;
    private boolean paused = false;
    private String url;
    private String title;
    private ViewGroup container;
    private ViewHandler handler;
    /**
     * Stored and returned by reference: setDimensions keeps the caller's array and getDimensions
     * hands back that same array, so a write into it by either side is seen by the other.
     */
    private int[] dimensions;
    /**
     * Null until markJsonFlag or mergeJson supplies an object, and null again after clearJson.
     */
    private JSONObject json;
    /**
     * Zero until setIndex is called; no range is checked on set or get.
     */
    private int index;

    public boolean isFinished() {
        long start = System.currentTimeMillis();
        boolean value = finished;
        long elapsed = System.currentTimeMillis() - start;
        // The timed span covers a single field read, so the print runs only if the clock advances
        // past the threshold between the two calls; the returned value never depends on this
        // check.
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String value = url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public JSONObject getJson() {
        long start = System.currentTimeMillis();
        JSONObject value = json;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public void setReady(boolean ready) {
        long start = System.currentTimeMillis();
        this.ready = ready;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public boolean isPaused() {
        long start = System.currentTimeMillis();
        boolean value = paused;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public boolean isHidden() {
        long start = System.currentTimeMillis();
        boolean value = hidden;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public void markJsonFlag() {
        long start = System.currentTimeMillis();
        // Creating the object on demand lets the flag be set before any mergeJson or after
        // clearJson, while an existing object is reused so its earlier keys are kept.
        if (json == null) {
            json = new JSONObject();
        }
        try {
            // The key comes from StringDecoder; putting a boolean overwrites any earlier value
            // stored under the same key.
            json.put(StringDecoder.decode(new byte[] {  }, new byte[]{}), true);
        } catch (JSONException e) {
            // A JSONException is only printed, so the method still returns normally and the flag
            // may be absent from json.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public ViewGroup getContainer() {
        long start = System.currentTimeMillis();
        ViewGroup value = container;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public int[] getDimensions() {
        long start = System.currentTimeMillis();
        int[] value = dimensions;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public void setLoaded(boolean loaded) {
        long start = System.currentTimeMillis();
        this.loaded = loaded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public int getIndex() {
        long start = System.currentTimeMillis();
        int value = index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public void setContainer(ViewGroup container) {
        long start = System.currentTimeMillis();
        // Only the reference is kept; nothing in this class adds views to or removes views from
        // the container.
        this.container = container;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String value = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean value = ready;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public boolean isVisible() {
        long start = System.currentTimeMillis();
        boolean value = visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public void mergeJson(JSONObject json) {
        long start = System.currentTimeMillis();
        // With no extras yet, the argument object itself is kept rather than a copy, so later
        // changes the caller makes to it show through getJson; passing null here leaves json null.
        if (this.json == null) {
            this.json = json;
        }else {
            // Combining the two objects is left to ExtraWriter.mergeJson, which receives the
            // incoming object first and the held one second; this.json keeps pointing at the same
            // object it held before the call.
            ExtraWriter.mergeJson(json,this.json);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public void setUrl(String url) {
        long start = System.currentTimeMillis();
        this.url = url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public void setVisible(boolean visible) {
        long start = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public void setDimensions(int[] dimensions) {
        long start = System.currentTimeMillis();
        this.dimensions = dimensions;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public void setPaused(boolean paused) {
        long start = System.currentTimeMillis();
        this.paused = paused;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public void setHandler(ViewHandler handler) {
        long start = System.currentTimeMillis();
        // The handler is only stored here for getHandler; nothing in this class calls into it.
        this.handler = handler;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public boolean isLoaded() {
        long start = System.currentTimeMillis();
        boolean value = loaded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public void setHidden(boolean hidden) {
        long start = System.currentTimeMillis();
        this.hidden = hidden;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public void setIndex(int index) {
        long start = System.currentTimeMillis();
        this.index = index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public ViewHandler getHandler() {
        long start = System.currentTimeMillis();
        ViewHandler value = handler;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
        return value;
    }

    public void setFinished(boolean finished) {
        long start = System.currentTimeMillis();
        this.finished = finished;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }

    public void clearJson() {
        long start = System.currentTimeMillis();
        // After this, getJson returns null, the next mergeJson adopts its argument outright
        // instead of merging, and the next markJsonFlag starts from a new empty object.
        json = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231190L) System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[]{}));
    }


    /** 视频信息流样式的渐变色与文字颜色：容器没有给出时为空/0 */
    private int[] gradientColors;
    private int textColor;

    /**
     * Returns the held array itself, not a copy, and like the other accessors below it has no
     * timing check around the read.
     */
    public int[] getGradientColors() {
        return gradientColors;
    }

    public int getTextColor() {
        return textColor;
    }

    /** 开屏广告可否缩成点睛小窗：容器没有给出时为 false */
    private boolean clickEyeEnabled;

    /**
     * Returns the clickEyeEnabled flag as it is held, without the timing wrapper used by the
     * earlier accessors.
     */
    public boolean getDisplayName() {
        return clickEyeEnabled;
    }
}
