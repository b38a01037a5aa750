package com.zenranex.weather.extensions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.b.a.c.o;
import c.b.a.q;

public class GlideRequests extends q {
    public GlideRequests(c.b.a.e_2 glide, c.b.a.c.i_2 lifecycle, o treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void a(c.b.a.f.g_2 options) {
        // Options of any other type are copied into a GlideRequestOptions, so the stored options
        // always keep the subclass type.
        if (options instanceof GlideRequestOptions) {
            super.a(options);
        } else {
            super.a(new GlideRequestOptions().a(options));
        }
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> a(Class<ResourceType> resourceClass) {
        // Every typed request is built here, which makes the other builders give back
        // GlideRequest.
        return new GlideRequest<>(this.d, this, resourceClass, this.e);
    }

    @Override
    public GlideRequest<Bitmap> c() {
        return (GlideRequest) super.c();
    }

    @Override
    public GlideRequest<Drawable> d() {
        return (GlideRequest) super.d();
    }

    public GlideRequest<Drawable> loadString(String str) {
        return (GlideRequest) super.a(str);
    }
}
