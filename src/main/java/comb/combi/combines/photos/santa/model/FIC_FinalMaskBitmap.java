package comb.combi.combines.photos.santa.model;

/**
 * The transitions that the themes are made of.
 */
public class FIC_FinalMaskBitmap {

    public enum EFFECT {
        CIRCLE_OUT, CIRCLE_LEFT_BOTTOM, CIRCLE_RIGHT_BOTTOM, HORIZONTAL_RECT, VERTICAL_RECT,
        HORIZONTAL_COLUMN_DOWNMASK, DIAMOND_IN, FOUR_TRIANGLE, ECLIPSE_IN, SQUARE_IN, SQUARE_OUT,
        WIND_MILL, OPEN_DOOR, LEAF, SKEW_LEFT_SPLIT, SKEW_RIGHT_SPLIT
    }
}
