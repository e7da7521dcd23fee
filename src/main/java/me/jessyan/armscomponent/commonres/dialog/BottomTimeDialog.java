/*
 * A bottom-anchored picker dialog with one or two non-cyclic wheels, built and shown in a single
 * step by Builder.create(). The builder collects a title, year and month string lists, the isSing
 * and isAge flags and a listener. create() inflates the layout, shows the dialog and stretches its
 * window to full width at the screen bottom. Each wheel's selection callback stores its index in a
 * builder field, and the confirm button reads those indices back against the lists, reports the
 * chosen strings to the listener and dismisses. The lists and the listener have to be set before
 * create() is called.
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

/**
 * des:年-月份 选择器
 */

public class BottomTimeDialog extends Dialog {

    public BottomTimeDialog(@NonNull Context context) {
        super(context);
    }

    public BottomTimeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static class Builder {

        /**
         * When true, only the year wheel is shown and confirm reports one value; when false, both
         * wheels are used.
         */
        private boolean isSing;
        /**
         * Matters only when isSing is false; it changes how the two picked strings are joined in
         * value, not what the listener receives.
         */
        private boolean isAge;
        private String title;
        private String value = "";
        private String code = "";
        private Context context;
        private onListItemClickListener onClickWithPosition;
        /**
         * Both indices start at 0 and change only when a wheel reports a selection, so confirming
         * without scrolling picks the first entry of each list.
         */
        private int yearPosition = 0;
        private int monthPosition = 0;
        private WheelView yearWheelView;
        private WheelView monthWheelView;
        private List<String> yearList;
        private List<String> monthList;
        private TextView tvTitle;
        private TextView tvConfirm;
        private TextView tvCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSing(boolean sing) {
            isSing = sing;
            return this;
        }

        public Builder setTitleString(String string) {
            this.title = string;
            return this;
        }

        //监听事件
        public BottomTimeDialog.Builder setOnClickWithPosition(BottomTimeDialog.onListItemClickListener onClickWithPosition) {
            this.onClickWithPosition = onClickWithPosition;
            return this;
        }

        public BottomTimeDialog.Builder setYearList(List<String> list) {
            this.yearList = list;
            return this;
        }

        public BottomTimeDialog.Builder setMonthList(List<String> list) {
            this.monthList = list;
            return this;
        }

        public BottomTimeDialog.Builder setAge(boolean age) {
            isAge = age;
            return this;
        }

        /**
         * Creates and shows a new dialog on each call, and rebinds the builder's view fields to
         * that dialog's views.
         */
        public BottomTimeDialog create() {
            final BottomTimeDialog bottomTimeDialog = new BottomTimeDialog(context, R.style.public_dialog_bg);
            View layout = View.inflate(context, R.layout.public_dialog_bottom_time_layout, null);
            yearWheelView = layout.findViewById(R.id.year_wheelview);
            monthWheelView = layout.findViewById(R.id.month_wheelview);
            tvTitle = layout.findViewById(R.id.tv_dialog_title);
            tvConfirm = layout.findViewById(R.id.tv_dialog_confirm);
            tvCancel = layout.findViewById(R.id.tv_dialog_cancel);
            bottomTimeDialog.setContentView(layout);
            bottomTimeDialog.setCanceledOnTouchOutside(false);
            bottomTimeDialog.show();
            Window window = bottomTimeDialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            // Anchors the window to the bottom edge, spanning the full width, with height fitted
            // to the content.
            wl.gravity = Gravity.BOTTOM;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);

            tvTitle.setText(title);

            yearWheelView.setCyclic(false);
            // In single mode the month wheel is hidden and gets no adapter, so monthList may be
            // left unset.
            if (isSing) {
                monthWheelView.setVisibility(View.GONE);
            } else {
                monthWheelView.setVisibility(View.VISIBLE);
                monthWheelView.setCyclic(false);
                monthWheelView.setAdapter(new ArrayWheelAdapter(monthList));
                monthWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        monthPosition = index;
                    }
                });
            }
            yearWheelView.setAdapter(new ArrayWheelAdapter(yearList));
            yearWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    yearPosition = index;
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With yearList ["2019","2020"], monthList ["01".."12"], yearPosition 1 and
                    // monthPosition 2, the listener gets (code, "2020", "03"). value becomes
                    // "2020~03" when isAge is set and "202003" otherwise. In single mode value is
                    // "2020" and the listener gets (code, "2020", "").
                    if (isSing) {
                        value = yearList.get(yearPosition);
                        onClickWithPosition.onListItemClickListener(code, value, "");
                    } else {
                        if (isAge) {
                            value = yearList.get(yearPosition) + "~" + monthList.get(monthPosition);
                            onClickWithPosition.onListItemClickListener(code, yearList.get(yearPosition), monthList.get(monthPosition));
                        } else {
                            value = yearList.get(yearPosition) + monthList.get(monthPosition);
                            onClickWithPosition.onListItemClickListener(code, yearList.get(yearPosition), monthList.get(monthPosition));
                        }
                    }

                    bottomTimeDialog.dismiss();

                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomTimeDialog.dismiss();
                }
            });

            return bottomTimeDialog;
        }


    }

    /**
     * Callback for the confirm button; in single mode the third argument is always an empty
     * string.
     */
    public interface onListItemClickListener {

        void onListItemClickListener(String code, String value, String month);
    }


}
