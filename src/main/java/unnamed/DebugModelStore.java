/*
 * Holds one process-wide DebugModelStore, created lazily by getInstance, whose list clear empties
 * and getModels exposes.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelStore {

    /**
     * Marked volatile so a thread that skips the lock in getInstance sees a fully built store.
     */
    private volatile static DebugModelStore instance;

    public static DebugModelStore getInstance(Context context){
        // Double-checked locking stops two racing callers from each building a store, so only the
        // first caller's context is used.
        if(instance == null){
            synchronized (DebugModelStore.class){
                if(instance == null){
                    instance = new DebugModelStore(context);
                }
            }
        }
        return instance;
    }

    private DebugModelStore(Context context){

    }

    private List<DebugModel> models = new ArrayList<>();

    public void report(DebugModel model){

    }

    public void flush(){

    }

    public DebugModelStore clear(){
        models.clear();
        return this;
    }

    public DebugModelStore add(DebugModel model){
        return this;
    }

    public DebugModel findModel(long id){
        return null;
    }

    public List<DebugModel> getModels() {
        // Returns the backing list itself, so callers' changes alter the store.
        return models;
    }
}
