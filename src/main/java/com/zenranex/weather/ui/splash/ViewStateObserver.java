package com.zenranex.weather.ui.splash;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zenranex.weather.ResourceIds;
import com.zenranex.weather.data.model.ViewState;
import com.zenranex.weather.data.model.ViewStateData;
import com.zenranex.weather.extensions.ViewExtensionsKt;
import com.zenranex.weather.ui.home.HomeActivity;

/**
 * Maps view states to screens. LOADING shows progress, ERROR shows the rationale view with the
 * permission button, and SUCCESS opens home.
 */
final class ViewStateObserver extends g.c.b.k_2 implements g.c.a.b_2 {
    final SplashActivity activity;

    @Override
    public Object a(Object value) {
        this.renderViewState((ViewStateData)value);
        // Returns the unit value because this implements a one-argument function type.
        return g.f_2.a;
    }

    public final void renderViewState(ViewStateData data) {
        ViewState state = data.getState();
        switch (state) {
            case LOADING:
                LinearLayout rationalView = (LinearLayout)this.activity.findCachedViewById(ResourceIds.rationalView);
                g.c.b.j_2.a(rationalView, "rationalView");
                ViewExtensionsKt.hide(rationalView);
                ProgressBar progressBar = (ProgressBar)this.activity.findCachedViewById(ResourceIds.progressBar);
                g.c.b.j_2.a(progressBar, "progressBar");
                ViewExtensionsKt.show(progressBar);
                break;
            case ERROR:
                ProgressBar errorProgressBar = (ProgressBar)this.activity.findCachedViewById(ResourceIds.progressBar);
                g.c.b.j_2.a(errorProgressBar, "progressBar");
                ViewExtensionsKt.hide(errorProgressBar);
                LinearLayout errorRationalView = (LinearLayout)this.activity.findCachedViewById(ResourceIds.rationalView);
                g.c.b.j_2.a(errorRationalView, "rationalView");
                ViewExtensionsKt.show(errorRationalView);
                break;
            case SUCCESS:
                // finish is called so that back from home does not return to the splash screen.
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                this.activity.finish();
                break;
            default:
                break;
        }

    }

    ViewStateObserver(SplashActivity activity) {
        // 1 is the function arity and matches the single value parameter.
        super(1);
        this.activity = activity;
    }
}
