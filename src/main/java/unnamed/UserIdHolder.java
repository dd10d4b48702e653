/*
 * Holds a single mutable int user id, which can be read or written through the public field or
 * through the getter and setter.
 */
package unnamed;

public class UserIdHolder {

    public int userId;

    public UserIdHolder(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
