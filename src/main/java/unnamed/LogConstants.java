package unnamed;

public class LogConstants {
    public static final String NAME = ilI1.iIiil1(new byte[]{}, new byte[]{});
    public static final String TAG = ilI1.iIiil1(new byte[]{}, new byte[]{});
}
