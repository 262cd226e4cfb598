/*
 * Exposes the nine views of the dialog_widget_tips layout: a title TextView, two RelativeLayout
 * groups (lyDesc1 and lyDesc2), each with an ImageView and a TextView, a CustomTextView btnOk, and
 * a TextureVideoView. It has no bound variables. Callers get it from an inflateView overload,
 * which inflates the layout, or from bindView, which wraps an existing view. Overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated ones that
 * call ViewDataBinding. WidgetTipsDialogBindingImpl resolves the views and passes them to the
 * protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TextureVideoView;

public abstract class WidgetTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final RelativeLayout lyDesc1;

  @NonNull
  public final RelativeLayout lyDesc2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView widgetText1;

  @NonNull
  public final TextView widgetText2;

  @NonNull
  public final ImageView widgetTips1;

  @NonNull
  public final ImageView widgetTips2;

  @NonNull
  public final TextureVideoView widgetVideo;

  /**
   * Parameters follow field order; the subclass passes them from non-sequential mapping slots, so
   * each argument must line up with its declared type.
   */
  protected WidgetTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnOk, RelativeLayout lyDesc1, RelativeLayout lyDesc2, TextView tvTitle,
      TextView widgetText1, TextView widgetText2, ImageView widgetTips1, ImageView widgetTips2,
      TextureVideoView widgetVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.lyDesc1 = lyDesc1;
    this.lyDesc2 = lyDesc2;
    this.tvTitle = tvTitle;
    this.widgetText1 = widgetText1;
    this.widgetText2 = widgetText2;
    this.widgetTips1 = widgetTips1;
    this.widgetTips2 = widgetTips2;
    this.widgetVideo = widgetVideo;
  }

  @NonNull
  public static WidgetTipsDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the dialog content view is returned detached.
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetTipsDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTipsDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_widget_tips and creates its binding; the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_widget_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetTipsDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout params and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_widget_tips, null, false, component);
  }

  public static WidgetTipsDialogBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTipsDialogBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_widget_tips layout.
    return (WidgetTipsDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_widget_tips);
  }
}
