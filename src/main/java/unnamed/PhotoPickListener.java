/*
 * Listener with two callbacks: one receives a maximum photo count, the other the changed text.
 */
package unnamed;

public interface PhotoPickListener {
    /**
     *  投稿内容图片添加
     */
    void openPhotoPicture(int maxNumber);

    /**
     *  投稿内容文本改变
     */
    void textChange(String text);
}
