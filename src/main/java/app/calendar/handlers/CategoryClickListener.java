/*
 * Routes a click on a MainCategory screen by a type code fixed at construction. Type 0 closes the
 * screen. Every other type writes a click action code into the screen's clickAction and then calls
 * showAdThenOpen. Types 1 to 8 store their own number. Any other value, such as 9 or -1, stores 9.
 */
package app.calendar.handlers;

import android.view.View;

import com.solroren.myanmarcalender2021.Activity.MainCategory;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * Chooses the branch taken in onClick. It is final, so one listener always performs the same
     * action.
     */
    public final int type;
    public final MainCategory category;

    public CategoryClickListener(MainCategory mainCategory, int i) {
        this.type = i;
        this.category = mainCategory;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MainCategory mainCategory = this.category;
                // Type 0 leaves the screen directly, with no ad and with clickAction left
                // unchanged.
                mainCategory.finish();
                return;
            }
            case 1: {
                MainCategory mainCategory = this.category;
                // clickAction is written before showAdThenOpen is called, so the screen already
                // holds the chosen code when that call begins.
                mainCategory.clickAction = 1;
                mainCategory.showAdThenOpen();
                return;
            }
            case 2: {
                MainCategory mainCategory = this.category;
                mainCategory.clickAction = 2;
                mainCategory.showAdThenOpen();
                return;
            }
            case 3: {
                MainCategory mainCategory = this.category;
                mainCategory.clickAction = 3;
                mainCategory.showAdThenOpen();
                return;
            }
            case 4: {
                MainCategory mainCategory = this.category;
                mainCategory.clickAction = 4;
                mainCategory.showAdThenOpen();
                return;
            }
            case 5: {
                MainCategory mainCategory = this.category;
                mainCategory.clickAction = 5;
                mainCategory.showAdThenOpen();
                return;
            }
            case 6: {
                MainCategory mainCategory = this.category;
                mainCategory.clickAction = 6;
                mainCategory.showAdThenOpen();
                return;
            }
            case 7: {
                MainCategory mainCategory = this.category;
                mainCategory.clickAction = 7;
                mainCategory.showAdThenOpen();
                return;
            }
            case 8: {
                MainCategory mainCategory = this.category;
                mainCategory.clickAction = 8;
                mainCategory.showAdThenOpen();
                return;
            }
            default: {
                MainCategory mainCategory = this.category;
                // Catches every type not matched above. For example, type 9, 12 or -1 all store
                // action 9 here.
                mainCategory.clickAction = 9;
                mainCategory.showAdThenOpen();
                return;
            }
        }
    }
}
