package unnamed;

import android.content.Context;

/** One link of a chain of responsibility (see BaseChainHandler, AccessChecker). */
public interface ChainHandler {
    ChainHandler getNext();

    void setNext(ChainHandler next);

    boolean handle(Context context, String input);
}
