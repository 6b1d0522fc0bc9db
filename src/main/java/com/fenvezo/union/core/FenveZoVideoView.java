/*
 * A VideoView that, once its media is prepared, sizes itself to the given screen width at the
 * video's aspect ratio and reports playback events to a listener. The prepared callback computes
 * aspectRatio and calls refreshPortraitScreen, which stores a fixed size for onMeasure and reports
 * it through onVideoShow. It then attaches info, error, seek and buffering listeners to the
 * player. When the first frame renders, the cover ImageView is hidden and onVideoLive fires. The
 * attribute-set constructor sets up none of this and leaves the listener unset.
 */
package com.fenvezo.union.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.VideoView;

import com.fenvezo.union.util.Log;

public class FenveZoVideoView extends VideoView {
    public interface OnVideoShowListener {
        void onSeekComple();

        void onVideoShow(int width, int height);

        void onVideoLive();

        void onVideoPlayError();
    }

    OnVideoShowListener showListener;

    public FenveZoVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FenveZoVideoView(Context context, NewVideo video, final int screenWidth, final ImageView imageView, final OnVideoShowListener listener) {
        super(context);
        this.showListener = listener;
        this.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer player) {
                Log.i("MediaPlayer.OnPrepared");

                int width  = player.getVideoWidth();
                int height = player.getVideoHeight();

                // The float cast keeps the fraction, so 1920x1080 gives 1.777… instead of integer
                // 1. A zero height yields Infinity or NaN instead of throwing.
                aspectRatio = (float)width / height;
                Log.i("video w: " + width + "   h: " + height);

                refreshPortraitScreen(screenWidth);

                // PlaybackParams and setPlaybackParams exist only from API 23 on. Here the speed
                // is pinned to normal, and any failure is only logged.
                if (Build.VERSION.SDK_INT >= 23) {
                    try {
                        PlaybackParams params = player.getPlaybackParams();
                        params.setSpeed(1.0F);
                        player.setPlaybackParams(params);
                    } catch (Exception e) {
                        Log.e(e);
                    }
                }

                player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    public boolean onInfo(MediaPlayer player, int code, int num) {
                        // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, meaning the first
                        // video frame has been rendered. Returning true marks that code as
                        // handled, and every other code returns false.
                        if (code == 3) {
                            Log.i("MEDIA_INFO_VIDEO_RENDERING_START");
                            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                                public void run() {
                                    // This runs on the main thread 100 ms after rendering starts.
                                    // INVISIBLE hides the cover image but keeps its layout space.
                                    imageView.setVisibility(INVISIBLE);
                                    showListener.onVideoLive();
                                }
                            }, 100L);
                            return true;
                        } else {
                            return false;
                        }
                    }
                });

                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                        showListener.onVideoPlayError();
                        // Returning false reports the error as unhandled, so MediaPlayer then
                        // calls its completion listener.
                        return false;
                    }
                });

                player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    public void onSeekComplete(MediaPlayer mediaPlayer) {
                        // Playback restarts after every completed seek, and only then is the
                        // listener told.
                        start();
                        showListener.onSeekComple();
                    }
                });

                player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
                    }
                });

                player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    public void onBufferingUpdate(MediaPlayer player, int percent) {
                        android.util.Log.d("videoAdPercent", "percent: " + percent);
                    }
                });
            }
        });
    }

    float aspectRatio;

    /**
     * The default measure runs first and is then overridden. The size stored by setMeasure wins
     * when both of its parts are positive.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int getMeasuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // without an explicit size the view is square
        int getMeasuredHeight = getMeasuredWidth;
        // For example, after refreshPortraitScreen(1080) on a 16:9 video, 1080x607 is used
        // whatever the parent's spec says.
        if (measuredWidth > 0 && measuredHeight > 0) {
            getMeasuredWidth = measuredWidth;
            getMeasuredHeight = measuredHeight;
        }

        this.setMeasuredDimension(getMeasuredWidth, getMeasuredHeight);
    }

    /**
     * The height is derived from the width and aspectRatio and truncated, so width 1080 with
     * 1920x1080 video gives 607. This needs aspectRatio set by onPrepared first. At the default
     * ratio of 0 the division gives Infinity, which the int cast clamps to Integer.MAX_VALUE.
     */
    public void refreshPortraitScreen(int screenWidth) {
        Log.i("screen width:  " + screenWidth);
        int height = (int) (screenWidth / aspectRatio);
        // Fixes the surface buffer to the computed size so the frames match the view.
        getHolder().setFixedSize(screenWidth, height);
        // The size is stored before requestLayout so that the next onMeasure pass picks it up.
        setMeasure(screenWidth, height);
        requestLayout();
        showListener.onVideoShow(screenWidth, height);
    }

    private int measuredWidth;
    private int measuredHeight;

    /**
     * Zero or negative in either argument makes onMeasure fall back to the spec-derived size.
     */
    public void setMeasure(int width, int height) {
        measuredWidth = width;
        measuredHeight = height;
    }
}
