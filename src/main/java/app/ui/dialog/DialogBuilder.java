/*
 * Wraps an AlertDialogHost bound to one activity in a chainable builder. create makes the builder,
 * each setter passes its value to the host and returns the same builder, and show hands the
 * activity to the host at the end. The resource-id overloads first turn the id into a string or a
 * color through the activity, then reuse the plain setter.
 */
package app.ui.dialog;

import android.app.Activity;

/**
 * Builds the short alert shown on top of an activity
 */
public final class DialogBuilder {
    public final Activity activity;
    public final AlertDialogHost alert;

    /**
     * Private, so builders come only from create; the host is made once here and every setter
     * writes to it.
     */
    private DialogBuilder(Activity activity) {
        this.activity = activity;
        this.alert = new AlertDialogHost(activity);
    }

    public static DialogBuilder create(Activity activity) {
        return new DialogBuilder(activity);
    }

    public DialogBuilder setTitle(String title) {
        alert.setTitle(title);
        return this;
    }

    public DialogBuilder setTitle(int titleId) {
        return setTitle(activity.getString(titleId));
    }

    public DialogBuilder setText(String text) {
        alert.setText(text);
        return this;
    }

    public DialogBuilder setText(int textId) {
        return setText(activity.getString(textId));
    }

    public DialogBuilder setColor(int colorId) {
        alert.setColor(activity.getResources().getColor(colorId));
        return this;
    }

    public void show() {
        alert.show(activity);
    }
}
