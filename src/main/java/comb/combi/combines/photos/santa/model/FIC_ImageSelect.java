/*
 * Mutable record of a chosen image whose uri is kept as a String; the getters return the public
 * fields unchanged, so a direct field write and the matching getter always agree.
 */
package comb.combi.combines.photos.santa.model;

public class FIC_ImageSelect {

    public int indexId;
    public int imgId;
    public String imgUri;
    public int cropIndex;
    public boolean isFb;
    public int imgPos;
    public boolean isDropBox;

    public int getindexId() {
        return indexId;
    }

    public int getImgId() {
        return imgId;
    }

    public String getImgUri() {
        return imgUri;
    }

    public int getCropIndex() {
        return cropIndex;
    }

    public boolean getIsFb()
    {
        return isFb;
    }
    public boolean getIsDropBox()
    {
        return isDropBox;
    }

    public int getImgPos() {
        return imgPos;
    }

}
