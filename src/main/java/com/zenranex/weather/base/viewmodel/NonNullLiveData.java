/*
 * Adds no members to MutableLiveData, so values set on it are not checked for null.
 */
package com.zenranex.weather.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class NonNullLiveData<T> extends MutableLiveData<T> {
}
