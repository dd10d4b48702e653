package unnamed;

/**
 * Bus event with the image of the gift panel, posted when the gift list loads.
 */
public class GiftImageEvent {

    private String image;

    public GiftImageEvent(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
