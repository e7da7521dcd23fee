// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.calravio.ycvideoplayerlib.inter.listener.OnClarityChangedListener;

/** Lists the clarity grades, the current one marked; tapping one closes it and tells the listener. */
public class ChangeClarityDialog extends Dialog {
    private final LinearLayout list;
    private OnClarityChangedListener listener;

    public ChangeClarityDialog(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
    }

    public void setClarityGrade(List<String> grades, final int checkedIndex) {
        list.removeAllViews();
        for (int i = 0; i < grades.size(); i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(grades.get(i));
            item.setGravity(Gravity.CENTER);
            item.setPadding(40, 24, 40, 24);
            item.setTextColor(i == checkedIndex ? Color.parseColor("#FF6F00") : Color.DKGRAY);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener == null) {
                    return;
                }
                if (index == checkedIndex) {
                    listener.onClarityNotChanged();
                } else {
                    listener.onClarityChanged(index);
                }
            });
            list.addView(item);
        }
    }

    /**
     * Closing with Back tells the listener nothing in this stub; the real dialog calls
     * onClarityNotChanged when Back is pressed.
     */
    public void setOnClarityCheckedListener(OnClarityChangedListener listener) {
        this.listener = listener;
    }
}
