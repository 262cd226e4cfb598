/*
 * Empty class whose only role is to carry the data binding BindingBuildInfo annotation.
 */
package com.quaronia.accurate.weather;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindableMarker {
}
