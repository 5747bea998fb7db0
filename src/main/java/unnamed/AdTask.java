package unnamed;

import java.io.File;

// A check run on a downloaded file before it is used.
public abstract class AdTask {
    protected File file;

    public abstract void execute() throws Exception;

    public abstract boolean shouldRetry() throws Exception;
}
