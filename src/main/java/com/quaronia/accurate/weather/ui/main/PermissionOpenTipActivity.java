/*
 * A brief tip screen that closes itself after two seconds or when its root view is tapped. On
 * closing it shows a long toast built from the turn_on_note format and the app name.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.OpenPermissionTipBinding;
import com.quaronia.accurate.weather.util.DelayedTasks;

import java.util.Locale;

public class PermissionOpenTipActivity extends AppCompatActivity {
    private OpenPermissionTipBinding binding;


    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionOpenTipActivity.class);
        // NO_HISTORY keeps the activity off the back stack, so it finishes once the user leaves
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit animation. The toast is tied to finish, so every way of
        // closing the screen shows it.
        overridePendingTransition(0, 0);
        Toast.makeText(this, String.format(Locale.getDefault(), getString(R.string.turn_on_note),
                getString(com.accurate.live.weather.forecast.pro.R.string.app_name)), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_permission_tip);

        binding.lyRoot.setOnClickListener(this::onCloseClick);

        DelayedTasks.postDelayed(this::finish, 2000L);
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so the views aren't held after destroy.
        binding = null;
    }
}
