/*
 * Callback contract for a crop request on the item at one list position.
 */
package comb.combi.combines.photos.Adapter;

public interface FIC_CropListener {
    void croperClickListener(int position);
}
