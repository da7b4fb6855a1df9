/*
 * Declares a single dismiss operation for anything that can be closed.
 */
package app.ui.dialog;

public interface Dismissible {
    void dismiss();
}
