package comb.combi.combines.photos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import comb.combi.combines.photos.R;

import java.io.File;

/**
 * Shows one saved image. Opened from My Creation (index 3), back returns there.
 */
public class FIC_SaveImage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fic_activity_save_image);
        setSupportActionBar(findViewById(R.id.toolbar));
        Glide.with(this).load(new File(getIntent().getStringExtra("pat"))).into((ImageView) findViewById(R.id.ivSavedImage));
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getIntExtra("index", 0) == 3) {
            startActivity(new Intent(this, FIC_MyCreation.class));
        }
        super.onBackPressed();
    }
}
