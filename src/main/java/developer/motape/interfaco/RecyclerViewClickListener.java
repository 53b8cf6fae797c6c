/*
 * Callback that reports a tapped view together with its list position.
 */
package developer.motape.interfaco;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);
}
