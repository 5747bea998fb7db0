package unnamed;

import java.io.FileNotFoundException;

/**
 * Verifies that the file still exists and is a valid APK.
 */
public class FileExistenceTask extends AdTask {

    @Override
    public void execute() throws Exception {
        boolean valid = AppUtils2.isApkFileValid(AppHelper.getApplication(), file.getAbsolutePath());
        if (!valid) {
            throw new FileNotFoundException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldRetry() throws Exception {
        return false;
    }
}
