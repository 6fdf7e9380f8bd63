/*
 * Holds the category screen so that the dialog callback e can call finishAffinity on it, which
 * finishes it together with the activities below it in the task.
 */
package handlers;

import android.app.Dialog;

import com.solroren.myanmarcalender2021.Activity.MainCategory;

/**
 * Exit on the category screen's offline dialog: closes every activity in the task.
 */
public final class CategoryExitListener implements n8.c_2 {
    public final MainCategory category;

    public CategoryExitListener(MainCategory category) {
        this.category = category;
    }

    @Override
    public void e(Dialog dialog) {
        category.finishAffinity();
    }
}
