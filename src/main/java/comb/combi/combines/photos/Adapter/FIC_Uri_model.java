/*
 * Holds one image URI as a Parcelable, with the same layout as FIC_Song;
 * FIC_Adapter_for_edit_imagesFIC loads each row's thumbnail from it.
 */
package comb.combi.combines.photos.Adapter;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class FIC_Uri_model implements Parcelable {

    Uri imageuri;

    public FIC_Uri_model(Uri uri) {
        this.imageuri = uri;
    }


    public Uri getImageuri() {
        return imageuri;
    }

    public void setImageuri(Uri imageuri) {
        this.imageuri = imageuri;
    }

    //Parcelling part
    protected FIC_Uri_model(Parcel in) {

        // Must read fields in the order writeToParcel writes them; here that is only the URI.
        this.imageuri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<FIC_Uri_model> CREATOR = new Creator<FIC_Uri_model>() {
        @Override
        public FIC_Uri_model createFromParcel(Parcel in) {
          return new FIC_Uri_model(in);
        }

        @Override
        public FIC_Uri_model[] newArray(int size) {
            return new FIC_Uri_model[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.imageuri, flags);
    }
}
