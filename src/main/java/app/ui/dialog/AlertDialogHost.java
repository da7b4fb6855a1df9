/*
 * A banner view for short alerts. It is added over the top of an activity's decor view, replaces
 * any earlier banner there, and fades out after DURATION milliseconds. The content view and the
 * height limit are computed lazily on first use, by providers that are given this host. The static
 * helpers report the screen height and the top and bottom system insets, with 0 insets when none
 * are available.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daldelin.downloader.R;

import kotlin.Lazy;

/**
 * The short alert's view: laid over the top of the activity's window, it goes away by itself
 */
public class AlertDialogHost extends FrameLayout implements Dismissible {
    /**
     * The delay in milliseconds before show's timed dismiss runs; 3000 is three seconds.
     */
    public static final long DURATION = 3000L;

    public final Lazy<View> contentView = AppUtils.lazy(new AlertContentViewProvider(this));
    public final Lazy<Integer> maxHeight = AppUtils.lazy(new AlertHeightCalculator(this));
    public final DismissRunnable dismissRunnable = new DismissRunnable(this);

    public AlertDialogHost(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.alert_dialog_host, this, true);
        setElevation(AppUtils.getDimenPixelSize(this, R.dimen.alert_elevation));
    }

    public static int availableHeight(AlertDialogHost host) {
        // This is the full display height from the display metrics, not the window's size.
        return host.getResources().getDisplayMetrics().heightPixels;
    }

    public static int topInset(AlertDialogHost host) {
        WindowInsets insets = windowInsets(host);
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    public static int bottomInset(AlertDialogHost host) {
        WindowInsets insets = windowInsets(host);
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }

    private static WindowInsets windowInsets(AlertDialogHost host) {
        // getRootWindowInsets exists only from API 23 (M). Below that, null is returned and the
        // inset helpers give 0.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? host.getRootWindowInsets() : null;
    }

    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.tvAlertTitle)).setText(title);
    }

    public void setText(CharSequence text) {
        ((TextView) findViewById(R.id.tvAlertText)).setText(text);
    }

    public void setColor(int color) {
        contentView.getValue().setBackgroundColor(color);
    }

    // Replaces an alert still showing on the activity, then dismisses itself after DURATION
    public void show(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The loop walks from the last child down, so removing one does not shift the indexes
        // still to be visited.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof AlertDialogHost) {
                decor.removeViewAt(i);
            }
        }
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The runnable is kept in a field so that performDismiss can cancel it with
        // removeCallbacks.
        postDelayed(dismissRunnable, DURATION);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is limited to at most the lazy maximum. Math.max turns a negative limit into
        // 0; for example, -20 becomes a 0 px cap.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(maxHeight.getValue(), 0), MeasureSpec.AT_MOST));
    }

    public void performDismiss() {
        // Cancels the pending timed dismiss, so an early dismiss is not run a second time when the
        // timer fires.
        removeCallbacks(dismissRunnable);
        // The view fades to transparent over 200 ms before the end action runs.
        animate().alpha(0f).setDuration(200L).withEndAction(new RemoveViewRunnable(this, null));
    }

    @Override
    public void dismiss() {
        performDismiss();
    }
}
