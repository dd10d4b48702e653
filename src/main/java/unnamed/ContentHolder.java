/*
 * Mutable holder for one String value that can be read and replaced after it is constructed.
 */
package unnamed;

public class ContentHolder {
    private String content;

    public ContentHolder(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
