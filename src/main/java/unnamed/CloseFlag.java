/*
 * Mutable holder for one closed/open boolean, set at construction and changed through setClose.
 */
package unnamed;

/**
 * 关闭标志
 */
public class CloseFlag {
    private boolean closed;

    public CloseFlag(final boolean closed){
        this.closed = closed;
    }

    public boolean isClose(){
        return this.closed;
    }

    public void setClose(final boolean closed){
        this.closed = closed;
    }
}
