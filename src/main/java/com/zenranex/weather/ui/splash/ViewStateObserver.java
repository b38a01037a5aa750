/*
 * Renders SplashViewModel states on SplashActivity, which passes it as the observer function in
 * onCreate. invoke casts each value to ViewStateData and hands it to renderViewState. LOADING and
 * ERROR swap which of the progress bar and the permission rationale view is visible. SUCCESS
 * leaves the splash screen for HomeActivity.
 */
package com.zenranex.weather.ui.splash;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zenranex.weather.ResourceIds;
import com.zenranex.weather.data.model.ViewState;
import com.zenranex.weather.data.model.ViewStateData;
import com.zenranex.weather.extensions.ViewExtensionsKt;
import com.zenranex.weather.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewStateObserver extends Lambda implements Function1 {
    final SplashActivity activity;

    @Override
    public Object invoke(Object value) {
        this.renderViewState((ViewStateData)value);
        return Unit.INSTANCE;
    }

    public final void renderViewState(ViewStateData data) {
        ViewState state = data.getState();
        switch (state) {
            case LOADING:
                // Each branch sets both views, so the screen is correct whatever the previous
                // state was.
                LinearLayout rationalView = (LinearLayout)this.activity.findCachedViewById(ResourceIds.rationalView);
                Intrinsics.checkNotNullExpressionValue(rationalView, "rationalView");
                ViewExtensionsKt.hide(rationalView);
                ProgressBar progressBar = (ProgressBar)this.activity.findCachedViewById(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewExtensionsKt.show(progressBar);
                break;
            case ERROR:
                ProgressBar errorProgressBar = (ProgressBar)this.activity.findCachedViewById(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue(errorProgressBar, "progressBar");
                ViewExtensionsKt.hide(errorProgressBar);
                LinearLayout errorRationalView = (LinearLayout)this.activity.findCachedViewById(ResourceIds.rationalView);
                Intrinsics.checkNotNullExpressionValue(errorRationalView, "rationalView");
                ViewExtensionsKt.show(errorRationalView);
                break;
            case SUCCESS:
                // Finishing right after starting HomeActivity removes the splash screen from the
                // back stack, so Back does not return here. Finishing also leads to onStop, which
                // removes the location callback.
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                this.activity.finish();
                break;
            // Any other state changes nothing on screen.
            default:
                break;
        }

    }

    ViewStateObserver(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
