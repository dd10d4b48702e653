/*
 * Mutable holder for a single image string, read and replaced through its getter and setter.
 */
package unnamed;

public class ImageItem {
    private String image;

    public ImageItem(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
