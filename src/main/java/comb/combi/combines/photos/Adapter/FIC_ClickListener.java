/*
 * Callback contract that hands one list position to its implementer.
 */
package comb.combi.combines.photos.Adapter;

public interface FIC_ClickListener {
    void myclick(int position);
}
