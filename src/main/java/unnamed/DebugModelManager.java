/*
 * Keeps one process-wide list of DebugModel entries behind a lazily created singleton, and opens
 * DebugToolsActivity to show them. Callers build the list with chained clear() and add() calls,
 * then call flush() to launch the activity, which can read the list back through getModels() or
 * getModel(id).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.talratra.guang.debugtools.DebugToolsActivity;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelManager {

    private static volatile DebugModelManager instance;

    /**
     * Double-checked locking: the volatile field lets other threads see the fully built instance,
     * and only the first caller's context is kept.
     */
    public static DebugModelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DebugModelManager.class) {
                if (instance == null) {
                    instance = new DebugModelManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The list is not synchronized, and getModels() returns this same list, so changes made
     * through it show up here.
     */
    private List<DebugModel> debugModels = new ArrayList<>();

    private final Context context;

    private DebugModelManager(Context content) {
        // Keeping the application context means an activity passed in is not held by the
        // singleton.
        context = content.getApplicationContext();
    }


    public DebugModelManager clear() {
        debugModels.clear();
        return this;
    }

    public DebugModelManager add(DebugModel model) {
        debugModels.add(model);
        return this;
    }

    public void flush() {
        Intent intent = new Intent(context, DebugToolsActivity.class);
        // The stored context is an application context, which is not an activity, so starting an
        // activity from it needs this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void remove(DebugModel model) {
        debugModels.remove(model);
    }

    public List<DebugModel> getModels() {
        return debugModels;
    }

    /**
     * Linear search that returns the first model whose id matches, or null when none does.
     */
    public DebugModel getModel(long id) {
        for (DebugModel model : debugModels) {
            if (model.getId() == id) {
                return model;
            }
        }
        return null;
    }
}
