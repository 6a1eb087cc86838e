/*
 * Plain mutable holder pairing an image id and Uri with two integer positions.
 */
package comb.combi.combines.photos.santa.model;

import android.net.Uri;

public class FIC_AlbumImage
{
    public int  imgId;
    public Uri imgUri;
    public int index;
    public int imgPos;

}
