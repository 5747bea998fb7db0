package unnamed;

import org.json.JSONObject;

/** A link of a chain that may take over the handling of a JSON message of the given type. */
public interface AdBidder {

    boolean intercept(String type, JSONObject json);
}
