package comb.combi.combines.photos.santa;

/**
 * Receives the drags and swipes of an ItemTouchHelper.
 */
public interface FIC_ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
