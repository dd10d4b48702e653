/*
 * Mutable holder for one user name, null until setUserName is called.
 */
package unnamed;

public class UserNameHolder {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
