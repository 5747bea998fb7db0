/*
 * Holds one fastjson record in which each public field maps to the JSON key of its own name.
 * toString joins isMatch, owner and testName between decoded fragments.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class MatchRecord {
    @JSONField(name = "testName")
    public String testName;
    @JSONField(name = "owner")
    public String owner;
    @JSONField(name = "isMatch")
    public int isMatch;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[0], new byte[0]) + isMatch + StringDecoder.decode(new byte[0], new byte[0]) + owner + '\'' + StringDecoder.decode(new byte[0], new byte[0]) + testName + '\'' + '}';
    }

}
