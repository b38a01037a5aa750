/*
 * Returns the app's Glide request manager for a context.
 */
package com.zenranex.weather.extensions;

import android.content.Context;

//------------------------------------------------------------------------------------------
//GLIDE

public final class ContextExtensionsKt {
    public static GlideRequests getGlideRequests(Context context) {
        // The cast throws ClassCastException unless Glide returns a GlideRequests instance for
        // this context.
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }
}
