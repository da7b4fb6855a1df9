// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton: an image button with show and hide.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Visibility changes at once, without Material's scale and fade animation.
     */
    public void show() {
        show(null, true);
    }

    void show(Object listener, boolean fromUser) {
        setVisibility(VISIBLE);
    }

    public void hide() {
        hide(null, true);
    }

    void hide(Object listener, boolean fromUser) {
        setVisibility(fromUser ? GONE : INVISIBLE);
    }
}
