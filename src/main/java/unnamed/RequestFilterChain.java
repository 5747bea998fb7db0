/*
 * Wraps another AdBidder and decides whether to intercept a request from its type and JSON body,
 * using the white list from the ApiWhiteList held by ClassRegistry. Three types, compared with
 * decoded strings, each get their own test. Any other type is intercepted when it is white-listed.
 * Requests that are not intercepted go to the wrapped bidder.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class RequestFilterChain implements AdBidder {
    /**
     * May be null, in which case every request that is not intercepted here returns false.
     */
    private final AdBidder next;

    public RequestFilterChain(AdBidder next) {
        this.next = next;
    }

    @Override
    public boolean intercept(String type, JSONObject json) {
        long startTime =System.currentTimeMillis();

	        List<String> whiteList = ClassRegistry.getInstance(ApiWhiteList.class).getWhiteList();
        // optInt gives 0 for a missing or non-numeric key, and optBoolean gives false for a
        // missing key. So an empty JSON object counts as zero with the flag unset.
        int optValue = json.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean isZeroAndFlagUnset = optValue == 0 && !json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A null or empty list white-lists no type.
        boolean isInWhiteList = whiteList != null && whiteList.size() > 0 && whiteList.contains(type);
        // A missing status also reads as 0, so it counts as non-200.
        boolean isWhiteListedNon200 = isInWhiteList && json.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})) != 200;
        boolean isListOnlyType = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type);
        boolean isZeroCheckType = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type);
        boolean isStatusCheckType = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type);

        boolean result = false;

        // For an ordinary type, only white-listing decides; if the type is not listed, the request
        // falls through to the next bidder.
        if (!isZeroCheckType && !isStatusCheckType && !isListOnlyType) {
            if (isInWhiteList) {
                result = true;
                long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303627L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
                return result;
            }
        } else if (isZeroCheckType && isZeroAndFlagUnset || isStatusCheckType && isWhiteListedNon200 || isListOnlyType && isInWhiteList) {
            result = true;
            long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303627L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
            return result;
        }

        // With no next bidder, the result stays false.
        if (next != null) {
            result = next.intercept(type, json);
        }
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303627L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
        return result;
    }
}
