/*
 * Static entry points that get Glide's request manager for a Context, View or FragmentActivity and
 * cast it to AppRequestManager; if Glide hands back any other RequestManager, the cast throws
 * ClassCastException.
 */
package com.selrilin.playingpoetry.application.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideRequestsUtil {

    private GlideRequestsUtil(){

    }

    public static AppRequestManager with(Context context){
        return (AppRequestManager) Glide.with(context);
    }

    public static AppRequestManager with(View view){
        return (AppRequestManager) Glide.with(view);
    }

    public static AppRequestManager with(androidx.fragment.app.FragmentActivity activity){
        return (AppRequestManager) Glide.with(activity);
    }
}
