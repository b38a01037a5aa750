/*
 * Gives request builders that keep returning GlideRequest while a load is chained, so app code can
 * call placeholder and error with resource ids. Each overridden chain method calls the superclass
 * and then returns or casts to this type. placeholder and error keep the stored options as
 * GlideRequestOptions. When the current options are of another type, they copy them into a new
 * GlideRequestOptions before setting the resource.
 */
package com.zenranex.weather.extensions;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    GlideRequest(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // The cast holds because the superclass clone copies this object, and so keeps its runtime
        // class.
        return (GlideRequest) super.clone();
    }

    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        // When the options already have the subclass type they are updated in place. Otherwise the
        // existing settings are copied into a fresh GlideRequestOptions through apply, so no
        // earlier option is lost before the placeholder is added.
        if (getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions) getMutableOptions()).placeholder(resourceId);
        } else {
            this.requestOptions = new GlideRequestOptions().apply(this.requestOptions).placeholder(resourceId);
        }
        return this;
    }

    public GlideRequest<TranscodeType> error(int resourceId) {
        // Follows the same two paths as placeholder, so either way the error resource is stored in
        // GlideRequestOptions.
        if (getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions) getMutableOptions()).error(resourceId);
        } else {
            this.requestOptions = new GlideRequestOptions().apply(this.requestOptions).error(resourceId);
        }
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (GlideRequest) super.listener(listener);
    }

    @Override
    public GlideRequest<TranscodeType> apply(com.bumptech.glide.request.RequestOptions options) {
        // The result of super.apply is discarded and this is returned, so the chain stays on this
        // builder.
        super.apply(options);
        return (GlideRequest) this;
    }

    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.transition(transitionOptions);
        return (GlideRequest) this;
    }

    @Override
    public GlideRequest<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        super.addListener(listener);
        return (GlideRequest) this;
    }

    @Override
    public GlideRequest<TranscodeType> load(Object obj) {
        // The same pattern applies to both load overloads: the source is set on this builder,
        // which is then returned.
        super.load(obj);
        return (GlideRequest) this;
    }

    @Override
    public GlideRequest<TranscodeType> load(String str) {
        super.load(str);
        return (GlideRequest) this;
    }
}
