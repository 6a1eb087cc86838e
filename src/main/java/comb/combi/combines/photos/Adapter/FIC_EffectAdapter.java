/*
 * Shows one drawable per FIC_THEMES entry and makes a tapped theme the current one. A tap clears
 * the application's videoImages and stores the theme in the static
 * FIC_MyApplication.selectedTheme. It also passes the theme's toString() text to setCurrentTheme,
 * then calls the ResetTheme listener, which runs after the new theme is already in place.
 */
package comb.combi.combines.photos.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import comb.combi.combines.photos.R;
import comb.combi.combines.photos.santa.FIC_MyApplication;
import comb.combi.combines.photos.santa.model.FIC_THEMES;

import java.io.Serializable;
import java.util.List;

public class FIC_EffectAdapter extends RecyclerView.Adapter<FIC_EffectAdapter.EffectViewwHolder> {
    private FIC_MyApplication application = FIC_MyApplication.getInstance();
    List<FIC_THEMES> list;
    Context context;
    LayoutInflater inflater;
    ResetTheme listener;

    public FIC_EffectAdapter(Context context, List<FIC_THEMES> list, ResetTheme listener) {
        this.listener = listener;
        this.list = list;
        this.context = context;
        this.inflater=LayoutInflater.from(context);


    }

    @NonNull
    @Override
    public EffectViewwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=inflater.inflate(R.layout.fic_cardview_effect, parent , false);
        return new EffectViewwHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull EffectViewwHolder holder, final int position) {
        final FIC_THEMES themes = list.get(position);
        // getThemeDrawable() must return a drawable resource id, or the lookup throws
        // Resources.NotFoundException.
        holder.image_effect.setImageDrawable(this.context.getResources().getDrawable(themes.getThemeDrawable()));

        holder.image_effect.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                    application.videoImages.clear();
                    FIC_MyApplication.selectedTheme = list.get(position);
                    application.setCurrentTheme(FIC_MyApplication.selectedTheme.toString());
                    // The listener is optional; when it is null the theme still changes, but
                    // nothing is notified.
                    if (listener != null) {
                        listener.reset_theme();
                    }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class EffectViewwHolder extends RecyclerView.ViewHolder {

        private ImageView image_effect;

        public EffectViewwHolder(View itemView) {
            super(itemView);


            image_effect= itemView.findViewById(R.id.image_effect);
        }
    }

    /**
     * Because this extends Serializable, an implementation can be put into a Bundle or Intent as a
     * Serializable extra.
     */
    public interface ResetTheme extends Serializable {
        void reset_theme();

    }
}
