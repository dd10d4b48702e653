/*
 * Holds Listener callbacks for a cut button: a click, a press, and a release that carries start,
 * end and an index.
 */
package unnamed;

public class CutActions {

    public interface Listener {
        /**
         * 点击剪切
         * */
        void onCutClick();

        /**
         * 剪切按钮按下
         * */
        void onCutChangeKeyDown();

        /**
         * 剪切按钮抬起
         * */
        void onCutChangeKeyUp(long start, long end, int rbIndex);
    }
}
