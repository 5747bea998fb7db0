package unnamed;

public final class AppConstants3 {

    public static final int VERSION_CODE = 1000200;

    public static final String API_HOST = ilI1.iIiil1(new byte[]{}, new byte[]{});

    public static final String API_PATH = ilI1.iIiil1(new byte[]{}, new byte[]{});

    public static final String APP_KEY = ilI1.iIiil1(new byte[]{}, new byte[]{});

    public static final boolean DEBUG = false;

}
