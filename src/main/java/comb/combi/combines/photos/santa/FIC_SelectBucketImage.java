package comb.combi.combines.photos.santa;

import comb.combi.combines.photos.santa.model.FIC_AlbumImageSelect;

import java.util.ArrayList;

/**
 * One album of the device: its bucket id and the images in it, in the order the media store gave.
 */
public class FIC_SelectBucketImage {
    public String bucketid;
    public ArrayList<FIC_AlbumImageSelect> imgUri;
}
