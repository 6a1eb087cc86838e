/*
 * Callback contract that takes an int count and returns an int result.
 */
package comb.combi.combines.photos.Adapter;

public interface Count_int {
    int ClickListener(int count);
}
