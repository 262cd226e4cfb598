package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;

/**
 * Plays a raw-resource video, looping and muted, on a {@link ScalableTextureView} (the weather background and
 * the tip videos). {@link #setRawData(int)} opens the video; {@link #play()} / {@link #start()} /
 * {@link #resume()} run it as soon as it is prepared; {@link #pause()} holds it; {@link #stop()} and
 * {@link #release()} free the player, and a later {@link #play()} opens the same video again.
 */
public class TextureVideoView extends ScalableTextureView implements TextureView.SurfaceTextureListener {

    /**
     * Callbacks of the player; override what is needed.
     */
    public static class MediaPlayerCallback {

        public void onPrepared(MediaPlayer mediaPlayer) {
        }
    }

    private MediaPlayer mediaPlayer;
    @RawRes
    private int rawResId;
    private Surface surface;
    private boolean prepared;
    private boolean playRequested;
    private MediaPlayerCallback callback;

    public TextureVideoView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public void setMediaPlayerCallback(MediaPlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * Opens the raw video; what played before is released.
     */
    public void setRawData(@RawRes int resId) throws IOException {
        releasePlayer();
        rawResId = resId;
        openPlayer();
    }

    private void openPlayer() throws IOException {
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        prepared = false;
        AssetFileDescriptor afd = getResources().openRawResourceFd(rawResId);
        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } finally {
            afd.close();
        }
        player.setLooping(true);
        player.setVolume(0f, 0f);
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (width > 0 && height > 0) {
                setContentWidth(width);
                setContentHeight(height);
            }
        });
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            if (callback != null) {
                callback.onPrepared(mp);
            }
            if (playRequested) {
                mp.start();
            }
        });
        player.prepareAsync();
    }

    /**
     * Plays the video, opening it again if it was released.
     */
    public void play() {
        playRequested = true;
        if (mediaPlayer == null) {
            if (rawResId == 0) {
                return;
            }
            try {
                openPlayer();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Same as {@link #play()}.
     */
    public void start() {
        play();
    }

    /**
     * Same as {@link #play()}.
     */
    public void resume() {
        play();
    }

    public void pause() {
        playRequested = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Stops the video and frees the player.
     */
    public void stop() {
        release();
    }

    /**
     * Frees the player; the video stays set, so {@link #play()} can open it again.
     */
    public void release() {
        playRequested = false;
        releasePlayer();
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            prepared = false;
            player.release();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        updateTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
