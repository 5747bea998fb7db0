/*
 * Holds the state of one request as a mutable bean of plain fields, with a getter and setter for
 * most of them and a few methods that derive values from several fields at once. applyHttpStatus
 * writes a numeric code into offset and maps it to a severity class from 1 to 4, and formatCode
 * turns a code into text. getDuration and getTimeToExpiry compute differences from startTime,
 * endTime and expiry, so those setters must run before the derived getters give meaningful
 * results. Every method except getFirstCode and setFirstCode reads System.currentTimeMillis before
 * and after its work and prints the difference, with a decoded suffix, only if it passes a fixed
 * constant.
 */
package unnamed;

/**
 * Declares no constructor, so the default one applies and every field starts at its Java default:
 * 0 or 0.0 for numbers, false for the primitive booleans, and null for the Strings and the boxed
 * success and expiry.
 */
public class RequestState2 {
    /**
     * applyHttpStatus assigns this to any code below 1000 that is not one of its nine listed
     * values, for example 404, 0, -1 or the unlisted 508.
     */
    public static final int SEVERITY_FOUR = 4;
    /**
     * Equal to SEVERITY_ONE, the smallest class applyHttpStatus can assign.
     */
    private static final int MIN_SEVERITY = 1;
    /**
     * Has the same value as the first literal formatCode tests, so passing it there yields the
     * decoded string rather than digits.
     */
    public static final int UNKNOWN_CODE = -2;
    /**
     * applyHttpStatus assigns this to 501, 502, 503, 504, 506 and 507.
     */
    public static final int SEVERITY_ONE = 1;
    /**
     * applyHttpStatus assigns this to 500, 505 and 509.
     */
    public static final int SEVERITY_TWO = 2;
    /**
     * Same value as the second literal formatCode tests, which renders it as the text -1.
     */
    public static final int NONE_CODE = -1;
    private static final int MEDIUM_SEVERITY = 3;
    private static final int HIGH_SEVERITY = 4;
    /**
     * applyHttpStatus assigns this to unlisted codes of 1000 or more, so 1000 gets 3 while 999
     * gets 4.
     */
    public static final int SEVERITY_THREE = 3;
    public static final int SEVERITY_TWO_ALT = 2;
    /**
     * Equal to SEVERITY_FOUR, the largest class applyHttpStatus assigns; setSeverity does not
     * compare against it.
     */
    public static final int MAX_SEVERITY = 4;
    private static final int LOW_SEVERITY = 2;
    private String label;
    private String detail;
    private double ratio;
    private String name;
    private String message;
    /**
     * Boxed, so it can hold null to mean unset; getSuccess passes that null straight through.
     */
    private Boolean success;
    private int attempts;
    private String description;
    private String reason;
    private boolean enabled;
    private int level;
    private String body;
    private int count;
    /**
     * Written both by setOffset and as the first step of applyHttpStatus, so whichever of the two
     * runs last decides its value.
     */
    private int offset;
    /**
     * Written by applyHttpStatus or setSeverity; with neither called it stays 0, outside the 1 to
     * 4 range applyHttpStatus produces.
     */
    private int severity;
    /**
     * Null means no expiry, which getTimeToExpiry reports as -1 instead of unboxing.
     */
    private Long expiry;
    private int position;
    private String key;
    /**
     * Shared base of getDuration and getTimeToExpiry, so changing it shifts both results by the
     * same amount.
     */
    private long startTime;
    private int weight;
    private String url;
    private int pages;
    private String title;
    private int total;
    private long delay;
    private double score;
    private String address;
    /**
     * Minuend in getDuration; while it is still 0 the duration comes out as the negated startTime.
     */
    private long endTime;
    private double rate;
    private String content;
    private boolean ready;
    private String path;
    private String query;
    /**
     * Within this class only setStatusCode writes it; applyHttpStatus stores its code in offset
     * instead.
     */
    private int statusCode;
    /**
     * Its two accessors are bare reads and writes, without the elapsed-time check every other
     * method performs.
     */
    private int firstCode;
    private String user;

    /**
     * Accepts null, which returns the flag to its unset state.
     */
    public void setSuccess(Boolean value) {
        // Takes the clock before the assignment so the method can measure how long its own body
        // took.
        long currentTime = System.currentTimeMillis();
        success = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        // Compares the elapsed milliseconds with a fixed constant and, only if exceeded, prints
        // them joined to the decoded string; the assignment above has already happened, and the
        // branch writes no field.
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null is stored as given, and getUser then returns null.
     */
    public void setUser(String value) {
        long currentTime = System.currentTimeMillis();
        user = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the raw long last passed to setDelay, 0 before any call, with no unit conversion.
     */
    public long getDelay() {
        long currentTime = System.currentTimeMillis();
        // The field is copied into result before the second clock read, so the returned value is
        // the one read inside the measured span.
        long result = delay;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Kept verbatim for getQuery; no parsing or validation takes place.
     */
    public void setQuery(String value) {
        long currentTime = System.currentTimeMillis();
        query = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null until setPath runs.
     */
    public String getPath() {
        long currentTime = System.currentTimeMillis();
        String result = path;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns whatever applyHttpStatus or setSeverity stored last.
     */
    public int getSeverity() {
        long currentTime = System.currentTimeMillis();
        int result = severity;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Any int, including negatives, is stored as is.
     */
    public void setPosition(int value) {
        long currentTime = System.currentTimeMillis();
        position = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * False until setEnabled(true) runs.
     */
    public boolean getEnabled() {
        long currentTime = System.currentTimeMillis();
        boolean result = enabled;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null is accepted and returned unchanged by getContent.
     */
    public void setContent(String value) {
        long currentTime = System.currentTimeMillis();
        content = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Stores the code and derives a severity class from it.
    public void applyHttpStatus(int code) {
        long currentTime = System.currentTimeMillis();
        // Runs first and unconditionally, so offset receives every code, including those that fall
        // through to the default branch; statusCode is not touched.
        setOffset(code);
        // Only exact matches of nine listed codes reach the two highest classes; for example 503
        // gives 1 and 500 gives 2.
        switch (code) {
            case 503:
            case 501:
            case 502:
            case 506:
            case 507:
            case 504:
                setSeverity(SEVERITY_ONE);
                break;
            case 509:
            case 500:
            case 505:
                setSeverity(SEVERITY_TWO);
                break;
            // Every code not listed above arrives here, including other 5xx values such as 508.
            default:
                // Splits unlisted codes at 1000: 1200 gives SEVERITY_THREE, while 404 or -1 gives
                // SEVERITY_FOUR.
                if (code >= 1000) {
                    setSeverity(SEVERITY_THREE);
                } else {
                    setSeverity(SEVERITY_FOUR);
                }
                break;
        }
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null until setMessage runs.
     */
    public String getMessage() {
        long currentTime = System.currentTimeMillis();
        String result = message;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null until setKey runs.
     */
    public String getKey() {
        long currentTime = System.currentTimeMillis();
        String result = key;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDescription() {
        long currentTime = System.currentTimeMillis();
        String result = description;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Any double is kept, including NaN or infinities, since nothing range-checks it.
     */
    public void setRate(double value) {
        long currentTime = System.currentTimeMillis();
        rate = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Feeds getDuration, which reads this value at call time rather than caching a result.
     */
    public void setEndTime(long value) {
        long currentTime = System.currentTimeMillis();
        endTime = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 0 until setCount runs.
     */
    public int getCount() {
        long currentTime = System.currentTimeMillis();
        int result = count;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAddress() {
        long currentTime = System.currentTimeMillis();
        String result = address;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 0.0 until setRatio runs.
     */
    public double getRatio() {
        long currentTime = System.currentTimeMillis();
        double result = ratio;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getPosition() {
        long currentTime = System.currentTimeMillis();
        int result = position;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null is stored as given.
     */
    public void setPath(String value) {
        long currentTime = System.currentTimeMillis();
        path = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reflects only setStatusCode, never the code passed to applyHttpStatus.
     */
    public int getStatusCode() {
        long currentTime = System.currentTimeMillis();
        int result = statusCode;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getReason() {
        long currentTime = System.currentTimeMillis();
        String result = reason;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Converts a code to text and reads or writes no field.
     */
    public String formatCode(int code) {
        long currentTime = System.currentTimeMillis();
        String result;
        // Tested before the numeric branches, so -2 yields the decoded string instead of the
        // digits.
        if (code == -2) {
            result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (code == -1) {
            result = String.valueOf(-1);
        } else {
            result = String.valueOf(code);
        }
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setBody(String value) {
        long currentTime = System.currentTimeMillis();
        body = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any int is stored; nothing ties it to severity.
     */
    public void setLevel(int value) {
        long currentTime = System.currentTimeMillis();
        level = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null is accepted and later returned as null.
     */
    public void setDescription(String value) {
        long currentTime = System.currentTimeMillis();
        description = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the exact string passed to setQuery.
     */
    public String getQuery() {
        long currentTime = System.currentTimeMillis();
        String result = query;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getBody() {
        long currentTime = System.currentTimeMillis();
        String result = body;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null until setUrl runs.
     */
    public String getUrl() {
        long currentTime = System.currentTimeMillis();
        String result = url;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the primitive, so unlike setSuccess there is no null state.
     */
    public void setReady(boolean value) {
        long currentTime = System.currentTimeMillis();
        ready = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Independent of applyHttpStatus; setting it does not recompute severity or offset.
     */
    public void setStatusCode(int value) {
        long currentTime = System.currentTimeMillis();
        statusCode = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May return null; unboxing that into a long without a check throws NullPointerException.
     */
    public Long getExpiry() {
        long currentTime = System.currentTimeMillis();
        Long result = expiry;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null is stored as given.
     */
    public void setKey(String value) {
        long currentTime = System.currentTimeMillis();
        key = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 0.0 until setScore runs.
     */
    public double getScore() {
        long currentTime = System.currentTimeMillis();
        double result = score;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setName(String value) {
        long currentTime = System.currentTimeMillis();
        name = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 0 until setLevel runs.
     */
    public int getLevel() {
        long currentTime = System.currentTimeMillis();
        int result = level;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTitle() {
        long currentTime = System.currentTimeMillis();
        String result = title;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * After applyHttpStatus(404), for example, this returns 404 unless setOffset was called later.
     */
    public int getOffset() {
        long currentTime = System.currentTimeMillis();
        int result = offset;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getName() {
        long currentTime = System.currentTimeMillis();
        String result = name;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Moves the base of both derived getters; raising it from 1000 to 1500 shortens both
     * getDuration and getTimeToExpiry by 500.
     */
    public void setStartTime(long value) {
        long currentTime = System.currentTimeMillis();
        startTime = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getStartTime() {
        long currentTime = System.currentTimeMillis();
        long result = startTime;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Any int is stored without bounds.
     */
    public void setWeight(int value) {
        long currentTime = System.currentTimeMillis();
        weight = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Also the first step of applyHttpStatus, so a later setOffset overwrites the code stored
     * there.
     */
    public void setOffset(int value) {
        long currentTime = System.currentTimeMillis();
        offset = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTitle(String value) {
        long currentTime = System.currentTimeMillis();
        title = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAddress(String value) {
        long currentTime = System.currentTimeMillis();
        address = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 0 until setPages runs.
     */
    public int getPages() {
        long currentTime = System.currentTimeMillis();
        int result = pages;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getLabel() {
        long currentTime = System.currentTimeMillis();
        String result = label;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Derives the span from the two stored timestamps, not from the current clock.
     */
    public long getDuration() {
        long currentTime = System.currentTimeMillis();
        // Plain long subtraction: startTime 1000 and endTime 1500 give 500, an endTime earlier
        // than startTime gives a negative result, and extreme values wrap around as long
        // arithmetic does.
        long result = endTime - startTime;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 0 until setAttempts runs; nothing here increments it.
     */
    public int getAttempts() {
        long currentTime = System.currentTimeMillis();
        int result = attempts;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Any long is accepted, including negatives.
     */
    public void setDelay(long value) {
        long currentTime = System.currentTimeMillis();
        delay = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDetail(String value) {
        long currentTime = System.currentTimeMillis();
        detail = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any int is stored, including 0 or values above MAX_SEVERITY, and a later applyHttpStatus
     * call overwrites it.
     */
    public void setSeverity(int value) {
        long currentTime = System.currentTimeMillis();
        severity = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any int is stored, negative values included.
     */
    public void setCount(int value) {
        long currentTime = System.currentTimeMillis();
        count = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMessage(String value) {
        long currentTime = System.currentTimeMillis();
        message = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null until setContent runs.
     */
    public String getContent() {
        long currentTime = System.currentTimeMillis();
        String result = content;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getUser() {
        long currentTime = System.currentTimeMillis();
        String result = user;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Passing null switches expiry off, after which getTimeToExpiry returns -1.
     */
    public void setExpiry(Long value) {
        long currentTime = System.currentTimeMillis();
        expiry = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getWeight() {
        long currentTime = System.currentTimeMillis();
        int result = weight;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setLabel(String value) {
        long currentTime = System.currentTimeMillis();
        label = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 0 until setEndTime runs.
     */
    public long getEndTime() {
        long currentTime = System.currentTimeMillis();
        long result = endTime;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False until setReady(true) runs.
     */
    public boolean getReady() {
        long currentTime = System.currentTimeMillis();
        boolean result = ready;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setRatio(double value) {
        long currentTime = System.currentTimeMillis();
        ratio = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any int is stored; getTotal returns it unchanged.
     */
    public void setTotal(int value) {
        long currentTime = System.currentTimeMillis();
        total = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getTotal() {
        long currentTime = System.currentTimeMillis();
        int result = total;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setScore(double value) {
        long currentTime = System.currentTimeMillis();
        score = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any int is stored, negative values included.
     */
    public void setPages(int value) {
        long currentTime = System.currentTimeMillis();
        pages = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Measures expiry relative to startTime rather than to the current time.
     */
    public long getTimeToExpiry() {
        long currentTime = System.currentTimeMillis();
        long result;
        // The null check must come first, since the subtraction below unboxes expiry and would
        // throw on null.
        if (expiry != null) {
            // For example expiry 5000 and startTime 2000 give 3000; an expiry before startTime
            // gives a negative result, and a real difference of exactly -1 looks the same as the
            // no-expiry result.
            result = expiry - startTime;
        } else {
            // -1 reports the absence of an expiry.
            result = -1L;
        }
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setReason(String value) {
        long currentTime = System.currentTimeMillis();
        reason = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boxed value, which is null while unset.
     */
    public Boolean getSuccess() {
        long currentTime = System.currentTimeMillis();
        Boolean result = success;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 0.0 until setRate runs.
     */
    public double getRate() {
        long currentTime = System.currentTimeMillis();
        double result = rate;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDetail() {
        long currentTime = System.currentTimeMillis();
        String result = detail;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Any int is stored without bounds.
     */
    public void setAttempts(int value) {
        long currentTime = System.currentTimeMillis();
        attempts = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEnabled(boolean value) {
        long currentTime = System.currentTimeMillis();
        enabled = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null is stored as given.
     */
    public void setUrl(String value) {
        long currentTime = System.currentTimeMillis();
        url = value;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1712557303217L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A direct field read, 0 until setFirstCode runs.
     */
    public int getFirstCode() {
        return firstCode;
    }

    /**
     * A direct assignment that accepts any int.
     */
    public void setFirstCode(int value) {
        firstCode = value;
    }
}
