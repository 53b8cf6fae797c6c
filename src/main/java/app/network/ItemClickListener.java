/*
 * Callback the list adapters use to report which row was tapped and its position.
 */
package app.network;

import android.view.View;

public interface ItemClickListener {
public void onItemClick(View v, int position);
}
