/*
 * Lists saved images by thumbnail and file name. Each Image path is turned into a loadable file
 * path by getRealPathFromURI, which asks the content resolver for the MediaStore DATA column and
 * falls back to the URI itself. Tapping a thumbnail opens FIC_SaveImage for that path and finishes
 * the current activity. Tapping delete hands the position to FIC_MyCreation.myclick.
 */
package comb.combi.combines.photos.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import comb.combi.combines.photos.R;
import comb.combi.combines.photos.activity.FIC_MyCreation;
import comb.combi.combines.photos.activity.FIC_SaveImage;
import comb.combi.combines.photos.utility.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class FIC_RSGAdapter extends RecyclerView.Adapter<FIC_RSGAdapter.ViewHolder> {

    private static final String AUTHORITY ="comb.combi.combines.photos.file_provider";

    Context context;
    /**
     * The caller's list, shared by reference; the thumbnail click removes its entry from it.
     */
    public ArrayList<Image> urls;
    Drawable dro;
    Bitmap bitmap ;

    public FIC_RSGAdapter(Context context, ArrayList<Image> gl) {
        this.context = context;
        urls = gl;
        Log.e("123456654321 adapter", "" + Arrays.asList(urls));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fic_gallery_images_relative_layout, viewGroup, false);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Non-recyclable holders are never reused for other rows, so the per-position listeners
        // below stay with the image they were bound for.
        holder.setIsRecyclable(false);
            // thumbnail(0.1f) first shows a copy at a tenth of the full size while the full image
            // loads.
            Glide.with(context).load(getRealPathFromURI(Uri.parse(urls.get(position).getPath()),context))
                    .thumbnail(0.1f)
                    .into(holder.image);
            // The "" prefix turns a null path into the text "null", so the File constructor never
            // receives null, and the name shown becomes "null".
            File file=new File(""+ urls.get(position).getPath());
           String name=file.getName();
           holder.name.setText(name);

            Log.e("bffggfgf",""+name);


        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is disabled so a second tap can't open the screen twice.
                holder.image.setEnabled(false);
                Intent intent = new Intent(context, FIC_SaveImage.class);
                // The path is read before the entry is removed from urls; FIC_SaveImage receives
                // it as "pat", together with "index" 3.
                intent.putExtra("pat",urls.get(position).getPath());
                intent.putExtra("index",3);
                urls.remove(position);
                context.startActivity(intent);
                ((Activity) context).finish();

            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FIC_MyCreation)context).myclick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return urls.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image,share,delete;
        TextView name;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageGalleryView);
            name=view.findViewById(R.id.name);
            share=view.findViewById(R.id.share);
            delete=view.findViewById(R.id.delete);

        }
        public ImageView getImage() {
            return image;
        }
    }



    public static String getRealPathFromURI(Uri contentUri, Context context) {
        String res = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri, null, null, null, null);
            if(cursor == null){
                return contentUri.getPath();
            } else {
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                res = cursor.getString(column_index);
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = contentUri.toString();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return res;
    }

}
