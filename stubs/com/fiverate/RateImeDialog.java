// Stand-in for the rating dialog library com.fiverate (RateImeDialog), which no registry serves: a plain dialog
// with five stars; a low rating asks for feedback, a high one sends the user to the store.
package com.fiverate;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public final class RateImeDialog {

    public interface OnRateListener {
        void onFeedback(int rate);

        void onDismissed();

        void onCancelled();

        void onRateInStore();

        void onClose();
    }

    private RateImeDialog() {
    }

    /** Ratings of four stars and more go to the store, lower ones to feedback. */
    public static Dialog create(Context context, OnRateListener listener) {
        Dialog dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        content.addView(title);

        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        content.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        Button later = new Button(context);
        later.setText(android.R.string.cancel);
        later.setOnClickListener(v -> listener.onDismissed());
        Button close = new Button(context);
        close.setText(android.R.string.ok);
        close.setOnClickListener(v -> listener.onClose());
        buttons.addView(later);
        buttons.addView(close);
        content.addView(buttons);

        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (!fromUser) {
                return;
            }
            if (rating >= 4) {
                listener.onRateInStore();
            } else {
                listener.onFeedback(Math.round(rating));
            }
        });
        dialog.setOnCancelListener(d -> listener.onCancelled());
        dialog.setContentView(content);
        return dialog;
    }
}
