package comb.combi.combines.photos.santa.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import comb.combi.combines.photos.R;
import comb.combi.combines.photos.santa.FIC_GallaryPhotoListActivity;
import comb.combi.combines.photos.santa.model.FIC_Extend;
import comb.combi.combines.photos.santa.model.FIC_GallaryPhotoGrid;
import comb.combi.combines.photos.utility.FIC_Util;

import java.util.ArrayList;

/**
 * Shows the photos of one album. A tap adds the photo to the selection and flies it into the
 * picker's strip; chosen photos show a mark.
 */
public class FIC_GallaryPhotoGridAdapter extends BaseAdapter {
    Context context;
    ArrayList<FIC_GallaryPhotoGrid> list;
    ImageLoader imageLoader;
    /**
     * How many photos of this album are chosen, as the picker last told it.
     */
    int selectedCount;

    public FIC_GallaryPhotoGridAdapter(Context context, ArrayList<FIC_GallaryPhotoGrid> list, ImageLoader imageLoader) {
        this.context = context;
        this.list = list;
        this.imageLoader = imageLoader;
    }

    public void setcount(int count) {
        selectedCount = count;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fic_row_grid, parent, false);
        }
        final Uri uri = list.get(position).getFile_imgUri();
        imageLoader.displayImage(uri.toString(), (ImageView) convertView.findViewById(R.id.ivGridImage));
        convertView.findViewById(R.id.ivGridCheck).setVisibility(
                FIC_Extend.Final_Selected_Image.contains(uri.toString()) ? View.VISIBLE : View.GONE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FIC_Extend.Final_Selected_Image.add(uri.toString());
                FIC_Util.count_img++;
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                ((FIC_GallaryPhotoListActivity) context).selectImage1(uri, location[0], v.getTop(), FIC_Util.count_img);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
