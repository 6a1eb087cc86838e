package comb.combi.combines.photos.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import comb.combi.combines.photos.R;
import comb.combi.combines.photos.santa.FIC_GallaryPhotoListActivity;

import java.util.ArrayList;

/**
 * The first screen: Start picks photos once reading images is allowed, My Creation lists the
 * images the app saved.
 */
public class FIC_Splash extends AppCompatActivity {
    private static final String READ_IMAGES = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fic_activity_splash);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(FIC_Splash.this, READ_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    openPicker();
                } else {
                    ActivityCompat.requestPermissions(FIC_Splash.this, new String[]{READ_IMAGES}, 1);
                }
            }
        });
        findViewById(R.id.btnMyCreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FIC_Splash.this, FIC_MyCreation.class));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openPicker();
        }
    }

    private void openPicker() {
        Intent intent = new Intent(this, FIC_GallaryPhotoListActivity.class);
        intent.putExtra("click", 1);
        intent.putExtra("imgescount", 0);
        intent.putStringArrayListExtra("byteArray", new ArrayList<String>());
        startActivity(intent);
        finish();
    }
}
