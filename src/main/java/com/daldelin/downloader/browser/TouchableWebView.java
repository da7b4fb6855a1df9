/*
 * A WebView that acts as its own touch listener. On each press it records where the finger went
 * down and passes every event to an optional gestureDetector. It returns false, so the page still
 * handles the touch normally.
 */
package com.daldelin.downloader.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public class TouchableWebView extends WebView implements View.OnTouchListener {

    /**
     * Both coordinates are relative to this view. They change only on ACTION_DOWN and stay 0 until
     * the first press.
     */
    public float clickX;
    public float clickY;
    // sees every touch too; the page still gets them
    public GestureDetector gestureDetector;

    public TouchableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnTouchListener(this);
    }

    public float getClickY() {
        return clickY;
    }

    public float getClickX() {
        return clickX;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            clickX = motionEvent.getX();
            clickY = motionEvent.getY();
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }

        // Returning false leaves the event unconsumed, so the WebView's own scrolling and clicking
        // still work.
        return false;
    }
}
