/*
 * Shared constants for crash report uploads: string keys and labels produced by
 * StringDecoder2.decode, and six integer error codes.
 */
package unnamed;

/**
 * 错误上传参数常量
 *
 */
public class ReportConstants {

    /**
     * Because these static final fields are set by a method call, they are not compile-time
     * constants: each is computed once when the class is initialized, and other classes read the
     * field at run time.
     */
    public static final String CHANNEL_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String CHANNEL_ID = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String CHANNEL_DESC = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String CRASH_FILE_PREFIX = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String CRASH_FILE_SUFFIX = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String SILENT = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String NOTIFICATION = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String DIALOG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String UPLOAD_URL_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String USER_ID_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String SESSION_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String APP_VERSION_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String DEVICE_MODEL_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String OS_VERSION_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String PROCESS_NAME_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String CONTEXT_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String EXTRA_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String EXTRA_VALUE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * The int codes are compile-time constants, so other classes embed their values when compiled;
     * changing one means recompiling every class that uses it.
     */
    public static final int ERROR_CODE_503 = 503;

    public static final int ERROR_CODE_507 = 507;

    public static final int ERROR_CODE_515 = 515;

    public static final int ERROR_CODE_506 = 506;

    public static final int ERROR_CODE_701 = 701;

    /**
     * The only negative code in this set.
     */
    public static final int ERROR_CODE_NEG_500 = -500;


}
