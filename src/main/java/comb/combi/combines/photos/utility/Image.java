package comb.combi.combines.photos.utility;

/**
 * An image file saved in the app's folder.
 */
public class Image {
    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
