/*
 * Wraps a numeric error code and a message built from a Volley error, with getters and setters.
 * Every method times its own body and prints the elapsed milliseconds with a decoded suffix only
 * when that span exceeds a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class ErrorResult {
    private int errorCode;
    private String errorMessage;

    public ErrorResult(int errorCode, String message) {
        this.errorCode = errorCode;
        this.errorMessage = message;
    }

    /**
     * A YGServerError keeps its server code and message. Any other error yields code -1 and an
     * empty message, and so does null, because instanceof is false for null.
     */
    public static ErrorResult fromVolleyError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        ErrorResult result;
        if (error instanceof YGServerError) {
            result = new ErrorResult(
                ((YGServerError) error).getErrorCode(),
                error.getMessage()
            );
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557302955L) {
                System.out.println(endTime - startTime + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
                ));
            }
            return result;
        }

        // This is the fallback for every error that is not a YGServerError, so callers get a
        // result with code -1 rather than null.
        result = new ErrorResult(-1, "");
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302955L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Returns the message as stored. For server errors that is Throwable.getMessage() of the
     * Volley error, which can be null.
     */
    public String getErrorMessage() {
        long startTime = System.currentTimeMillis();
        String res = errorMessage;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302955L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
        return res;
    }

    /**
     * Returns the value last set by the constructor or setErrorCode, for example -1 for an error
     * that is not a server error.
     */
    public int getErrorCode2() {
        long startTime = System.currentTimeMillis();
        int res = this.errorCode;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302955L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
        return res;
    }

    public void setErrorMessage(String errorMessage) {
        long startTime = System.currentTimeMillis();
        this.errorMessage = errorMessage;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302955L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
    }

    public void setErrorCode(int errorCode) {
        long startTime = System.currentTimeMillis();
        this.errorCode = errorCode;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302955L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ));
        }
    }
}
