/*
 * Lets the user pick gallery images. A background MediaStore query groups the images by bucket
 * into a list. The grid shows the images of the chosen bucket, and each chosen image appears as a
 * thumbnail in a horizontal strip. getMediaAsync runs getMedia, builds arraylist from the
 * per-bucket covers and then starts getMediaBasedOnTask, which fills gridlist from
 * FIC_Utils.imageUri at bucketPos; callBucketDisplay repeats that load for another bucket. The
 * selection lives in the static list FIC_Extend.Final_Selected_Image and the static counter
 * FIC_Util.count_img, which the strip delete buttons, clear-all and the save menu read and change.
 * Saving sends the selected uris as FIC_Song items to FIC_MainActivity, while back and up either
 * restart at FIC_Splash or return the incoming list, depending on the "click" extra.
 */
package comb.combi.combines.photos.santa;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import comb.combi.combines.photos.Adapter.Count_int;
import comb.combi.combines.photos.Adapter.FIC_Song;
import comb.combi.combines.photos.R;
import comb.combi.combines.photos.activity.FIC_MainActivity;
import comb.combi.combines.photos.activity.FIC_Splash;
import comb.combi.combines.photos.santa.adapter.FIC_GallaryPhotoGridAdapter;
import comb.combi.combines.photos.santa.adapter.FIC_GallaryPhotoListAdapter;
import comb.combi.combines.photos.santa.model.FIC_AlbumImageSelect;
import comb.combi.combines.photos.santa.model.FIC_Extend;
import comb.combi.combines.photos.santa.model.FIC_GallaryPhoto;
import comb.combi.combines.photos.santa.model.FIC_GallaryPhotoGrid;
import comb.combi.combines.photos.santa.model.FIC_GallaryPhotoList;
import comb.combi.combines.photos.santa.model.FIC_Utils;
import comb.combi.combines.photos.utility.FIC_Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shares its state through instance and static fields among the click listeners, the two
 * AsyncTasks and the Handler-posted animation steps. Only the doInBackground bodies run off the UI
 * thread.
 */
public class FIC_GallaryPhotoListActivity extends AppCompatActivity implements Count_int {
    FIC_PagerViewer hsList;
    LinearLayout rlParentView, flMoveArea;
    ImageLoader imageLoader;
    int imgsize;
    public static final String ARG_REVEAL_START_LOCATION = "reveal_start_location";
    /**
     * Static bucket index used only to pick which bucket's size goes into the total label after
     * the bucket list loads; onCreate resets it to 0, matching bucketPos.
     */
    public static int Listview_Selected_Pos;
    int counts;
    FIC_GallaryPhotoGrid gl_file;
    ProgressDialog pd = null;
    public LinearLayout llHsList;
    FrameLayout lnr_gridview;
    /**
     * One entry per image bucket, built in getMediaAsync.onPostExecute. It is static and is
     * cleared in onCreate so a new instance does not append to an old list.
     */
    public static ArrayList<FIC_GallaryPhotoList> arraylist = new ArrayList<>();
    /**
     * Images of the bucket currently shown. The same list instance is handed to the grid adapter,
     * so it is cleared and refilled in place rather than replaced.
     */
    public static ArrayList<FIC_GallaryPhotoGrid> gridlist = new ArrayList<>();
    ListView listview;
    TextView textViewTotal, textViewselected, toolbarTitle;
    ImageView imageViewDelete, imageViewNext;
    public static FIC_GallaryPhotoListAdapter adapter;
    public static FIC_GallaryPhotoGridAdapter gridadapter;
    GridView gridView;
    /**
     * Static tag source for strip rows: each row and its delete button get the same tag string,
     * and a delete handler finds its row by comparing the parsed tags. Being static, it keeps
     * increasing across instances, so tags in the strip stay distinct.
     */
    static int count = 0;
    TextView txtview_selected_size;
    ProgressBar progress;
    Context mContext;
    int totalcount;
    /**
     * Screen width in pixels minus dpToPx(100). selectImage1 and the delete handlers compare strip
     * widths against it to choose where a flying thumbnail lands.
     */
    int width;
    ArrayList<String> ImagePath,ur;
    int clicks;
    /**
     * Static FIC_Song list sent to FIC_MainActivity as the "byteArray" extra on save; onCreate
     * replaces it with a new empty list.
     */
    public static ArrayList<FIC_Song> arrayList;
    FIC_Song AAVSong;
    private boolean[] thumbnailsselection;
    ImageButton ivBtnNext, ivBtnBack, imgbtn_next, imgbtn_delete;
    /**
     * abc holds the incoming count and is zeroed by clear-all. coa is the running number that
     * selectImage adjusts. This co is added to coa in selectImage; the assignment in
     * getMediaBasedOnTask.onPostExecute targets that task's own co field, so this one stays 0 in
     * the code here.
     */
    int index = 0, co = 0, abc;
    /**
     * One cover entry per bucket, filled by getMedia in the background. It is created in
     * getMediaAsync.onPreExecute so it exists before doInBackground runs.
     */
    ArrayList<FIC_GallaryPhoto> data = null;
    String lastBucketID = "";
    ProgressDialog pdmedia = null;
    /**
     * Working accumulators for getMedia: selection is the bucket being built and albumdata
     * collects its images until the bucket id changes.
     */
    FIC_SelectBucketImage selection = null;
    ArrayList<FIC_AlbumImageSelect> albumdata = null;
    int rte;
    /**
     * Index into FIC_Utils.imageUri for the bucket whose images fill the grid; set by
     * callBucketDisplay and 0 on first load.
     */
    int bucketPos=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fic_albumlist);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mContext = this;
        ur=new ArrayList<>();
        ImagePath=new ArrayList<>();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_icon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setTypeface(Typeface.createFromAsset(this.getAssets(), "Roboto-Bold.ttf"));
        progress = findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);
        arrayList = new ArrayList<>();
        initImageLoader();
        // Thumbnail edge length in pixels, used for the size of flying views, strip row widths and
        // the shrink animation.
        imgsize = (int) getResources().getDimension(R.dimen.imgsize);
        lnr_gridview = findViewById(R.id.lnr_gridview);
        listview = findViewById(R.id.listview);
        gridView = findViewById(R.id.gridView);
        textViewTotal = findViewById(R.id.textViewTotal);
        hsList = findViewById(R.id.hsList);
        llHsList = findViewById(R.id.llHsList);
        int widthPx = getResources().getDisplayMetrics().widthPixels;
        int px = FIC_Utils.dpToPx(100);
        // For example, on a 1080 px wide screen where dpToPx(100) gives 300, width is 780.
        width = widthPx - px;
        flMoveArea = findViewById(R.id.flMoveArea);
        FindByID();
        // ur is the caller's "byteArray" list. Back or up navigation with click 0 sends it back
        // unchanged.
        ur = getIntent().getExtras().getStringArrayList("byteArray");
        clicks=getIntent().getIntExtra("click",0);
        coa=getIntent().getIntExtra("imgescount",0);
        rte=getIntent().getIntExtra("Rte",0);
        // The shared counter and abc start from the count the caller passed, and the label shows
        // it until click 1 resets it below.
        FIC_Util.count_img=abc=coa;
        textViewselected.setText(String.valueOf(FIC_Util.count_img));
        Log.e("bytearray",""+coa+coa);
        // click 1 means a fresh selection: the strip and the static selection list are emptied and
        // the label shows 0. Any other value keeps whatever the static list still holds.
        if(clicks==1)
        {

            Log.e("CLICKS",""+clicks);
            llHsList.removeAllViews();
            FIC_Extend.Final_Selected_Image.clear();
            textViewselected.setText("0");


        }
        Log.e("NotCLICKS",""+clicks);
        arraylist.clear();
        gridlist.clear();
        Listview_Selected_Pos = 0;
        // The bucket query runs in the background, so the strip rebuild below happens at once,
        // before the list and grid exist.
        new getMediaAsync().execute();
        if(FIC_Extend.Final_Selected_Image.size()==0)
        {
            llHsList.removeAllViews();
        }
        else
        {
            llHsList.removeAllViews();
            // Rebuilds one strip row per uri still in the static selection list. selectImage bumps
            // coa for every index above 0, so n uris add n-1 to coa.
            for(int i=0;i<FIC_Extend.Final_Selected_Image.size();i++)
            {
                selectImage(Uri.parse(FIC_Extend.Final_Selected_Image.get(i)), 0, 0, i);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("lassansa",""+abc);
        // Re-reads the static counter so the label matches it whenever this screen comes back to
        // the front.
        textViewselected.setText(String.valueOf(FIC_Util.count_img));
    }

    private void initImageLoader() {
        // Images are cached in memory and on disk, decoded as RGB_565 (two bytes per pixel instead
        // of four for ARGB_8888) and faded in over 400 ms. The weak memory cache lets the garbage
        // collector reclaim bitmaps.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(400)).build();
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(
                getApplicationContext())
                .memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(defaultOptions);
        ImageLoaderConfiguration config = builder.build();
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
    }

    /**
     * Sets the toolbar title and wires the delete icon to clear-all, so this has to run before any
     * code touches textViewselected.
     */
    private void FindByID() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.selectphoto_title));
        imageViewDelete = findViewById(R.id.imageViewDelete);
        textViewselected = findViewById(R.id.textViewselected);
        imageViewDelete.setOnClickListener(onclickClearAll);
    }

    /***	All Click Listener of View **/
    View.OnClickListener onclickBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Empties the selection and the strip and redraws the grid before leaving, so a later
            // screen sees no leftover selection.
            FIC_Extend.Final_Selected_Image.clear();
            llHsList.removeAllViews();
            GridDisplay();
            onBackPressed();
        }
    };

    View.OnClickListener onclickClearAll = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resets every copy of the selection state together: the static counter, strip, static
            // list, grid adapter count, abc and coa, and the label shows 0.
            FIC_Util.count_img=0;
            llHsList.removeAllViews();
            FIC_Extend.Final_Selected_Image.clear();
            GridDisplay();
            textViewselected.setText("0");
            // gridadapter stays null until the first grid load finishes, so clear-all pressed
            // earlier skips it.
            if (gridadapter != null) {
                gridadapter.setcount(0);
            }
            abc = 0;
            coa = 0;
        }
    };

    /**
     * x is the strip slot where the next flying thumbnail lands when the strip is narrower than
     * the screen. selectImage1 increments it, and the delete handlers pull it back.
     */
    int x = 0,coa=0;
    View.OnClickListener onclickDelete = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the positive button acts. With "No" the AlertDialog closes by itself
                    // and nothing changes.
                    if (which == DialogInterface.BUTTON_POSITIVE)
                    {
                        FIC_Extend.Final_Selected_Image.clear();
                        llHsList.removeAllViews();
                        GridDisplay();
                        if (FIC_Extend.Final_Selected_Image.size() == 0) {
                            txtview_selected_size.setText("0");
                        } else {
                            txtview_selected_size.setText(String.valueOf(FIC_Extend.Final_Selected_Image.size()));
                        }
                        dialog.dismiss();
                    }
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(FIC_GallaryPhotoListActivity.this);
            builder.setMessage("Remove all ?").setPositiveButton("Yes", dialogClickListener)
                    .setNegativeButton("No", dialogClickListener).show();
        }

    };
    View.OnClickListener onclickBtnFinal = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.e("", "===On Click btn" + FIC_Extend.Final_Selected_Image.size());
            // The count sent on is parsed from the label text, so the label has to hold a plain
            // integer at this point.
            int selectedCount = Integer.parseInt(String.valueOf(textViewselected.getText()));
            Intent intent = new Intent(FIC_GallaryPhotoListActivity.this, FIC_MainActivity.class);
            // CLEAR_TOP brings an existing FIC_MainActivity in the task to the front and removes
            // the activities above it, including this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("flag", 1);
            intent.putExtra("click",0);
            intent.putExtra("imgescount",selectedCount);
            startActivity(intent);
            FIC_GallaryPhotoListActivity.this.finish();
        }
    };

    protected void onStop() {
        // Dismisses the loading dialog created by getMediaBasedOnTask, if one exists, when the
        // screen stops.
        super.onStop();
        if (pdmedia != null) {
            pdmedia.dismiss();
        }
    }

    /**
     * Switches the grid to bucket pos, which must be a valid index into arraylist. gridlist is
     * emptied and both adapters are refreshed first, so the grid shows nothing until the new load
     * replaces it. The total label reads the size stored for that bucket.
     */
    public void callBucketDisplay(int pos) {
        Log.e("", "Bucket position number" + pos);
        gridlist.clear();
        bucketPos=pos;
        listview.invalidateViews();
        adapter.notifyDataSetChanged();
        gridadapter.notifyDataSetChanged();
        textViewTotal.setText(" / " + arraylist.get(pos).get_Folder_Size() + " selected");
        new getMediaBasedOnTask().execute();
    }

    /**
     * Loads the images of bucket bucketPos into gridlist and counts how many of them are already
     * selected. That number seeds the new grid adapter's count.
     */
    private class getMediaBasedOnTask extends AsyncTask<Void, Void, Boolean> {
        int length, co;
        int c = 0;
        // Filled in the background and moved into gridlist on the UI thread, so the bound grid
        // never sees it change under it and an earlier overlapping load is replaced, not added to.
        ArrayList<FIC_GallaryPhotoGrid> list = new ArrayList<>();

        protected void onPreExecute() {
            super.onPreExecute();
            pdmedia = new ProgressDialog(mContext);
            pdmedia.setMessage("Loading...");
            pdmedia.setCancelable(false);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // data has already been copied into arraylist by getMediaAsync, so clearing it here
            // does not affect the bucket list.
            if (data.size() > 0) {
                data.clear();
            }
            // Any failure reading the bucket (for example bucketPos out of range of
            // FIC_Utils.imageUri) returns false so onPostExecute leaves the old grid and only
            // dismisses the dialog.
            try
            {
                // length is the number of images getMedia stored for the bucket; the loop reads
                // only indices below it.
                length = FIC_Utils.imageUri.get(bucketPos).imgUri.size();
            } catch (Exception e) {
                return false;
            }
            // totalcount counts bucket images whose uri string is in the selection list. For
            // example, a bucket of 5 images with 2 of them selected gives 2.
            totalcount=0;
            for (int i = 0; i < length; i++) {
                gl_file= new FIC_GallaryPhotoGrid(FIC_Utils.imageUri.get(bucketPos).imgUri.get(i).imgUri);
                if(FIC_Extend.Final_Selected_Image.contains(FIC_Utils.imageUri.get(bucketPos).imgUri.get(i).imgUri.toString()))
                {
                    totalcount++;
                }
                list.add(gl_file);
                Log.i("GridList",""+list.size());
            }
            return true;
        }


        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                gridlist.clear();
                gridlist.addAll(list);
                // coa is reset to the number of strip rows, so the running number matches what the
                // strip shows after each grid load.
                coa = llHsList.getChildCount();
                co=coa;
                // A new adapter is built on each load and gets the selected-in-bucket count before
                // it is attached to the grid.
                gridadapter = new FIC_GallaryPhotoGridAdapter(FIC_GallaryPhotoListActivity.this, gridlist, imageLoader);
                gridadapter.setcount(totalcount);
                Log.i("tvcount",""+gridadapter.getCount());
                gridView.setAdapter(gridadapter);
                progress.setVisibility(View.GONE);
            }

            if (pdmedia != null) {
                if (pdmedia.isShowing()) {
                    pdmedia.dismiss();
                }
            }
            Log.e("RTI",""+rte);
            // The "Rte" extra value 11 makes the first successful or failed grid load show the
            // shared counter once. Changing rte to 12 stops later loads from doing so.
            if(rte==11)
            {
                textViewselected.setText(""+FIC_Util.count_img);
                rte=12;
            }
        }
    }

    /**
     * First load: runs getMedia off the UI thread, then on the UI thread turns data into the
     * bucket list and starts the grid load for bucket 0.
     */
    class getMediaAsync extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {

            pd = new ProgressDialog(mContext, R.style.AppDialogTheme);
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            data = new ArrayList<>();
        }

        @Override
        protected String doInBackground(Void... params) {
            getMedia();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    Log.e("", "===Data" + data.get(i).bucketId);
                    Log.e("", "===Data" + data.get(i).bucketName);
                    Log.e("", "===Data" + data.get(i).count);
                    Log.e("", "===Data" + data.get(i).imgId);
                    Log.e("", "===Data" + data.get(i).imgUri);
                    // Index i serves both data and FIC_Utils.imageUri. getMedia appends a cover to
                    // data and a bucket to FIC_Utils.imageUri for each new bucket id in the same
                    // order, so the two line up.
                    int size = FIC_Utils.imageUri.get(i).imgUri.size();
                    FIC_GallaryPhotoList gl_file = new FIC_GallaryPhotoList(data.get(i).bucketId, data.get(i).bucketName, data.get(i).count, data.get(i).imgId, data.get(i).imgUri, size);
                    arraylist.add(gl_file);
                    Log.e("", "Size of Bucket " + size);
                }
                adapter = new FIC_GallaryPhotoListAdapter(FIC_GallaryPhotoListActivity.this, arraylist, imageLoader);
                listview.setAdapter(adapter);
                // Shows the size of the bucket at Listview_Selected_Pos, which onCreate set to 0,
                // beside the selected count.
                textViewTotal.setText(" / " + arraylist.get(Listview_Selected_Pos).get_Folder_Size() + " selected");
                // The label is set to 0 here whatever count the intent carried; only the rte 11
                // path in getMediaBasedOnTask restores it.
                textViewselected.setText("0");
                // Loads the grid for bucketPos, which is 0 on first load, matching the first bucket
                // shown in the list.
                new getMediaBasedOnTask().execute();
            } else {
                // With no image rows, neither adapter is built and no grid load starts.
                Toast.makeText(FIC_GallaryPhotoListActivity.this, "No Media Record Found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    ProgressDialog pdSelection = null;

    // Groups the gallery images by bucket, skipping the app's own folder.
    private void getMedia() {

        // Reads id, file path, bucket id and name, width and height of every external image.
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        ArrayList<String> temp = new ArrayList<String>();
        String[] name = {getResources().getString(R.string.app_folder_name)};
        // Excludes the bucket whose display name equals the app's own folder name and sorts by
        // bucket name, then newest id first. That puts each bucket's rows together, and the first
        // row of a bucket is its highest id.
        Cursor cursor = getContentResolver().query(uri, projection, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " != ?", name, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                + " ASC," + MediaStore.Images.Media._ID + " DESC");
        if (cursor.getCount() < 0) {
            return;
        }
        if (cursor.moveToFirst()) {
            int dnColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int idnColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int imgIdColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int imgWidthColumn = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
            int imgHeightColumn = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
            // The first row's bucket id starts the first group, so its images collect in albumdata
            // until a different id appears.
            lastBucketID = cursor.getString(idnColumn);
            selection = new FIC_SelectBucketImage();
            albumdata = new ArrayList<>();
            selection.bucketid = lastBucketID;
            do {
                FIC_GallaryPhoto model = new FIC_GallaryPhoto();
                model.bucketName = cursor.getString(dnColumn);
                model.bucketId = cursor.getString(idnColumn);
                int imgId = cursor.getInt(imgIdColumn);
                Uri imgUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + imgId);
                String path = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.DATA));
                File file = new File(path);
                // Rows whose file no longer exists on disk are skipped entirely: they become
                // neither a cover nor a grid image.
                if (file.exists()) {
                    // If width or height is missing or not a number, parseInt throws and the
                    // defaults 0 by 1 stay.
                    int height = 1;
                    int width = 0;
                    try {
                        width = Integer.parseInt(cursor.getString(imgWidthColumn));
                        height = Integer.parseInt(cursor
                                .getString(imgHeightColumn));
                    } catch (Exception e) {
                        // keep the default size
                    }

                    // temp records bucket ids already seen, so only the first surviving row of
                    // each bucket becomes its cover in data. For rows A1, A2, B1 this gives covers
                    // A1 and B1.
                    if (!temp.contains(model.bucketId)) {
                        temp.add(model.bucketId);
                        model.imgUri = imgUri;
                        model.imgId = imgId;
                        data.add(model);
                        // A new bucket id closes the previous group: its images are copied into
                        // selection and appended to FIC_Utils.imageUri, and fresh accumulators
                        // start. For rows A1, A2, B1, bucket A with A1 and A2 is stored when B1
                        // arrives.
                        if (!lastBucketID.equals(model.bucketId)) {
                            selection.bucketid = lastBucketID;
                            selection.imgUri = new ArrayList<FIC_AlbumImageSelect>();
                            selection.imgUri.addAll(albumdata);
                            FIC_Utils.imageUri.add(selection);
                            lastBucketID = model.bucketId;
                            selection = new FIC_SelectBucketImage();
                            albumdata = new ArrayList<>();
                        }
                    }

                    // Every surviving row, cover or not, is added to the current group with imgPos
                    // -1 and its size.
                    FIC_AlbumImageSelect model2 = new FIC_AlbumImageSelect();
                    model2.imgUri = imgUri;
                    model2.imgId = imgId;
                    model2.imgPos = -1;
                    model2.width = width;
                    model2.height = height;
                    albumdata.add(model2);
                }
            } while (cursor.moveToNext());
            // The last group is never closed inside the loop, so it is stored here. B1 in the
            // example lands here.
            selection.bucketid = lastBucketID;
            selection.imgUri = new ArrayList<FIC_AlbumImageSelect>();
            selection.imgUri.addAll(albumdata);
            FIC_Utils.imageUri.add(selection);
        }
        cursor.close();
    }

    /**
     * Redraws the grid so item views pick up the current selection list.
     */
    public void GridDisplay() {
        gridView.invalidateViews();
        if (gridadapter != null) {
            gridadapter.notifyDataSetChanged();
        }
    }


    /**
     * Adds one strip row for filepath without animation, as onCreate does for each uri kept in the
     * selection. Each row has a delete button that removes that uri from the selection, lowers the
     * counter and shrinks the row out of the strip.
     */
    public void selectImage(final Uri filepath, float startLeft, float startTop, int index) {
        Log.e("SeleCount",""+coa);
        if (index > 0) {
            coa++;
        }
        coa = coa + co;
        textViewselected.setText("" + FIC_Util.count_img);
            final String str = filepath.toString().replace("content://media/external/images/media/", "");
            final Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(
                    mContext.getContentResolver(),
                    Integer.parseInt(str),
                    MediaStore.Images.Thumbnails.MICRO_KIND, null);

            View inflate = View.inflate(mContext, R.layout.fic_row_thumb,
                    null);
            final ImageView iv = inflate.findViewById(R.id.ivThumb);
            final ImageButton btndelete = inflate
                    .findViewById(R.id.btnDelete);
            // Row and button share the same tag so the delete handler below can find this row
            // among the strip children.
            btndelete.setTag("" + count);
            inflate.setTag("" + count);
            count++;
            btndelete.setVisibility(View.GONE);
            iv.setImageBitmap(bitmap);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            btndelete.setVisibility(View.VISIBLE);
            btndelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.d("TAG_ISSUE", "" + Arrays.asList(FIC_Extend.Final_Selected_Image));
                    // Removes the entry equal to this row's uri string; if it is already gone, the
                    // list is unchanged.
                    FIC_Extend.Final_Selected_Image.remove(filepath.toString());
                    Log.d("TAG_ISSUE", "" + Arrays.asList(FIC_Extend.Final_Selected_Image));
                    final int cow=FIC_Util.count_img;
                    Log.e("BEFORE",""+cow+"\t\t"+FIC_Util.count_img);
                    FIC_Util.count_img--;
                    Log.e("After",""+cow+"\t\t"+FIC_Util.count_img);
                    // coa is reloaded from the label as it was before this delete. Only when it
                    // was above 0 do the adapter count and label take the lowered counter.
                    coa = Integer.parseInt(textViewselected.getText().toString());
                    if (coa > 0) {
                        gridadapter.setcount(FIC_Util.count_img);
                        textViewselected.setText("" + FIC_Util.count_img);
                        coa--;
                        gridadapter.notifyDataSetChanged();
                    }
                    GridDisplay();
                    // The clicked button's tag equals its row's tag, so the loop stops at the
                    // first row whose tag matches.
                    int tag = Integer.parseInt("" + v.getTag());
                    int co = llHsList.getChildCount();
                    for (int i = 0; i < co; i++) {
                        int counts = Integer.parseInt(""
                                + llHsList.getChildAt(i).getTag());
                        Log.i("counts", "" + counts + "\t" + co+ "\n");
                        if (counts == tag) {
                            final LinearLayout layout = (LinearLayout) llHsList
                                    .getChildAt(i);
                            // Expects the row's first child to be a FrameLayout whose second
                            // child is the delete button, as fic_row_thumb has it.
                            ImageButton btn = (ImageButton) ((FrameLayout) layout
                                    .getChildAt(0)).getChildAt(1);
                            btn.setVisibility(View.GONE);
                            final Handler handler = new Handler();
                            // Shrink the thumbnail step by step, then remove it
                            handler.postDelayed(new Runnable() {
                                // Each step narrows the row by 30 px, 100 ms apart after a 200 ms
                                // start. With imgsize 90, the first step sets width 30 and the
                                // second sets width 0 and removes the row.
                                int childwidth = imgsize - 30;

                                @Override
                                public void run() {
                                    if (childwidth > 0) {
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                childwidth - 30, imgsize);
                                        childwidth = childwidth - 30;
                                        layout.setLayoutParams(params);
                                        if (childwidth <= 0) {
                                            llHsList.removeView(layout);
                                            handler.removeCallbacks(this);
                                        } else {
                                            handler.postDelayed(this, 100);
                                        }
                                    }
                                }
                            }, 200);

                            break;
                        }
                    }
                    // When the remaining rows are narrower than width, the next flying thumbnail
                    // targets the slot after the last row. For example, 3 rows at imgsize 90
                    // against width 780 give x = 2.
                    int cout = llHsList.getChildCount();
                    if (((cout) * imgsize) < width) {
                        x = cout - 1;

                    }
                }
            });

            llHsList.addView(inflate);
            counts = llHsList.getChildCount();
            Log.i("llHit", "" + counts);
            // The strip scrolls to its newest thumbnail after layout.
            hsList.fullScrollOnLayout(View.FOCUS_RIGHT);

    }
    /**
     * Animated selection. A temporary ImageView starts at the tapped grid position and flies to
     * the strip over 1000 ms while a matching strip row with a delete button is added. pos is
     * written straight into the label.
     */
    public void selectImage1(final Uri filepath, float left, float top,
                             int pos) {
        Log.e("", "Run" + filepath);
        // Shifts the start left by dpToPx(100), matching the amount subtracted when width was
        // computed.
        float startX = left - FIC_Utils.dpToPx(100);
        textViewselected.setText("" + pos);
        ImageView v = new ImageView(mContext);
        v.setLayoutParams(new FrameLayout.LayoutParams(imgsize, imgsize));
        v.setScaleType(ImageView.ScaleType.FIT_XY);
        lnr_gridview.addView(v);

        v.setLeft((int) startX);
        v.setTop((int) top + 10);
        Log.e("", "==Selected Image URI" + filepath.toString());
        final String str = filepath.toString().replace(
                "content://media/external/images/media/", "");
        Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(
                mContext.getContentResolver(), Integer.parseInt(str),
                MediaStore.Images.Thumbnails.MICRO_KIND, null);
        v.setImageBitmap(bitmap);
        AnimatorSet set = new AnimatorSet();
        // dpToPx(100) + width equals the screen width in pixels, so the first branch applies once
        // the strip plus one thumbnail would reach the screen edge. The view then lands at width -
        // imgsize.
        int i = imgsize + llHsList.getWidth();

        int stripY = 5 + gridView.getHeight();
        // Fly the thumbnail down to the selection strip
        if (i >= (FIC_Utils.dpToPx(100) + width)) {
            hsList.computeScroll();
            set.playTogether(

                    ObjectAnimator.ofFloat(v, View.TRANSLATION_X, startX, (width - imgsize)),
                    ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, top + 10, stripY)
            );
        } else {
            // Otherwise the view lands at slot x, offset left by dpToPx(60), and x advances for
            // the next selection.
            set.playTogether(

                    ObjectAnimator.ofFloat(v, View.TRANSLATION_X, startX, ((x * imgsize) - FIC_Utils.dpToPx(60))),
                    ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, top + 10, stripY)

            );
            x++;
        }
        // iv and btndelete are set by the row built in onAnimationStart and read in
        // onAnimationEnd. The 800 ms delay ends before the 1000 ms animation plus 100 ms, so the
        // row exists by then.
        set.addListener(new Animator.AnimatorListener() {

            ImageView iv;
            ImageButton btndelete;

            @Override
            public void onAnimationEnd(Animator animation) {

                String str = filepath.toString().replace("content://media/external/images/media/", "");
                final Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(
                        mContext.getContentResolver(), Integer.parseInt(str),
                        MediaStore.Images.Thumbnails.MICRO_KIND, null);
                // After the flight, the real row gets its bitmap and a visible delete button, and
                // the temporary view is cleared and removed.
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iv.setImageBitmap(bitmap);
                        iv.setScaleType(ImageView.ScaleType.FIT_XY);
                        btndelete.setVisibility(View.VISIBLE);
                        v.setImageBitmap(null);
                        lnr_gridview.removeView(v);
                    }
                }, 100);
            }

            @Override
            public void onAnimationStart(Animator animation) {

                // The strip row is added 800 ms into the flight, hidden delete button included, so
                // the strip grows while the thumbnail is still moving.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        View v = View.inflate(mContext,
                                R.layout.fic_row_thumb, null);
                        iv = v.findViewById(R.id.ivThumb);
                        btndelete = v
                                .findViewById(R.id.btnDelete);
                        btndelete.setTag("" + count);
                        v.setTag("" + count);
                        count++;
                        btndelete.setVisibility(View.GONE);
                        btndelete
                                .setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        FIC_Extend.Final_Selected_Image.remove(filepath.toString());
                                        // This local coa shadows the field and is only the label's
                                        // current number.
                                        int coa = Integer.parseInt(textViewselected.getText().toString());
                                        if (coa > 0) {
                                            // Sets the adapter count from the displayed number
                                            // minus one, and the label from the lowered
                                            // FIC_Util.count_img.
                                            FIC_Util.count_img--;
                                            gridadapter.setcount(coa - 1);
                                            textViewselected.setText("" + FIC_Util.count_img);
                                        }
                                        GridDisplay();
                                        int tag = Integer
                                                .parseInt("" + v.getTag());
                                        int co = llHsList.getChildCount();
                                        for (int i = 0; i < co; i++) {
                                            int counts = Integer
                                                    .parseInt(""
                                                            + llHsList
                                                            .getChildAt(i)
                                                            .getTag());

                                            if (counts == tag) {
                                                final LinearLayout layout = (LinearLayout) llHsList
                                                        .getChildAt(i);
                                                // Here the row's first child is cast to FrameLayout,
                                                // as in selectImage.
                                                ImageButton btn = (ImageButton) ((FrameLayout) layout
                                                        .getChildAt(0))
                                                        .getChildAt(1);

                                                btn.setVisibility(View.GONE);
                                                final Handler handler = new Handler();
                                                handler.postDelayed(new Runnable() {
                                                    int childwidth = imgsize - 30;

                                                    @Override
                                                    public void run() {
                                                        if (childwidth > 0) {
                                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                                    childwidth - 30, imgsize);
                                                            childwidth = childwidth - 30;
                                                            layout.setLayoutParams(params);
                                                            if (childwidth <= 0) {

                                                                llHsList.removeView(layout);
                                                                handler.removeCallbacks(this);
                                                            } else {
                                                                handler.postDelayed(this, 100);
                                                            }
                                                        }
                                                    }
                                                }, 200);

                                                break;
                                            }
                                        }
                                        // Same slot reset as in selectImage, so later flights
                                        // target the new end of a short strip.
                                        int cout = llHsList.getChildCount();
                                        if (((cout) * imgsize) < width) {
                                            x = cout - 1;

                                        }
                                    }
                                });

                        llHsList.addView(v);
                        hsList.fullScrollOnLayout(View.FOCUS_RIGHT);
                    }
                }, 800);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // One second for both translations; the start and end callbacks above depend on this
        // duration.
        set.setDuration(1000).start();

    }

    @SuppressWarnings("deprecation")
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, but the rest still executes: the static selection list
        // and the strip are emptied, so the next screen starts with no selection.
        super.onBackPressed();
        FIC_Extend.Final_Selected_Image.clear();
        llHsList.removeAllViews();
        GridDisplay();
        finish();
    }
    @Override
    protected void onPause() {
        // Nothing beyond the default pause handling.
        super.onPause();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflates the menu whose saveimage item triggers the save below.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        switch (item.getItemId()) {
            case R.id.saveimage:

                Log.e("","===Size "+ FIC_Extend.Final_Selected_Image.size());
                // Fewer than 2 selected images shows the same toast for 0 and for 1 and stays on
                // this screen.
                int lent=FIC_Extend.Final_Selected_Image.size();
                // ImagePath now refers to the static selection list itself, not a copy, so later
                // changes to that list show up through it.
                ImagePath=FIC_Extend.Final_Selected_Image;
                Log.e("imagepath",ImagePath+"\t"+lent);
                Log.e("chaman",""+ FIC_Extend.Final_Selected_Image);
                if (lent==0){
                    Toast.makeText(mContext, "Select At Least 2 Images ...", Toast.LENGTH_SHORT).show();
                }
                else if(lent==1)
                {
                    Toast.makeText(mContext, "Select At Least 2 Images ...", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The "custom" theme accepts any number of images from 2 up; other themes stop
                    // at 15.
                    if (FIC_MyApplication.selectedThemeName.equals("custom"))
                    {
                        for (int n=0;n<ImagePath.size();n++)
                        {
                            String pt=ImagePath.get(n);
                            // Adds one FIC_Song per selected image, made from its uri.
                            arrayList.add(new FIC_Song(Uri.parse(pt)));
                        }
                        int selectedCount = Integer.parseInt(String.valueOf(textViewselected.getText()));
                        Intent i = new Intent(FIC_GallaryPhotoListActivity.this, FIC_MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The ArrayList goes through the Serializable overload of putExtra, so
                        // FIC_MainActivity reads it back under "byteArray".
                        i.putExtra("byteArray", arrayList);
                        i.putExtra("click", 0);
                        i.putExtra("imgescount", selectedCount);
                        startActivity(i);
                        FIC_GallaryPhotoListActivity.this.finish();
                    }
                    else {
                        // More than 15 images only shows a toast; nothing is added to arrayList
                        // and the screen stays.
                        if (lent > 15) {
                            Toast.makeText(FIC_GallaryPhotoListActivity.this, "Can't select more than 15 images..", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            for (int i = 0; i < ImagePath.size(); i++) {
                                String pt = ImagePath.get(i);
                                arrayList.add(new FIC_Song(Uri.parse(pt)));
                            }
                            int selectedCount = Integer.parseInt(String.valueOf(textViewselected.getText()));
                            Intent i = new Intent(FIC_GallaryPhotoListActivity.this, FIC_MainActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.putExtra("byteArray", arrayList);
                            i.putExtra("click", 0);
                            i.putExtra("imgescount", selectedCount);
                            startActivity(i);
                            FIC_GallaryPhotoListActivity.this.finish();
                        }
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
          // Up navigation mirrors the back key: click 1 restarts at FIC_Splash. Click 0 returns to
          // FIC_MainActivity with the incoming ur list and the label's count, whatever was chosen
          // here.
          if(clicks==1)
          {
              Intent i = new Intent(FIC_GallaryPhotoListActivity.this, FIC_Splash.class);
              startActivity(i);
              FIC_GallaryPhotoListActivity.this.finish();

          }
          else if(clicks==0) {
              for (int i = 0; i < ImagePath.size(); i++) {
                  arrayList.add(AAVSong);
              }
            int selectedCount=Integer.parseInt(String.valueOf(textViewselected.getText()));
              Log.e("bytearray",""+ur);
            Intent i = new Intent(FIC_GallaryPhotoListActivity.this,FIC_MainActivity.class);
            i.putExtra("byteArray",ur);
              i.putExtra("click",0);
              i.putExtra("imgescount",selectedCount);
            startActivity(i);
            FIC_GallaryPhotoListActivity.this.finish();
          }
        // Runs for every click value, after any finish() above.
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leaves this screen the same way as up navigation.
        if(keyCode!=KeyEvent.KEYCODE_BACK)
        {
            return super.onKeyDown(keyCode, event);
        }
        // Back goes to the same two destinations as up, based on click. Other values of click fall
        // straight to the default handling.
        if(clicks==1)
        {
            Intent i = new Intent(FIC_GallaryPhotoListActivity.this, FIC_Splash.class);
            startActivity(i);
            FIC_GallaryPhotoListActivity.this.finish();
        }
        else if(clicks==0) {

            for (int i = 0; i < ImagePath.size(); i++) {
                arrayList.add(AAVSong);
            }
            int selectedCount=Integer.parseInt(String.valueOf(textViewselected.getText()));
            Log.e("bytearray",""+ur);
            Intent i = new Intent(FIC_GallaryPhotoListActivity.this,FIC_MainActivity.class);
            i.putExtra("byteArray",ur);
            i.putExtra("click",0);
            i.putExtra("imgescount",selectedCount);
            startActivity(i);
            FIC_GallaryPhotoListActivity.this.finish();
        }
        // The back key event still goes on to the default handling after the new screen has been
        // started.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int ClickListener(int catId)
    {
        return catId;
    }
}
