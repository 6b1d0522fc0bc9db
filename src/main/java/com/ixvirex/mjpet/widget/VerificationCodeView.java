package com.ixvirex.mjpet.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The code entry row of the young-mode password screen (activity_young_set_pwd): four one-digit
 * boxes. A digit moves the focus to the next box, delete on an empty box goes back one.
 */
public class VerificationCodeView extends LinearLayout {
    private static final int LENGTH = 4;
    private final EditText[] boxes = new EditText[LENGTH];

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            // Opens the number pad. The password variation hides the digits.
            box.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            // Each box holds at most one character, so a press on a full box is dropped. That
            // keeps getCode at four characters or fewer.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Focus moves only when a box becomes full and is not the last. Setting "" in
                    // clear or on delete has length 0, so it never moves the focus.
                    if (s.length() == 1 && index < LENGTH - 1) {
                        boxes[index + 1].requestFocus();
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Only ACTION_DOWN is handled, so one press steps back once and not again on
                // key-up. On a box that is not empty, delete just removes its own digit.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    // The previous digit is removed as well as the focus moved, so one press on an
                    // empty box deletes the digit before it.
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                }
                // Returning false lets the EditText handle the key as usual too.
                return false;
            });
            boxes[i] = box;
            // Width 0 with weight 1 makes the four boxes share the row equally.
            addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** The digits entered so far, at most four. */
    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            // Empty boxes add nothing, so the code is shorter rather than padded. For example,
            // "1", "", "3", "" gives "13".
            code.append(box.getText());
        }
        return code.toString();
    }

    /** Empties all boxes and puts the focus back on the first. */
    public void clear() {
        for (EditText box : boxes) {
            box.setText("");
        }
        // Focus goes to the first box only after all boxes are empty.
        boxes[0].requestFocus();
    }
}
