/*
 * Mutable pair of a user id and an integer status code; both fields can be reassigned after
 * construction through the setters.
 */
package unnamed;

public class UserStatus {

    private int userId;
    private int status;

    public UserStatus(int userId, int status) {
        this.userId = userId;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
