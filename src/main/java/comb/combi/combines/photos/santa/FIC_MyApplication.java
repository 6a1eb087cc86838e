package comb.combi.combines.photos.santa;

import android.app.Application;
import android.os.Environment;

import comb.combi.combines.photos.AppOpenManager;
import comb.combi.combines.photos.R;
import comb.combi.combines.photos.santa.model.FIC_ImageSelect;
import comb.combi.combines.photos.santa.model.FIC_THEMES;

import java.io.File;
import java.util.ArrayList;

public class FIC_MyApplication extends Application {
    private static FIC_MyApplication instance;
    /**
     * The theme every screen shows; RANDOM_THEME until the user picks one.
     */
    public static FIC_THEMES selectedTheme = FIC_THEMES.RANDOM_THEME;
    public static String selectedThemeName = selectedTheme.toString();
    /**
     * The app's own folder: the public Pictures folder / app_folder_name.
     */
    public static String folderPath;
    public ArrayList<FIC_ImageSelect> videoImages = new ArrayList<>();

    public static FIC_MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        folderPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_folder_name)).getAbsolutePath();
        new AppOpenManager(this);
    }

    public void setCurrentTheme(String name) {
        selectedThemeName = name;
    }
}
