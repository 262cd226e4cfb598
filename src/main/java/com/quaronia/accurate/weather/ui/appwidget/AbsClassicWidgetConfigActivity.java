/*
 * Hosts the shared screen where a user picks the background opacity of a home-screen widget.
 * onCreate binds the layout, takes the subclass's config store, reads the widget id from the
 * launching intent and then builds the views. Subclasses supply only the preview size, the preview
 * image, a style code and the config store. The opacity field is shared by the slider listener,
 * the preview renderer and onConfirm, which saves it under the widget id and returns that id as
 * the result. Style 7 gets a narrowed opacity range and a shaped preview background.
 */
package com.quaronia.accurate.weather.ui.appwidget;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.appwidget.AppWidgetConfig;
import com.quaronia.accurate.weather.appwidget.WidgetSizeType;
import com.quaronia.accurate.weather.databinding.AppwidgetClassicConfigBinding;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;

import java.util.Locale;

public abstract class AbsClassicWidgetConfigActivity extends BaseActivity {
    /**
     * Cloned from the layout in setupViews, then changed by the subclass's setupPreview, then
     * applied, so subclasses should edit it only inside that window.
     */
    protected final ConstraintSet constraintSet = new ConstraintSet();
    private AppwidgetClassicConfigBinding binding;
    /**
     * Stays invalid unless the intent supplies an id, and onConfirm saves nothing while it is
     * invalid.
     */
    private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * A fraction from 0 to 1 of full alpha; for style 7 the slider mapping keeps it at 0.24 or
     * above.
     */
    private float opacity = 0f;
    private AppWidgetConfig.ClassicWidgetConfig widgetConfig;

    private void readIntent() {
        Intent intent = getIntent();
        // Only a launch carrying the expected action is accepted; a null intent or any other
        // action closes the screen.
        if (intent != null && StringLookup.decode("",
                "").equals(intent.getAction())) {
            widgetId = intent.getIntExtra(StringLookup.decode("",
                    ""), widgetId);
            // The result is set to cancel up front, so leaving by any path other than onConfirm or
            // back reports cancellation with the id.
            setResult(RESULT_CANCELED, new Intent().putExtra(StringLookup.decode("",
                    ""), widgetId));
        } else {
            // finish() does not end onCreate, so setupViews still runs afterwards with the default
            // id.
            finish();
        }
    }

    private void setupViews() {
        setupToolbar();
        // The clone must happen before setupPreview, because applyTo replaces the layout's
        // constraints with this set.
        constraintSet.clone(binding.constraintLayout);

        binding.imgPreview.setImageResource(getLayoutResId());
        setupPreview();
        constraintSet.applyTo(binding.constraintLayout);
        opacity = widgetConfig.getAlpha(widgetId);
        // new widget31-round 不透明度不能小于0.24
        float progress = getWidgetStyle() == 7 ?
                (opacity - 0.24f) / 0.76f : opacity;
        // For style 7 the stored opacity is mapped back to a slider position: 0.62 gives (0.62 -
        // 0.24) / 0.76 = 0.5, so progress 50; other styles use opacity times 100. The cast
        // truncates, so 0.555 becomes 55.
        binding.seekBarAlpha.setProgress((int) (progress * 100));
        // The preview is drawn here because the listener is attached only afterwards, so
        // setProgress above does not trigger it.
        updatePreviewAlpha();

        binding.seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This reverses the mapping in setupViews: progress 0 gives 0.24, 50 gives 0.62
                // and 100 gives 1.0; other styles give progress / 100.
                opacity = getWidgetStyle() == 7 ?
                        progress / 100f * 0.76f + 0.24f : progress / 100f;
                updatePreviewAlpha();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.btnDone.setOnClickListener(this::onConfirm);
    }

    private void onConfirm(View v) {
        // The opacity is saved only under a valid id; otherwise the cancel result set in
        // readIntent stays in place.
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            widgetConfig.setAlpha(widgetId, opacity);
            Intent resultValue = new Intent().putExtra(StringLookup.decode("",
                    ""), widgetId);
            setResult(RESULT_OK, resultValue);
        }
        finish();
        // The broadcast runs after finish() and whether or not anything was saved.
        RemoteUpdateManager.getInstance().broadcastUpdateHideProgress(this);
    }

    private void setupToolbar() {
        try {
            binding.toolbar.setTitle("");
            setSupportActionBar(binding.toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载壁纸作为预览背景，低内存设备可能会OOM
     */
    private void loadWallpaperBackground() {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            Drawable wpDrawable = wallpaperManager.getDrawable();
            if (wpDrawable != null) {
                Bitmap bitmap = ((BitmapDrawable) wpDrawable).getBitmap();
                int previewWidth = 512;
                int scaleWidth = bitmap.getWidth();
                int scaleHeight = bitmap.getHeight();
                scaleHeight = previewWidth * scaleHeight / scaleWidth;
                scaleWidth = previewWidth;
                Bitmap compress = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true);
                binding.bgPreview.setImageBitmap(compress);
            }
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Exception e) {
        }
    }

    private void updatePreviewAlpha() {
        // Converts the fraction to a 0–255 alpha, truncated: 0.5 gives 127.
        int alphaInt = (int) (opacity * 255);
        // The label shows a whole percent, so 0.62 shows as 62.
        binding.tvAlphaPercent.setText(String.format(Locale.getDefault(),
                StringLookup.decode("", ""), (int) (opacity * 100)));
        if (getWidgetStyle() == 7) {
            // Draws the round background drawable into a bitmap of its intrinsic size, so that its
            // colour can be replaced below.
            Drawable drawable = App.context().getResources().getDrawable(R.drawable.widget_new_31_round_bg);
            final Bitmap backgroundBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(backgroundBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            // SRC_IN keeps the drawable's covered area but replaces its colour with black at
            // alphaInt, so the rounded shape stays while the opacity changes.
            canvas.drawColor(Color.argb(alphaInt, 0, 0, 0), PorterDuff.Mode.SRC_IN);
            binding.imgPreview.setBackground(new BitmapDrawable(backgroundBitmap));
        } else {
            // Every other style uses a flat black rectangle at the chosen alpha.
            binding.imgPreview.setBackgroundColor(Color.argb(alphaInt, 0, 0, 0));
        }
    }

    /**
     * Called between the clone and applyTo in setupViews; it should change only constraintSet to
     * size the preview image.
     */
    protected abstract void setupPreview();

    @DrawableRes
    protected abstract int getLayoutResId();

    /**
     * Only the value 7 changes behaviour here, in both the slider mapping and the preview
     * background.
     */
    @WidgetSizeType
    protected abstract int getWidgetStyle();

    /**
     * Called in onCreate before the views are built; the same store supplies the initial alpha and
     * receives the saved one.
     */
    @NonNull
    protected abstract AppWidgetConfig.ClassicWidgetConfig getWidgetConfig();

    @Override
    public void onBackPressed() {
        try {
            // Back reports RESULT_OK with the id but does not save the current opacity.
            setResult(RESULT_OK, new Intent().putExtra(StringLookup.decode("", ""), widgetId));
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appwidget_classic_config);

        // Must run before setupViews, which reads the stored alpha through this field; readIntent
        // must also run first so the id is known.
        widgetConfig = getWidgetConfig();
        readIntent();
        setupViews();
    }

}
