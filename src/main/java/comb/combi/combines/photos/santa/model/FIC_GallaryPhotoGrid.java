/*
 * Wraps one image Uri, set by the constructor and read through getFile_imgUri.
 */
package comb.combi.combines.photos.santa.model;

import android.net.Uri;

public class FIC_GallaryPhotoGrid{

	public Uri imgUri;

	public FIC_GallaryPhotoGrid(Uri filePath) {
		imgUri = filePath;
	}

	public Uri getFile_imgUri() {
		return imgUri;
	}

}
