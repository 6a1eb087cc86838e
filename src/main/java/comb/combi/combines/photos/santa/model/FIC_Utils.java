/*
 * Holds app-wide static state plus small helpers for loading typefaces from assets, checking the
 * network, converting dp to pixels and reading screen size. The static fields are shared by every
 * caller in the process without synchronization, so a value written on one screen is what the next
 * one reads. Several int fields start at -1 rather than 0. The display helpers read
 * Resources.getSystem(), the system metrics, not those of any Activity or Context.
 */
package comb.combi.combines.photos.santa.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import comb.combi.combines.photos.santa.FIC_SelectBucketImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class FIC_Utils {

    public static boolean isFromOnlineFrame = false;
    public static String onlineFramePath;

    public static int height;
    public static int width;
    public static int noRepeat = 5;
    public static int selectedPos;
    public static int framePostion = -1;
    public static int textFont;

    public static ArrayList<FIC_SelectBucketImage> imageUri = new ArrayList<>();
    public static ArrayList<FIC_ImageSelect> selectImageList = new ArrayList<>();
    public static HashMap<Integer, Set<String>> cropSelection = new HashMap<>();
    public static String selectedText = "";
    public static int audioSelected = -1;
    public static ArrayList<String> imageArray = new ArrayList<>();
    public static Bitmap bitmap;
    public static int filterIndex = -1;
    public static String themeName = null;
    public static String frontCover = null;
    public static String backCover = null;
    public static String videoFor = null;


    public static String[] fontFromAsset = {"1s", "2s", "3s", "4s", "5s", "6s", "7s", "8s", "9s"};

    /**
     * Loads helvetica_neue.ttf from the app assets anew on every call, and
     * Typeface.createFromAsset throws if that asset is missing.
     */
    public static Typeface getTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "helvetica_neue.ttf");
    }

    /**
     * Same as the one-argument form, but for any path relative to the assets root.
     */
    public static Typeface getTypeface(Context context, String path) {
        return Typeface.createFromAsset(context.getAssets(), path);
    }

    /**
     * True when the mobile or Wi-Fi network is connected or still connecting, so a link that is
     * only connecting already counts; other network types are not checked, and a null manager or
     * any exception gives false.
     */
    public static boolean isInternetConnected(Context ctx) {
        try {
            ConnectivityManager connectivityMgr = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityMgr != null) {
                NetworkInfo mobileNetInfo = connectivityMgr
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiNetInfo = connectivityMgr
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if ((mobileNetInfo != null && mobileNetInfo
                        .isConnectedOrConnecting())
                        || (wifiNetInfo != null && wifiNetInfo
                        .isConnectedOrConnecting()))
                    return true;
                else
                    return false;
            } else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static ArrayList<String> arrlink = new ArrayList<>();

    public static int pos = -1;
    public static boolean isPermission = true;


    /**
     * Multiplies by the system density and casts, which truncates toward zero: 10 dp at density
     * 2.625 is 26.25, returned as 26.
     */
    public static int dpToPx(int dp)
    {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }

    /**
     * Width in pixels from the system metrics, which follows the current orientation, so it swaps
     * with the height on rotation.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

}
