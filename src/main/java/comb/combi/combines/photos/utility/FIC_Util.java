package comb.combi.combines.photos.utility;

public class FIC_Util {
    /**
     * How many photos the picker has chosen; shared by the picker and its grid adapter.
     */
    public static int count_img;
}
