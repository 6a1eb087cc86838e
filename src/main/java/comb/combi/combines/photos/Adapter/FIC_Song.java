/*
 * Holds one image URI and flattens it into a Parcel, so instances can travel in Intents and
 * Bundles; FIC_AudioAdapter reads this URI for each row.
 */
package comb.combi.combines.photos.Adapter;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable holder for the URI of one chosen photo.
 */
public class FIC_Song implements Parcelable {

    Uri imageuri;

    public FIC_Song(Uri uri) {
        this.imageuri = uri;
    }


    public Uri getImageuri() {
        return imageuri;
    }

    public void setImageuri(Uri imageuri) {
        this.imageuri = imageuri;
    }

    //Parcelling part
    protected FIC_Song(Parcel in) {

        // Reads back the one value that writeToParcel writes; both sides must keep the same field
        // order.
        this.imageuri = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * Parcelable classes must expose this CREATOR so Android can rebuild instances from a Parcel.
     */
    public static final Creator<FIC_Song> CREATOR = new Creator<FIC_Song>() {
        @Override
        public FIC_Song createFromParcel(Parcel in) {
          return new FIC_Song(in);
        }

        @Override
        public FIC_Song[] newArray(int size) {
            return new FIC_Song[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.imageuri, flags);
    }
}
