package comb.combi.combines.photos.santa.model;

import android.net.Uri;

public class FIC_GallaryPhotoList {
	public String bucketId;
	public String bucketName;
	public int count;
	public int imgId;
	/**
	 * The album's cover: the first image the media store gave for this bucket.
	 */
	public Uri imgUri;
	public int size;

	public FIC_GallaryPhotoList(String bucketId, String bucketName, int count, int imgId, Uri imgUri, int size) {
		this.bucketId = bucketId;
		this.bucketName = bucketName;
		this.count = count;
		this.imgId = imgId;
		this.imgUri = imgUri;
		this.size = size;
	}

	/**
	 * The number of images in the album.
	 */
	public int get_Folder_Size() {
		return size;
	}
}
