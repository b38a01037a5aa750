/*
 * Passes Glide's generated-module hook through to WeatherAppGlideModule. One module instance is
 * held, and the options, component registration and manifest-parsing calls are each forwarded to
 * it unchanged. Glide also gets an empty exclusion set and a factory for its request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.zenranex.weather.extensions.GlideRequests;
import com.zenranex.weather.extensions.WeatherAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for WeatherAppGlideModule: Glide finds this class by
 * name, applies the module's options and builds its RequestManagers as GlideRequests.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final WeatherAppGlideModule appGlideModule = new WeatherAppGlideModule();

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    // Empty set, so no other module class that Glide discovers is skipped.
    return Collections.emptySet();
  }

  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // The constructor reference serves as the factory, so every RequestManager Glide builds
    // through it is a GlideRequests.
    return GlideRequests::new;
  }
}
