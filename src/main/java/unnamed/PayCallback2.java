package unnamed;

import android.util.Pair;

/** The result of a WeChat payment: the code (0 paid, 1 cancelled, 2 failed, 3 error) and its message. */
public interface PayCallback2 {
    void onResult(Pair<Integer, String> result);
}
