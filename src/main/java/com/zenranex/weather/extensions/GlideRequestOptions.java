package com.zenranex.weather.extensions;

import android.graphics.Bitmap;

import c.b.a.j_2;

import com.bumptech.glide.load.b.q;
import com.bumptech.glide.load.m;

/**
 * Overrides each builder method only to narrow its return type, so call chains keep
 * GlideRequestOptions without casts.
 */
public final class GlideRequestOptions extends c.b.a.f.g_2 implements Cloneable {
    @Override
    public final GlideRequestOptions I() {
        // Returns this after the super call instead of its result, so the chain goes on using this
        // same object.
        super.I();
        return this;
    }

    @Override
    public final GlideRequestOptions J() {
        return (GlideRequestOptions) super.J();
    }

    @Override
    public final GlideRequestOptions K() {
        return (GlideRequestOptions) super.K();
    }

    @Override
    public final GlideRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    @Override
    public final GlideRequestOptions e() {
        return (GlideRequestOptions) super.e();
    }

    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public final GlideRequestOptions b(boolean enabled) {
        return (GlideRequestOptions) super.b(enabled);
    }

    @Override
    public final GlideRequestOptions b(int i) {
        return (GlideRequestOptions) super.b(i);
    }

    @Override
    public final GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final GlideRequestOptions a(float f) {
        return (GlideRequestOptions) super.a(f);
    }

    @Override
    public final GlideRequestOptions a(q strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    public final GlideRequestOptions a(j_2 priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @Override
    public final GlideRequestOptions a(int i) {
        return (GlideRequestOptions) super.a(i);
    }

    @Override
    public final GlideRequestOptions a(boolean enabled) {
        return (GlideRequestOptions) super.a(enabled);
    }

    @Override
    public final GlideRequestOptions a(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    @Override
    public final GlideRequestOptions a(com.bumptech.glide.load.g_2 key) {
        return (GlideRequestOptions) super.a(key);
    }

    @Override
    public final <T> GlideRequestOptions a(com.bumptech.glide.load.i_2<T> option, T value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @Override
    public final GlideRequestOptions a(Class<?> resourceClass) {
        return (GlideRequestOptions) super.a(resourceClass);
    }

    @Override
    public final GlideRequestOptions a(com.bumptech.glide.load.b_2 format) {
        return (GlideRequestOptions) super.a(format);
    }

    @Override
    public final GlideRequestOptions a(com.bumptech.glide.load.d.a.j_2 strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    public final GlideRequestOptions a(m<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @Override
    public final GlideRequestOptions a(c.b.a.f.g_2 options) {
        return (GlideRequestOptions) super.a(options);
    }
}
