package com.zenranex.weather;

/**
 * The view ids that the splash screen looks up, as aapt numbers them in R.
 */
public final class ResourceIds {
    /**
     * Each mirrors its R.id field, so renaming a view in the layout means renaming here too.
     */
    public static final int rationalView = R.id.rationalView;
    public static final int progressBar = R.id.progressBar;
    public static final int btnRequestPerms = R.id.btnRequestPerms;

    private ResourceIds() {
    }
}
