package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelManager {

    private static volatile DebugModelManager instance;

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

    private List<DebugModel> debugModels = new ArrayList<>();

    private DebugModelManager(Context content) {

    }


    public DebugModelManager clear() {
        debugModels.clear();
        return this;
    }

    public DebugModelManager add(DebugModel model) {
        return this;
    }

    public void flush() {

    }

    public void remove(DebugModel model) {

    }

    public List<DebugModel> getModels() {
        return debugModels;
    }

    public DebugModel getModel(long id) {
        return null;
    }
}
