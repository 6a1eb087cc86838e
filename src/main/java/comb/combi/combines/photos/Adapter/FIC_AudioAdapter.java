/*
 * For each FIC_Song, binding takes a title from the last segment of the URI path and loads the
 * thumbnail with Glide. The select and crop icons pass the bound row index to the activity's
 * myclick and croperClickListener. The adapter then rebinds every row.
 */
package comb.combi.combines.photos.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import comb.combi.combines.photos.R;
import comb.combi.combines.photos.activity.FIC_MainActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the chosen photos by file name and thumbnail. The context must be a FIC_MainActivity, because
 * the click handlers cast it.
 */
public class FIC_AudioAdapter extends RecyclerView.Adapter<FIC_AudioAdapter.ViewHolder> {


    /**
     * This is the caller's list itself, not a copy, so the item count and the rows always read its
     * current contents.
     */
    public ArrayList<FIC_Song> AAVSongList;
    private Context context;


    public FIC_AudioAdapter(Context aaContext, ArrayList<FIC_Song> SongList) {
        this.context = aaContext;
        this.AAVSongList = SongList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fic_songs_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        Typeface typeface;
        // The font is read from assets on every bind, so once for each row shown.
        typeface = Typeface.createFromAsset(context.getAssets(), "arialroundedmtbold.TTF");
        Uri uri=AAVSongList.get(i).getImageuri();
        // The title is the path's last segment, e.g. "/storage/DCIM/a.jpg" gives "a.jpg". A URI
        // whose getPath() is null makes the File constructor throw NullPointerException.
        File file=new File(uri.getPath());
        String name=file.getName();
        viewHolder.tv_title.setText(name);
        viewHolder.tv_title.setTypeface(typeface);
        Glide.with(context).load(AAVSongList.get(i).getImageuri()).into(viewHolder.iv_artwork);
        // The listeners capture i, the position at bind time. After the rebind that follows a tap,
        // each row gets new listeners carrying its new index.
        viewHolder.selectaudio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((FIC_MainActivity) context).myclick(i);
                notifyDataSetChanged();
                notifyItemRangeChanged(i, AAVSongList.size());
            }
        });

        viewHolder.crope.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((FIC_MainActivity) context).croperClickListener(i);
                notifyDataSetChanged();
                notifyItemRangeChanged(i, AAVSongList.size());
            }
        });


    }

    @Override
    public int getItemCount() {
        return AAVSongList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_title;
        public ImageView iv_artwork;
        public CardView back;
        public  ImageView crope,selectaudio;

        public ViewHolder(View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_title);
            crope = view.findViewById(R.id.crope);
            iv_artwork = view.findViewById(R.id.iv_artwork);
            back = view.findViewById(R.id.back);
            selectaudio = view.findViewById(R.id.selectaudio);
        }
    }
}
