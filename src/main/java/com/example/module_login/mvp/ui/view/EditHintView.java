/*
 * Inflates view_edit_hint into this LinearLayout and exposes its EditText and Button as public
 * fields. The constructor sets the input's hint from the layout's hint attribute. It sets the
 * button's text from the text attribute and hides the button when that text is empty. The
 * remaining methods set, limit or read the input box.
 */
package com.example.module_login.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.module_login.R;

/**
 * 输入框 + 可选的按钮 (如 "获取验证码").
 * 布局属性: android:hint 为输入提示, android:text 为按钮文字 (没有则不显示按钮)
 */
public class EditHintView extends LinearLayout {
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.text};

    public EditText et_input;
    public Button btn_todo;

    public EditHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true as attachToRoot makes this view the parent of the inflated children, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_edit_hint, this, true);
        et_input = findViewById(R.id.et_input);
        btn_todo = findViewById(R.id.btn_todo);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        et_input.setHint(typedArray.getText(0));
        CharSequence buttonText = typedArray.getText(1);
        // The TypedArray is recycled only after both values have been read.
        typedArray.recycle();
        btn_todo.setText(buttonText);
        // GONE removes the button from layout entirely, so the input can take the full width.
        btn_todo.setVisibility(TextUtils.isEmpty(buttonText) ? View.GONE : View.VISIBLE);
    }

    public void setEditText(String text) {
        et_input.setText(text);
        if (text != null) {
            // This puts the cursor after the last character, for example at position 11 for an
            // 11-character text.
            et_input.setSelection(et_input.length());
        }
    }

    public void setMaxInputLength(int maxLength) {
        // Any filters set earlier are replaced by this single length filter.
        et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setInputType(int type) {
        et_input.setInputType(type);
    }

    public String getInputText() {
        // Surrounding whitespace is removed, so "  abc " gives "abc" and a box holding only spaces
        // gives "".
        return et_input.getText().toString().trim();
    }
}
