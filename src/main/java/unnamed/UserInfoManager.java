package unnamed;

/**
 * The logged-in user: the same store as UserManager.
 */
public class UserInfoManager extends UserManager {
}
