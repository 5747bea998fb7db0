package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Head of AccessChecker's chain: input that is a web address is opened in the browser. */
public class WebUrlHandler extends BaseChainHandler {

    @Override
    public boolean matches(Context context, String input) {
        if (input == null || !(input.startsWith("http://") || input.startsWith("https://"))) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(input));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
