package unnamed;

/** The signed-in user as the user provider keeps it (fastjson bean). */
public class UserInfo2 {
    public String id;
    /** When the account was created, in ms. */
    public long createTime;
}
