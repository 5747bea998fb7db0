/*
 * Holds an integer code and a message string with plain getters and setters, and builds a text
 * form of both in toString. Every method also reads the wall clock before and after its body and
 * may print the elapsed time. A no-argument instance starts with code 0 and a null message until
 * the setters run.
 */
package unnamed;

public class CodeMessage {
    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    private int code;

    /**
     * Stays null until the two-argument constructor or setMessage assigns it.
     */
    private String message;

    public CodeMessage() {
    }

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void setCode(int code) {
        long startTime = System.currentTimeMillis();
        this.code = code;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        // The body's elapsed wall-clock milliseconds are compared with a fixed constant, and only
        // when the constant is exceeded is the value printed to standard output, followed by the
        // string returned by StringDecoder3.decode.
        if (elapsedTime > 1712557303240L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getMessage() {
        long startTime = System.currentTimeMillis();
        // Reads the field into a local first so the value returned is the one read before the
        // timing check.
        String localVar = message;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303240L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }

    public int getCode() {
        long startTime = System.currentTimeMillis();
        int localVar = code;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303240L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }

    public void setMessage(String message) {
        long startTime = System.currentTimeMillis();
        this.message = message;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303240L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Builds a decoded prefix, the code, a decoded separator, the message, then a quote and a
        // closing brace. For example, code 200 and message "ok" give prefix + "200" + separator +
        // "ok'}", and a null message appears as the text "null".
        String stringBuilder = StringDecoder3.decode(new byte[]{}, new byte[]{}) + code + StringDecoder3.decode(new byte[]{}, new byte[]{}) + message + '\'' +
                '}';
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303240L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return stringBuilder;
    }
}
