package unnamed;

/** The login-flow side of {@link AccountService}. */
public interface LoginFlowListener extends AccountService {
}
