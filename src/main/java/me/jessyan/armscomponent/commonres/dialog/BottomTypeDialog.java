/*
 * A bottom-anchored single-wheel picker that reuses the year/month layout with the month wheel
 * hidden. Builder.create() inflates the layout, shows the dialog and stretches its window to full
 * width at the screen bottom. The wheel's selection callback stores the index in typePosition.
 * Confirm looks that index up in typeList, passes both the string and the index to the listener,
 * then dismisses. The list and the listener have to be set before create().
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

import me.jessyan.armscomponent.commonres.R;

public class BottomTypeDialog extends Dialog {

    public BottomTypeDialog(@NonNull Context context) {
        super(context);
    }

    public BottomTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each setter returns the builder so calls can be chained; create() both builds and shows the
     * dialog.
     */
    public static class Builder {

        private String title;
        private String value = "";
        private Context context;
        private onListItemClickListener onClickWithPosition;
        private int typePosition = 0;
        private WheelView typeWheelView;
        private List<String> typeList;
        private TextView tvTitle;
        private TextView tvConfirm;
        private TextView tvCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public BottomTypeDialog.Builder setTitleString(String string) {
            this.title = string;
            return this;
        }

        //监听事件
        public BottomTypeDialog.Builder setOnClickWithPosition(BottomTypeDialog.onListItemClickListener onClickWithPosition) {
            this.onClickWithPosition = onClickWithPosition;
            return this;
        }

        public BottomTypeDialog.Builder setTypeList(List<String> list) {
            this.typeList = list;
            return this;
        }


        /**
         * Creates and shows a new dialog on each call, and rebinds the builder's view fields to
         * that dialog's views.
         */
        public BottomTypeDialog create() {
            final BottomTypeDialog bottomTypeDialog = new BottomTypeDialog(context, R.style.public_dialog_bg);
            View layout = View.inflate(context, R.layout.public_dialog_bottom_time_layout, null);
            // The year wheel of the shared layout serves as the only picker here.
            typeWheelView = layout.findViewById(R.id.year_wheelview);
            // The month wheel is hidden so that only one column is shown.
            layout.findViewById(R.id.month_wheelview).setVisibility(View.GONE);
            tvTitle = layout.findViewById(R.id.tv_dialog_title);
            tvConfirm = layout.findViewById(R.id.tv_dialog_confirm);
            tvCancel = layout.findViewById(R.id.tv_dialog_cancel);
            bottomTypeDialog.setContentView(layout);
            bottomTypeDialog.setCanceledOnTouchOutside(false);
            bottomTypeDialog.show();
            Window window = bottomTypeDialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);

            tvTitle.setText(title);

            // Non-cyclic, so scrolling stops at the first and last entries instead of wrapping
            // around.
            typeWheelView.setCyclic(false);
            typeWheelView.setAdapter(new ArrayWheelAdapter(typeList));
            typeWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // typePosition stays 0 until the user scrolls, so confirming without scrolling
                    // picks the first type.
                    typePosition = index;
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With typeList ["A","B","C"] and typePosition 2, the listener receives ("C",
                    // 2).
                    value = typeList.get(typePosition);
                    onClickWithPosition.onListItemClickListener(value, typePosition);
                    bottomTypeDialog.dismiss();

                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomTypeDialog.dismiss();
                }
            });

            return bottomTypeDialog;
        }


    }

    public interface onListItemClickListener {

        /**
         * The parameter named code carries the selected string and type carries its index in the
         * list.
         */
        void onListItemClickListener(String code, int type);
    }


}
