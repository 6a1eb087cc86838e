/*
 * Enumerates themes, each constant supplying its own ordered list of FIC_FinalMaskBitmap.EFFECT
 * values, a drawable resource id, a music path and a first image path. A caller picks a constant
 * and calls its four methods; nothing here holds mutable state. The grouped themes draw on the
 * same effects as RANDOM_THEME and keep them in the same relative order, so a change to one list
 * may call for a matching change in the other.
 */
package comb.combi.combines.photos.santa.model;

import comb.combi.combines.photos.R;
import comb.combi.combines.photos.santa.FIC_MyApplication;

import java.util.ArrayList;

public enum FIC_THEMES {
    /**
     * Fourteen effects, the longest list: every effect of the circle, rectangle, diamond, square
     * and door themes, plus ECLIPSE_IN, WIND_MILL and LEAF, but neither skew effect.
     */
    RANDOM_THEME("RANDOM_THEME", 1, "RANDOM_THEME") {


        @Override
        public String musicPath() {
            return null;
        }

        @Override
        public ArrayList<FIC_FinalMaskBitmap.EFFECT> getTheme() {
            // Built fresh on each call, so a caller may reorder or trim the returned list without
            // changing what the next caller gets.
            ArrayList<FIC_FinalMaskBitmap.EFFECT> arrayList = new ArrayList<>();
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.CIRCLE_OUT);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.HORIZONTAL_RECT);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.CIRCLE_LEFT_BOTTOM);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.VERTICAL_RECT);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.DIAMOND_IN);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.CIRCLE_RIGHT_BOTTOM);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.ECLIPSE_IN);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.HORIZONTAL_COLUMN_DOWNMASK);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.SQUARE_IN);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.WIND_MILL);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.SQUARE_OUT);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.FOUR_TRIANGLE);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.OPEN_DOOR);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.LEAF);
            return arrayList;
        }

        @Override
        public String firstImagePath() {
            // The path is concatenated on every call, so a later change to folderPath is picked
            // up; if folderPath is null, Java string concatenation makes the result begin with the
            // text null.
            return FIC_MyApplication.folderPath + "/assets/valentine.jpg";
        }

        @Override
        public int getThemeDrawable() {
            return R.drawable.effect_random;
        }

    },
    /**
     * Only the three circle effects, in the same order they appear in RANDOM_THEME.
     */
    CIRCLE_THEME("CIRCLE_THEME", 1, "CIRCLE_THEME") {


        @Override
        public String musicPath() {
            return null;
        }


        @Override
        public ArrayList<FIC_FinalMaskBitmap.EFFECT> getTheme() {
            ArrayList<FIC_FinalMaskBitmap.EFFECT> arrayList = new ArrayList<>();
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.CIRCLE_OUT);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.CIRCLE_LEFT_BOTTOM);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.CIRCLE_RIGHT_BOTTOM);
            return arrayList;
        }

        @Override
        public String firstImagePath() {
            return FIC_MyApplication.folderPath + "/assets/valentine.jpg";
        }

        @Override
        public int getThemeDrawable() {
            return R.drawable.effect_circle;
        }

    },
    /**
     * The two rectangle effects and HORIZONTAL_COLUMN_DOWNMASK, in the same order as in
     * RANDOM_THEME.
     */
    RECTENGLE_THEME("RECTENGLE_THEME", 1, "RECTENGLE_THEME") {


        @Override
        public String musicPath() {
            return null;
        }


        @Override
        public ArrayList<FIC_FinalMaskBitmap.EFFECT> getTheme() {
            ArrayList<FIC_FinalMaskBitmap.EFFECT> arrayList = new ArrayList<>();
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.HORIZONTAL_RECT);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.VERTICAL_RECT);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.HORIZONTAL_COLUMN_DOWNMASK);
            return arrayList;
        }

        @Override
        public String firstImagePath() {
            return FIC_MyApplication.folderPath + "/assets/valentine.jpg";
        }

        @Override
        public int getThemeDrawable() {
            return R.drawable.effect_rect;
        }

    },
    /**
     * DIAMOND_IN then FOUR_TRIANGLE, matching their relative order in RANDOM_THEME.
     */
    DIAMOND_THEME("DIAMOND_THEME", 1, "DIAMOND_THEME") {


        @Override
        public String musicPath() {
            return null;
        }


        @Override
        public ArrayList<FIC_FinalMaskBitmap.EFFECT> getTheme() {
            ArrayList<FIC_FinalMaskBitmap.EFFECT> arrayList = new ArrayList<>();
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.DIAMOND_IN);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.FOUR_TRIANGLE);
            return arrayList;
        }

        @Override
        public String firstImagePath() {
            return FIC_MyApplication.folderPath + "/assets/valentine.jpg";
        }

        @Override
        public int getThemeDrawable() {
            return R.drawable.effect_diamond;
        }

    },
    /**
     * SKEW_LEFT_SPLIT and SKEW_RIGHT_SPLIT appear in no other theme, RANDOM_THEME included, so
     * this is the only constant that yields them.
     */
    SKEW_THEME("SKEW_THEME", 1, "SKEW_THEME") {


        @Override
        public String musicPath() {
            return null;
        }


        @Override
        public ArrayList<FIC_FinalMaskBitmap.EFFECT> getTheme() {
            ArrayList<FIC_FinalMaskBitmap.EFFECT> arrayList = new ArrayList<>();
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.SKEW_LEFT_SPLIT);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.SKEW_RIGHT_SPLIT);
            return arrayList;
        }

        @Override
        public String firstImagePath() {
            return FIC_MyApplication.folderPath + "/assets/valentine.jpg";
        }

        @Override
        public int getThemeDrawable() {
            return R.drawable.effect_skew;
        }

    },
    /**
     * SQUARE_IN then SQUARE_OUT, matching their order in RANDOM_THEME.
     */
    SQUARE_THEME("SQUARE_THEME", 1, "SQUARE_THEME") {


        @Override
        public String musicPath() {
            return null;
        }


        @Override
        public ArrayList<FIC_FinalMaskBitmap.EFFECT> getTheme() {
            ArrayList<FIC_FinalMaskBitmap.EFFECT> arrayList = new ArrayList<>();
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.SQUARE_IN);
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.SQUARE_OUT);

            return arrayList;
        }

        @Override
        public String firstImagePath() {
            return FIC_MyApplication.folderPath + "/assets/valentine.jpg";
        }

        @Override
        public int getThemeDrawable() {
            return R.drawable.effect_square;
        }

    },
    /**
     * A single effect, so getTheme here returns a list of size one.
     */
    DIFFERENT_THEME("DIFFERENT_THEME", 1, "DIFFERENT_THEME") {


        @Override
        public String musicPath() {
            return null;
        }


        @Override
        public ArrayList<FIC_FinalMaskBitmap.EFFECT> getTheme() {
            ArrayList<FIC_FinalMaskBitmap.EFFECT> arrayList = new ArrayList<>();
            arrayList.add(FIC_FinalMaskBitmap.EFFECT.OPEN_DOOR);
            return arrayList;
        }

        @Override
        public String firstImagePath() {
            return FIC_MyApplication.folderPath + "/assets/valentine.jpg";
        }

        @Override
        public int getThemeDrawable() {
            return R.drawable.effect_door;
        }

    };

    FIC_THEMES(final String name, final int type, final String title) {

    }

    /**
     * Every constant returns null here, so a caller must treat null as no music path rather than
     * open it.
     */
    public abstract String musicPath();

    /**
     * List sizes run 14, 3, 3, 2, 2, 2 and 1 from RANDOM_THEME down to DIFFERENT_THEME; the order
     * of the list is the order the effects were added.
     */
    public abstract ArrayList<FIC_FinalMaskBitmap.EFFECT> getTheme();

    /**
     * All seven constants return the same file under folderPath, so the result differs only when
     * folderPath does.
     */
    public abstract String firstImagePath();

    /**
     * Each constant returns a different R.drawable id.
     */
    public abstract int getThemeDrawable();


}
