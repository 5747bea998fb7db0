package unnamed;

import org.json.JSONArray;

// JSON array of JsonTokener: org.json's.
public class JsonArray extends JSONArray {
}
