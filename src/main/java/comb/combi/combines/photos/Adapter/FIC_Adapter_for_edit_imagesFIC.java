/*
 * Shows a reorderable list of image URIs, each row with a thumbnail plus edit and delete icons.
 * The list passed in is kept by reference, so drag moves and swipe removals made through the
 * item-touch callbacks change the caller's list directly. Edit and delete taps go to the hosting
 * FIC_ImageArrangeActivity by casting the context, and then every row is redrawn.
 */
package comb.combi.combines.photos.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import comb.combi.combines.photos.R;
import comb.combi.combines.photos.santa.FIC_ImageArrangeActivity;
import comb.combi.combines.photos.santa.FIC_ItemTouchHelperAdapter;

import java.util.ArrayList;

public class FIC_Adapter_for_edit_imagesFIC extends RecyclerView.Adapter<FIC_Adapter_for_edit_imagesFIC.MyViewHolder> implements FIC_ItemTouchHelperAdapter {

    Context context;
    ArrayList<FIC_Uri_model> uri;

    public FIC_Adapter_for_edit_imagesFIC(Context context, ArrayList<FIC_Uri_model> uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * Returns the live list this adapter edits, not a copy, so it reflects every move and
     * dismissal made so far.
     */
    public ArrayList<FIC_Uri_model> getmItems() {
        return uri;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image_for_edit;
        public RelativeLayout edit_icon,delete_icon;
        RelativeLayout image_edit_item;
        public MyViewHolder(View v) {
            super(v);
            iv_image_for_edit = v.findViewById(R.id.iv_image_for_edit);
            edit_icon = v.findViewById(R.id.iv_edit_image);
            delete_icon=v.findViewById(R.id.iv_delete_image);
            image_edit_item = v.findViewById(R.id.image_edit_item);
        }
    }

    @Override
    public FIC_Adapter_for_edit_imagesFIC.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        View v = LayoutInflater.from(context).inflate(R.layout.fic_image_edit_item, parent, false);
        return new FIC_Adapter_for_edit_imagesFIC.MyViewHolder(v);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        //Update the adapter and notifyItemMoved
        FIC_Uri_model modelObject         = uri.get(fromPosition);
        // Removing before inserting shifts later items left, so toPosition indexes the shortened
        // list: moving 0 to 2 in [A,B,C] gives [B,C], then [B,C,A].
        uri.remove(fromPosition);
        uri.add(toPosition, modelObject);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        //Update the adapter and notifyItemRemoved
        uri.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {

            // The edit icon's own click handler disables it, so each bind enables it again.
            holder.edit_icon.setEnabled(true);

                Glide.with(context).load(uri.get(position).getImageuri()).into(holder.iv_image_for_edit);
                Log.d("Adapter__for_images", "" + uri.get(position));


        } catch (Exception e) {
            Log.e("Exception", "" + e);
        }

        holder.edit_icon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The icon is disabled against repeat taps. The holder's current adapter position,
                // which follows drag moves made since this bind, then goes to the activity. The
                // context must be a FIC_ImageArrangeActivity, or the cast throws
                // ClassCastException.
                view.setEnabled(false);
                ((FIC_ImageArrangeActivity)context).croperClickListener(holder.getAdapterPosition());
                // Redrawing every row rebinds it, which re-enables the edit icon disabled above.
                notifyDataSetChanged();
                notifyItemRangeChanged(position, uri.size());
            }
        });
        // Delete passes the holder's current position to the activity; this listener itself
        // removes nothing from the list.
        holder.delete_icon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((FIC_ImageArrangeActivity)context).myclick(holder.getAdapterPosition());
                notifyDataSetChanged();
                notifyItemRangeChanged(position, uri.size());
            }
        });

    }




    @Override
    public int getItemCount() {
        return uri.size();
    }
}
