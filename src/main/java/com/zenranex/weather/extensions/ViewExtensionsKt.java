/*
 * View helpers for visibility, RecyclerView orientation, layout inflation and drawable tinting.
 * setVertical$default supplies false for divider when bit 1 of the mask is set, then calls
 * setVertical. setVertical installs a vertical linear layout manager. It adds a divider decoration
 * only when asked and when the divider drawable resolves. setHorizontal installs a horizontal,
 * non-reversed linear layout. inflate inflates a layout using the parent's context, and tint
 * applies a color to a drawable.
 */
package com.zenranex.weather.extensions;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.zenranex.weather.R;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$hide");
        // GONE removes the view from layout, so it takes no space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$show");
        view.setVisibility(View.VISIBLE);
    }

    public static /* synthetic */ void setVertical$default(RecyclerView recyclerView, boolean divider, int mask, Object obj) {
        // With mask 1 the divider argument is ignored and set to false. With mask 0 the passed
        // value is used.
        if ((mask & 1) != 0) {
            divider = false;
        }
        setVertical(recyclerView, divider);
    }

    public static final void setVertical(RecyclerView recyclerView, boolean divider) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$vertical");
        // Replaces any existing layout manager. Default orientation is vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (divider) {
            DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider_line);
            // If the divider drawable cannot be loaded, no decoration is added at all, rather than
            // one with the default divider.
            if (drawable != null) {
                decoration.setDrawable(drawable);
                recyclerView.addItemDecoration(decoration);
            }
        }
    }

    public static final void setHorizontal(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$horizontal");
        // Orientation 0 is horizontal, and false keeps items in normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
    }

    public static final View inflate(int layoutId, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent supplies both the context and the layout parameters. When attachToRoot is
        // true, LayoutInflater returns the parent instead of the new view.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…Id, parent, attachToRoot)");
        return view;
    }

    public static final void tint(Drawable drawable, int color) {
        Intrinsics.checkNotNullParameter(drawable, "$this$tint");
        androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
        // The tint is set on the drawable that was passed in, so every holder of that drawable
        // instance sees the color.
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
        androidx.core.graphics.drawable.DrawableCompat.unwrap(drawable);
    }
}
