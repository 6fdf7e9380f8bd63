/*
 * Click listener tied to one month list screen; a click finishes that screen, which drops it from
 * the back stack.
 */
package listeners;

import android.view.View;

import com.solroren.myanmarcalender2021.Activity.MonthListActivity;

/**
 * Back on the month list: finishes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final MonthListActivity activity;

    public BackClickListener(MonthListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
