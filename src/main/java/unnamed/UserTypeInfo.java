/*
 * Mutable holder pairing an integer type code with an integer user id; the constructor sets both
 * and setters can overwrite either later.
 */
package unnamed;

public class UserTypeInfo {
    private int type;
    private int userId;

    public UserTypeInfo(int type, int userId) {
        this.type = type;
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
