package unnamed;

/** The phone-binding side of {@link AccountService}. */
public interface PhoneAuthService extends AccountService {
}
