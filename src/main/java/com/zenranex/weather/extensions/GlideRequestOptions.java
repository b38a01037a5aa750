/*
 * Narrows the return type of the common RequestOptions methods to this class, so chained calls
 * keep the app's options type. Each override delegates to the superclass and casts the result. The
 * cast holds only when the superclass returns an instance of this class, either this object or a
 * copy made through clone, which is overridden to keep the type. lock calls the superclass for its
 * effect and returns this, so no cast is needed there. GlideRequest and GlideRequests store their
 * options as this class, so these methods can be chained after placeholder or error without losing
 * the type.
 */
package com.zenranex.weather.extensions;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;

public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    public final GlideRequestOptions lock() {
        super.lock();
        // Returns this directly rather than casting the superclass result.
        return this;
    }

    @Override
    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    public final GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public final GlideRequestOptions clone() {
        // The superclass copy keeps the runtime class, so the cast succeeds. The other casts here
        // depend on this when a method returns a copy.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public final GlideRequestOptions onlyRetrieveFromCache(boolean enabled) {
        // When enabled, the load uses only cached data.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(enabled);
    }

    @Override
    public final GlideRequestOptions error(int i) {
        // The int is treated as the error resource, as GlideRequest.error passes it.
        return (GlideRequestOptions) super.error(i);
    }

    @Override
    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @Override
    public final GlideRequestOptions sizeMultiplier(float f) {
        // The multiplier scales the target size before loading.
        return (GlideRequestOptions) super.sizeMultiplier(f);
    }

    @Override
    public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public final GlideRequestOptions placeholder(int i) {
        // The int is the placeholder resource, as GlideRequest.placeholder passes it.
        return (GlideRequestOptions) super.placeholder(i);
    }

    @Override
    public final GlideRequestOptions skipMemoryCache(boolean enabled) {
        // When enabled, the in-memory cache is skipped for this request.
        return (GlideRequestOptions) super.skipMemoryCache(enabled);
    }

    @Override
    public final GlideRequestOptions override(int width, int height) {
        // Fixes the decode size to the given width and height in pixels.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public final GlideRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public final <T> GlideRequestOptions set(com.bumptech.glide.load.Option<T> option, T value) {
        // The generic value type must match the option's declared type.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public final GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final GlideRequestOptions format(com.bumptech.glide.load.DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    @Override
    public final GlideRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public final GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        // Only Bitmap transformations are accepted through this override.
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public final GlideRequestOptions apply(com.bumptech.glide.request.RequestOptions options) {
        // Copies the given options' settings onto this one. GlideRequest and GlideRequests use it
        // to carry existing settings into a fresh instance.
        return (GlideRequestOptions) super.apply(options);
    }
}
