package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// JSON object of JsonTokener and DeviceInfoBuilder: org.json's, with typed puts.
public class JsonObject extends JSONObject {
    public JsonObject putInt(String name, int value) throws JSONException {
        put(name, value);
        return this;
    }

    public JsonObject putObject(String name, JsonObject value) throws JSONException {
        put(name, value);
        return this;
    }
}
