package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the dialog library, which can't be had here: a small working replacement with the
 * members the app uses. build() makes a real dialog with the icon, title, message and the two
 * buttons; a button hands the dialog to its listener.
 */
public class Dialogs {
    public final Dialog dialog;

    Dialogs(DialogBuilder builder) {
        Activity activity = builder.activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(builder.cancelable);
        LinearLayout header = new LinearLayout(activity);
        header.addView(text(builder.title, builder.titleColor));
        ImageView icon = new ImageView(activity);
        icon.setImageResource(builder.icon);
        header.addView(icon, builder.iconPosition == 0 ? 0 : 1);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(builder.buttonsOrientation);
        buttons.addView(button(builder.positiveText, builder.positiveTextColor, builder.positiveListener));
        buttons.addView(button(builder.negativeText, builder.negativeTextColor, builder.negativeListener));
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(32, 32, 32, 32);
        content.setBackgroundColor(Color.WHITE);
        content.addView(header);
        content.addView(text(builder.message, Color.DKGRAY));
        content.addView(buttons);
        dialog.setContentView(content);
    }

    private TextView text(String text, int color) {
        TextView view = new TextView(dialog.getContext());
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    private Button button(String text, int color, n8.c_2 listener) {
        Button button = new Button(dialog.getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setOnClickListener(view -> listener.e(dialog));
        return button;
    }

    public static class DialogBuilder {
        public final Activity activity;
        public String title, message, positiveText, negativeText;
        public int titleColor, icon, iconPosition, positiveTextColor, negativeTextColor, buttonsOrientation;
        public n8.c_2 positiveListener, negativeListener;
        public boolean cancelable;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public Dialogs build() {
            return new Dialogs(this);
        }
    }
}
