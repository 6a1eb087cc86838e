package comb.combi.combines.photos.santa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import comb.combi.combines.photos.R;
import comb.combi.combines.photos.santa.FIC_GallaryPhotoListActivity;
import comb.combi.combines.photos.santa.model.FIC_GallaryPhotoList;

import java.util.ArrayList;

/**
 * Lists the albums with their cover, name and size. A tap switches the picker's grid to that
 * album; the chosen album is highlighted.
 */
public class FIC_GallaryPhotoListAdapter extends BaseAdapter {
    Context context;
    ArrayList<FIC_GallaryPhotoList> list;
    ImageLoader imageLoader;

    public FIC_GallaryPhotoListAdapter(Context context, ArrayList<FIC_GallaryPhotoList> list, ImageLoader imageLoader) {
        this.context = context;
        this.list = list;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fic_row_album, parent, false);
        }
        FIC_GallaryPhotoList album = list.get(position);
        imageLoader.displayImage(album.imgUri.toString(), (ImageView) convertView.findViewById(R.id.ivAlbumCover));
        ((TextView) convertView.findViewById(R.id.tvAlbumName)).setText(album.bucketName);
        ((TextView) convertView.findViewById(R.id.tvAlbumSize)).setText(String.valueOf(album.get_Folder_Size()));
        convertView.setActivated(position == FIC_GallaryPhotoListActivity.Listview_Selected_Pos);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FIC_GallaryPhotoListActivity.Listview_Selected_Pos = position;
                ((FIC_GallaryPhotoListActivity) context).callBucketDisplay(position);
            }
        });
        return convertView;
    }
}
