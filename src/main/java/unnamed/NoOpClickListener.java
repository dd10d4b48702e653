/*
 * Click listener whose onClick ignores every click.
 */
package unnamed;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // no operation
    }
}
