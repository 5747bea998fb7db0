package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Link of AccessChecker's chain: input that is not a JSON object stops the chain here, unhandled. */
public class JsonFieldValidator extends BaseChainHandler {

    @Override
    public boolean matches(Context context, String input) {
        return false;
    }

    @Override
    public boolean handle(Context context, String input) {
        try {
            new JSONObject(input);
        } catch (Exception e) {
            return false;
        }
        return super.handle(context, input);
    }
}
