// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton: an image button with o show and i hide.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void o(Object listener, boolean fromUser) {
        setVisibility(VISIBLE);
    }

    public void i(Object listener, boolean fromUser) {
        setVisibility(fromUser ? GONE : INVISIBLE);
    }
}
