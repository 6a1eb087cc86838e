/*
 * Plain mutable holder for one image with its bucket id, name and count.
 */
package comb.combi.combines.photos.santa.model;

import android.net.Uri;

public class FIC_GallaryPhoto {
	public int count;
	public int imgId;
	public String bucketId;
	public String bucketName;
	public Uri imgUri;
}
