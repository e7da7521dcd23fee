/*
 * Banner image loader: Glide loads whatever source object the banner passes into the given
 * ImageView and shows the top-banner placeholder until the image arrives.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

import me.jessyan.armscomponent.commonres.R;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object object, ImageView imageView) {
        // Using the application context ties the Glide request to the app rather than to the
        // calling screen.
        Glide.with(context.getApplicationContext())
                .load(object)
                .apply(new RequestOptions().placeholder(R.drawable.public_top_banner_placeholder))
                .into(imageView);
    }

}
