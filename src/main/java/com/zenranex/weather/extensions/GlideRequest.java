package com.zenranex.weather.extensions;

import android.content.Context;

import c.b.a.n;
import c.b.a.q;
import c.b.a.r;

public class GlideRequest<TranscodeType> extends n<TranscodeType> implements Cloneable {
    GlideRequest(c.b.a.e_2 glide, q requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        if (b() instanceof GlideRequestOptions) {
            this.h = ((GlideRequestOptions) b()).a(resourceId);
        } else {
            // Copies the current options into a new GlideRequestOptions first, so earlier settings
            // live on under the new placeholder.
            this.h = new GlideRequestOptions().a(this.h).a(resourceId);
        }
        return this;
    }

    public GlideRequest<TranscodeType> error(int resourceId) {
        if (b() instanceof GlideRequestOptions) {
            this.h = ((GlideRequestOptions) b()).b(resourceId);
        } else {
            // Copies the current options into a new GlideRequestOptions first, so earlier settings
            // live on under the error image.
            this.h = new GlideRequestOptions().a(this.h).b(resourceId);
        }
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> b(c.b.a.f.f_2<TranscodeType> listener) {
        return (GlideRequest) super.b(listener);
    }

    @Override
    public GlideRequest<TranscodeType> a(c.b.a.f.g_2 options) {
        super.a(options);
        return (GlideRequest) this;
    }

    public GlideRequest<TranscodeType> transition(r<?, ? super TranscodeType> transitionOptions) {
        super.a(transitionOptions);
        return (GlideRequest) this;
    }

    @Override
    public GlideRequest<TranscodeType> a(c.b.a.f.f_2<TranscodeType> listener) {
        super.a(listener);
        return (GlideRequest) this;
    }

    @Override
    public GlideRequest<TranscodeType> a(Object obj) {
        super.a(obj);
        return (GlideRequest) this;
    }

    @Override
    public GlideRequest<TranscodeType> a(String str) {
        super.a(str);
        return (GlideRequest) this;
    }
}
