package unnamed;

/** The user profile that a sign-in returns. */
public class AuthResult {
    public String userId;
    public String nickname;
    public String avatarUrl;
    public String gender;
    public String phone;
    public String email;
    public String birthday;
}
