/*
 * Mutable holder for one int status, which can be read or written through the public field or
 * through its accessors.
 */
package unnamed;

public class StatusHolder {
    public int status;

    public StatusHolder(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
