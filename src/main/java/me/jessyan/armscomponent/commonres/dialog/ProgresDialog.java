/*
 * A non-cancellable-by-outside-touch progress dialog whose constructor applies a no-shadow theme
 * and sets the progress layout.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import me.jessyan.armscomponent.commonres.R;

public class ProgresDialog extends Dialog {

    public ProgresDialog(@NonNull Context context) {
        super(context,R.style.public_dialog_progress_noshadow);
        setContentView(R.layout.public_dialog_porgress);
        setCanceledOnTouchOutside(false);
    }

}
