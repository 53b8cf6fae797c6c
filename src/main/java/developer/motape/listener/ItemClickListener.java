/*
 * Single-method callback that reports a clicked item only by its position.
 */
package developer.motape.listener;

public interface ItemClickListener {
    void onItemClick(int position);
}
