/*
 * Mutable record of a chosen image with its size; imgPos defaults to -1, not 0.
 */
package comb.combi.combines.photos.santa.model;

import android.net.Uri;

public class FIC_AlbumImageSelect {

    public Integer imgId;
    public Uri imgUri;
    public int imgPos=-1;
    public int height;
    public int width;
}
