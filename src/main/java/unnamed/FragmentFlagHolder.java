package unnamed;

/**
 * Bus event sent after a gift is sent: the gift's fragment flag (1 = the sender got a fragment).
 */
public class FragmentFlagHolder {

    private final int fragmentFlag;

    public FragmentFlagHolder(int fragmentFlag) {
        this.fragmentFlag = fragmentFlag;
    }

    public int getFragmentFlag() {
        return fragmentFlag;
    }
}
