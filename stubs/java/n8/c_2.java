package n8;

import android.app.Dialog;

/**
 * Stand-in for the dialog library's button listener (the library can't be had here).
 */
public interface c_2 {
    void e(Dialog dialog);
}
