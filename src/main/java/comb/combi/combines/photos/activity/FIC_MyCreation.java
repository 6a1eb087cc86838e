package comb.combi.combines.photos.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import comb.combi.combines.photos.Adapter.FIC_ClickListener;
import comb.combi.combines.photos.Adapter.FIC_RSGAdapter;
import comb.combi.combines.photos.R;
import comb.combi.combines.photos.santa.FIC_MyApplication;
import comb.combi.combines.photos.utility.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The images saved in the app's folder. A tap opens one, delete removes its file.
 */
public class FIC_MyCreation extends AppCompatActivity implements FIC_ClickListener {
    ArrayList<Image> images = new ArrayList<>();
    FIC_RSGAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fic_activity_my_creation);
        setSupportActionBar(findViewById(R.id.toolbar));
        File[] files = new File(FIC_MyApplication.folderPath).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    images.add(new Image(file.getAbsolutePath()));
                }
            }
        }
        adapter = new FIC_RSGAdapter(this, images);
        RecyclerView rvCreations = findViewById(R.id.rvCreations);
        rvCreations.setLayoutManager(new GridLayoutManager(this, 2));
        rvCreations.setAdapter(adapter);
    }

    @Override
    public void myclick(int position) {
        new File(images.get(position).getPath()).delete();
        images.remove(position);
        adapter.notifyDataSetChanged();
    }
}
