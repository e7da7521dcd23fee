/*
 * Connects the feedback activity's view fields to its layout. The constructor looks up each id
 * under a source view, casts it to the field's type and writes it straight into the activity's
 * field. unbind nulls the same eight fields and clears the target. The one-argument constructor
 * uses the window's decor view as the source. Binding must run after the layout is set, or the
 * required lookups find nothing.
 */
package com.example.module_requestionandfeedback.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_requestionandfeedback.R;

public class HelpAndFeedActivity_ViewBinding implements Unbinder {
    private HelpAndFeedActivity target;

    @UiThread
    public HelpAndFeedActivity_ViewBinding(HelpAndFeedActivity target) {
        // The decor view is the window's root, so every view in the content layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpAndFeedActivity_ViewBinding(HelpAndFeedActivity target, View source) {
        this.target = target;
        // A required lookup fails with an exception when the id is missing or the view has the
        // wrong type, instead of leaving the field null.
        target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
        target.num_tip = Utils.findRequiredViewAsType(source, R.id.num_tip, "field 'num_tip'", TextView.class);
        target.contact_edit_text = Utils.findRequiredViewAsType(source, R.id.contact_edit_text, "field 'contact_edit_text'", EditText.class);
        // card_view is used only for clicks, so it is bound as a plain View with no type check.
        target.card_view = Utils.findRequiredView(source, R.id.card_view, "field 'card_view'");
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.photograph_icon = Utils.findRequiredViewAsType(source, R.id.photograph_icon, "field 'photograph_icon'", ImageView.class);
        target.photograph_icon_tip = Utils.findRequiredViewAsType(source, R.id.photograph_icon_tip, "field 'photograph_icon_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpAndFeedActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_text = null;
        target.num_tip = null;
        target.contact_edit_text = null;
        target.card_view = null;
        target.btn = null;
        target.image = null;
        target.photograph_icon = null;
        target.photograph_icon_tip = null;
    }
}
