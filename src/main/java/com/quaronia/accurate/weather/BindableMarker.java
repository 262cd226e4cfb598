package com.quaronia.accurate.weather;

import androidx.databinding.e_2;

@e_2
public class BindableMarker {
}
