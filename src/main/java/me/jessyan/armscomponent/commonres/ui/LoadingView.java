/*
 * Static helpers that inflate the shared error and empty placeholder layouts with no parent,
 * leaving callers to attach the views themselves.
 */
package me.jessyan.armscomponent.commonres.ui;

import android.content.Context;
import android.view.View;

import me.jessyan.armscomponent.commonres.R;

public class LoadingView {
    public static View getErrorView(Context context,onErrorViewClickListener onErrorViewClickListener){
        View view=View.inflate(context,R.layout.public_error_view,null);
        // A click anywhere on the error view calls the listener. A null listener only fails when
        // the view is clicked.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorViewClickListener.onErrorViewClick();
            }
        });
        return view;
    }

    public static View getEmptyView(Context context){
        return View.inflate(context, R.layout.public_order_details_no_data,null);
    }

    /**
     * Callback for clicks on the error view built by getErrorView.
     */
    public interface onErrorViewClickListener{
        void onErrorViewClick();
    }
}
