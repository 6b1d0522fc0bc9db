/*
 * Plays an ad video on a TextureView inside a FrameLayout, showing the ad's cover bitmap until the
 * first frame renders and an end card with replay and action buttons after completion.
 * setVideoSource loads the response, releases any previous player, fits the video to the cover's
 * aspect ratio and posts surfaceChecker. surfaceChecker waits for both the texture's Surface and a
 * local file path, then prepares a MediaPlayer asynchronously. playVideo either starts the
 * prepared player or sets pendingPlay so onPrepared starts it. Pauses, completion and texture loss
 * report watched ranges in seconds through the response's monitor methods. Completion, errors,
 * texture loss and a new source all go through releasePlayer, which resets the shared flags and
 * restores the cover and icons.
 */
package com.fenvezo.union;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.fenvezo.polyunion.R;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.DeviceUtil;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.NativeVideoManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The API level guard matches TextureView and the Surface(SurfaceTexture) constructor, both
 * introduced in API 14.
 */
@RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class NativeVideoView extends FrameLayout {
    private TextureView textureView;
    /**
     * Null whenever no player exists; surfaceChecker only builds a new one while it is null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created from the TextureView's SurfaceTexture when it becomes available and nulled when it
     * is destroyed; surfaceChecker prepares a player only while it is non-null.
     */
    private Surface surface;
    /**
     * One params object is shared by textureView and coverImage, so updateVideoLayout resizes both
     * together.
     */
    private FrameLayout.LayoutParams mediaLayoutParams;
    /**
     * surfaceChecker does nothing until AdUtil.checkStringAvaliable accepts this path, and
     * refreshState reloads it from the response.
     */
    String localPath;
    /**
     * Used by prepareMediaPlayer as the data source when localPath is not accepted.
     */
    String videoUrl;
    private ImageView coverImage;
    private ImageView playIcon;
    private ImageView voiceIcon;
    private RelativeLayout replayOverlay;
    private TextView actionText;
    private Bitmap coverBitmap;
    private NativeVideoResponse response;
    /**
     * Last measured size handled by onLayout; it stays zero until the first layout, which keeps
     * updateVideoLayout from running early.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * When true, updateVideoLayout leaves the video at MATCH_PARENT; only the two-argument
     * constructor sets it.
     */
    private boolean manualLayout;
    /**
     * Set true in initViews and cleared in onSurfaceTextureAvailable; surfaceChecker only prepares
     * a player once it is false, meaning a texture has arrived.
     */
    private AtomicBoolean listenerAttached = new AtomicBoolean(false);
    private boolean autoPlay = false;
    /**
     * Status passed to sendVideoPlayEndMonitors: it starts at 1 and becomes 2 after a pause.
     * releasePlayer reloads it from the response's play type, where 3 (set on completion) selects
     * the end card.
     */
    private int playStatus = 1;
    /**
     * Whole seconds already reported, used as the start of the next reported range. Example:
     * pausing at 12 700 ms reports up to 12 and stores 12; a later pause at 30 200 ms then reports
     * 12 to 30.
     */
    private int playedSeconds = 0;
    /**
     * Main-looper handler, so surfaceChecker, and through it player preparation and polling, run
     * on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * setVideoSource sets this alongside response, and the callbacks invoke it whenever response
     * is non-null.
     */
    VideoPlayListener playListener;

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (response != null) {
                Log.i("Mediaplayer----------------onCompletion");
                // Reports the final range, from the last pause point to the full duration; for
                // example 12 to 15 for a 15 s video paused once at 12 s.
                response.sendVideoPlayEndMonitors(playStatus, autoPlay, playedSeconds, response.getVideoDuration());
                response.sendPlayCompleteMonitors();
                playListener.onVideoPlayEnd();
                response.getActionListener().onVideoPlayComplete();
                // This must come before releasePlayer, which copies the play type into playStatus;
                // a value of 3 makes it hide the play button and show the end card.
                response.setPlayType(3);
            }
            releasePlayer();
            if (handler != null) {
                handler.removeCallbacks(surfaceChecker);
                // Queues a fresh player so a later replay click can start without waiting for a
                // texture change.
                handler.post(surfaceChecker);
            }

        }
    };
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            Log.e("MediaPlayer.OnPreparedListener onPreparedListener---onPrepared");
            // Marks the player usable; playVideo checks this flag to choose between starting now
            // and deferring the start.
            prepared = true;
            if (response != null && response.getVideoDuration() <= 0 && mediaPlayer != null) {
                // getDuration is in milliseconds, so the response stores the duration in seconds;
                // for example 15 320 ms becomes 15.
                response.setVideoDuration(mediaPlayer.getDuration() / 1000);
            }
            if (response != null)
                response.getActionListener().onVideoReadyPlay();
            // A new player starts at zero, so the next reported range begins at 0.
            playedSeconds=0;
            // pendingPlay is set when playVideo ran before preparation finished. It is cleared
            // before the start so the deferred play happens only once.
            if (NativeVideoView.this.mediaPlayer != null && pendingPlay) {
                pendingPlay = false;
                NativeVideoView.this.mediaPlayer.start();
                registerMediaPlayer();
            }
        }
    };

    /**
     * Hands the current player to the shared NativeVideoManager along with a pause callback. The
     * callback acts only when the player it receives is still this view's current one and is
     * playing. It then pauses, shows the play button, reports the range since the last pause and
     * records the new pause point with status 2.
     */
    private void registerMediaPlayer() {
        NativeVideoManager.getInstance().addMediaplayer(mediaPlayer, new NativeVideoManager.NativeVideoMediaListener() {
            @Override
            public void onPause(MediaPlayer mp) {
                if (mp == mediaPlayer) {//同一个
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        if (playIcon != null) {
                            playIcon.setVisibility(View.VISIBLE);
                        }
                        if (response != null) {
                            Log.i("Mediaplayer----------------NativeVideoManager--onPause");
                            response.sendVideoPlayEndMonitors(playStatus, autoPlay, playedSeconds, mediaPlayer.getCurrentPosition() / 1000);
                            response.getActionListener().onVideoPlayPause();
                        }
                        playedSeconds = mediaPlayer.getCurrentPosition() / 1000;
                        playStatus = 2;
                    }
                }
            }
        });
    }

    /**
     * Reacts only to the first rendered frame; returning false means the event is not treated as
     * handled here.
     */
    private MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            Log.i("MediaPlayer.OnInfoListener----onInfo: i: " + what);
            switch (what) {
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    // The cover stays up until a frame is actually drawn, so no blank texture
                    // shows between the start call and the first frame.
                    if (coverImage != null)
                        coverImage.setVisibility(View.INVISIBLE);
                    //开始播放监测
                    if (replayOverlay != null) {
                        replayOverlay.setVisibility(View.INVISIBLE);
                    }
                    if (response != null) {
                        response.getActionListener().onVideoStartPlay();
                        playListener.onVideoPlayStart();
                        response.sendStartPlayMonitors();
                    }
                    break;
            }
            return false;
        }
    };
    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (response != null) response.getActionListener().onVideoError("MediaPlayer--onError: " + what + "-" + extra);
            // Returning true keeps MediaPlayer from calling the completion listener after an error;
            // the player is released here and surfaceChecker is queued to build a new one.
            releasePlayer();
            if (handler != null) {
                handler.removeCallbacks(surfaceChecker);
                handler.post(surfaceChecker);
            }
            return true;
        }
    };


    /**
     * manualLayout is set after initViews, which does not read it; true keeps updateVideoLayout
     * from resizing the video.
     */
    public NativeVideoView(Context context,boolean manual) {
        super(context);
        initViews(context);
        manualLayout = manual;
    }

    public NativeVideoView(Context context) {
        super(context);
        initViews(context);
    }

    public NativeVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public NativeVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Builds the children in z-order: texture, cover, play button, voice button, and finally the
     * end card, which is added last so it sits on top. voiceOn still holds its field default of
     * false here, so the voice icon starts in its off state.
     */
    private void initViews(Context context) {

        float density = DeviceUtil.getMetrics(context).density;

        textureView = new TextureView(context);
        coverImage = new ImageView(context);

        playIcon = new ImageView(context);
        playIcon.setImageResource(R.drawable.fenvezo_union_play_video);
        int width;
        // Converts 35 dp to pixels; for example, at density 3.0 the play button is 105 px square.
        width = (int) (35 * density);
        FrameLayout.LayoutParams playParams = new LayoutParams(width, width);
        playParams.gravity = Gravity.CENTER;
        playIcon.setLayoutParams(playParams);
        playIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo(voiceOn);
            }
        });
        addView(textureView);
        addView(coverImage);
        addView(playIcon);

        //声音按钮
        LayoutParams voiceParam = new LayoutParams((int) (41 * density), (int) (28.5 * density));
        voiceIcon = new ImageView(context);
        voiceIcon.setImageResource(voiceOn ? R.drawable.fenvezo_union_list_voice_on : R.drawable.fenvezo_union_list_voice_off);
        int padding = (int) (8 * density);
        voiceIcon.setPadding(padding, padding, padding * 2, padding);
        voiceParam.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        voiceIcon.setLayoutParams(voiceParam);
        voiceIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voiceOn) {
                    voiceIcon.setImageResource(R.drawable.fenvezo_union_list_voice_off);
                } else {
                    voiceIcon.setImageResource(R.drawable.fenvezo_union_list_voice_on);
                }
                // The icon is switched here, because setVoiceOn only changes the field and any
                // existing player's volume.
                setVoiceOn(!voiceOn);
            }
        });
        addView(voiceIcon);
        voiceIcon.setVisibility(View.INVISIBLE);
        //播放结束按钮
        showEndCard();
        // showEndCard builds and attaches the overlay, which stays hidden until playback
        // completes.
        replayOverlay.setVisibility(View.INVISIBLE);

        mediaLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mediaLayoutParams.gravity = Gravity.CENTER;
        textureView.setLayoutParams(mediaLayoutParams);
        coverImage.setLayoutParams(mediaLayoutParams);
        coverImage.setAdjustViewBounds(true);
        setClickable(true);
        // Attaches the texture listener once and marks listenerAttached, which blocks preparation
        // until the texture reports it is available.
        if (!listenerAttached.getAndSet(true)) {
            textureView.setSurfaceTextureListener(surfaceListener);
        }
    }

    /**
     * Position in milliseconds, or -1 when no player exists.
     */
    public int getCurrentPosition() {
        return mediaPlayer == null ? -1 : mediaPlayer.getCurrentPosition();
    }

    /**
     * Prefers the response's duration, which onPrepared stores in seconds, and otherwise falls
     * back to the player's getDuration in milliseconds; returns -1 when neither is positive.
     * Example: a response value of 15 returns 15, while 0 with a 15 000 ms player returns 15000.
     */
    public int getVideoDuration() {
        int duration = response != null ? response.getVideoDuration() : -1;
        if (duration <= 0) {
            if (mediaPlayer != null) {
                duration = mediaPlayer.getDuration();
            } else {
                return -1;
            }
        }
        if (duration <= 0) return -1;
        return duration;
    }

    public boolean isPlaying() {
        return mediaPlayer == null ? false : mediaPlayer.isPlaying();
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Lets surfaceChecker poll again and lets refreshState repost it.
        detached=false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the 200 ms polling loop while the view is off screen; the detached flag also stops
        // refreshState from restarting it.
        detached=true;
        handler.removeCallbacks(surfaceChecker);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w =  getMeasuredWidth();
        int h =  getMeasuredHeight();
        // Skips the work when the measured size is unchanged, so ordinary relayouts do not post
        // layout updates.
        if(w==viewWidth&&h==viewHeight){
            return;
        }
        viewWidth=w;
        viewHeight=h;
        updateVideoLayout();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }


    /**
     * Starts as INVISIBLE, so the first change to VISIBLE counts as a transition and posts
     * surfaceChecker.
     */
    int windowVisibility = View.INVISIBLE;

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Only a change into VISIBLE reposts surfaceChecker, not repeated VISIBLE events; removing
        // the runnable first keeps a single queued copy.
        if (windowVisibility != View.VISIBLE && visibility == View.VISIBLE) {
            handler.removeCallbacks(surfaceChecker);
            handler.post(surfaceChecker);
        }
        windowVisibility = visibility;
        super.onWindowVisibilityChanged(visibility);
    }

    public void pauseVideo() {
        Log.i("NativeVideoView----------------pauseVideo");
        // Cleared first so that a player still preparing does not start itself in onPrepared after
        // the pause.
        pendingPlay = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (playIcon != null) {
                playIcon.setVisibility(View.VISIBLE);
            }
            if (response != null) {
                // Reports the range from the previous pause point to now, before playedSeconds
                // moves to the current position.
                response.sendVideoPlayEndMonitors(playStatus, autoPlay, playedSeconds, mediaPlayer.getCurrentPosition() / 1000);
                response.getActionListener().onVideoPlayPause();
                playListener.onVideoPlayPause();
            }
            playedSeconds = mediaPlayer.getCurrentPosition() / 1000;
            playStatus = 2;
            // Unregistered here; registerMediaPlayer adds the player again on the next start.
            NativeVideoManager.getInstance().removeMediaplayer(mediaPlayer);
        }
    }

    /**
     * Set when playVideo runs before the player is prepared. onPrepared consumes it, while
     * pauseVideo and releasePlayer clear it.
     */
    boolean pendingPlay = false;
    /**
     * Requested sound state. setVoiceOn and preparation apply it to the player's volume, and the
     * voice icon mirrors it.
     */
    boolean voiceOn = false;

    public void playVideo(boolean voiceOn) {
        if (playIcon != null) {
            playIcon.setVisibility(View.INVISIBLE);
        }
        if (replayOverlay != null) {
            replayOverlay.setVisibility(View.INVISIBLE);
        }
        this.voiceOn = voiceOn;
        if (voiceIcon != null) {
            voiceIcon.setImageResource(voiceOn ? R.drawable.fenvezo_union_list_voice_on : R.drawable.fenvezo_union_list_voice_off);
        }
        // Before preparation, including just after completion has released the player, the start
        // is deferred through pendingPlay and happens in onPrepared.
        if (!prepared) {
            pendingPlay = true;
            Log.e("playVideo------is not Prepared");
        } else {
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                registerMediaPlayer();
            }
        }
    }


    /**
     * Ignored entirely when the response or its cover bitmap is null, which leaves the previous
     * source in place. Otherwise it links the response and the view, copies the paths and flags,
     * releases any previous player and lays out the video for the new cover.
     */
    public void setVideoSource(NativeVideoResponse response,VideoPlayListener videoPlayListener) {
        if(response==null){
            return;
        }
        Bitmap bitmap = response.getCoverImage();
        if(bitmap==null){
            return;
        }
        coverBitmap=bitmap;
        this.response = response;
        playListener=videoPlayListener;
        response.setVideoView(this);
        localPath = response.getSourceId();
        videoUrl = response.getVideoUrl();
        response.getImg_url();
        if (coverImage != null) {
            coverImage.setImageBitmap(bitmap);
        }
        voiceOn = response.isVideoVoiceOn();
        autoPlay = response.isAutoPlay();
        // This must run before the playVideo call below, because releasePlayer clears pendingPlay
        // and would cancel an auto start requested earlier.
        releasePlayer();
        updateVideoLayout();

        if (handler != null) {
            handler.removeCallbacks(surfaceChecker);
            handler.post(surfaceChecker);
        }
        // Play type 3 is set on completion, so an ad that has already finished is not auto-played
        // again.
        if (autoPlay&&this.response.getPlayType()!=3) {
            playVideo(voiceOn);
        }
    }

    /**
     * Without a player only the field changes, and prepareMediaPlayer applies it when the next
     * player is created.
     */
    public void setVoiceOn(boolean voiceOn) {
        this.voiceOn = voiceOn;
        if (mediaPlayer != null) {
            if (voiceOn) {
                mediaPlayer.setVolume(volume, volume);
            } else {
                mediaPlayer.setVolume(0, 0);
            }

        }
    }


    /**
     * Volume used when sound is on; muting sets both channels to 0 instead.
     */
    private float volume = 1.0f;


    /**
     * Creates a player bound to the current surface and this view's listeners, then starts
     * asynchronous preparation so that onPrepared fires later. Any setup failure is reported
     * through onVideoError and logged.
     */
    private void prepareMediaPlayer() {
        try {
            mediaPlayer = new MediaPlayer();
            // A local file accepted by AdUtil.checkStringAvaliable takes priority over the remote
            // URL.
            mediaPlayer.setDataSource(AdUtil.checkStringAvaliable(localPath) ? localPath : videoUrl);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setScreenOnWhilePlaying(true);//视频开始后屏幕常亮
            mediaPlayer.prepareAsync();
            mediaPlayer.setVolume(voiceOn ? volume : 0, voiceOn ? volume : 0);
        } catch (Exception e) {
            if (response != null) response.getActionListener().onVideoError("Mediaplayer初始化错误");
            Log.e(e);
        }
    }


    /**
     * Tears down the current player, if any, and resets per-player state either way. A stop from a
     * state where stop is not allowed throws IllegalStateException, which is logged so that
     * release still runs.
     */
    private void releasePlayer() {
        try {
            NativeVideoManager.getInstance().removeMediaplayer(mediaPlayer);
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    Log.e(e);
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Resets the counters and flags so the next player starts a fresh range and any
            // pending start is dropped; callers that want playback must call playVideo afterwards.
            playedSeconds = 0;
            pendingPlay = false;
            prepared = false;
            playStatus=response!=null?response.getPlayType():1;
            if (coverImage != null) {
                coverImage.setVisibility(View.VISIBLE);
            }
            if (playIcon != null) {
                // The play button appears only when a local file is available; after completion
                // (status 3) the end card replaces it.
                if (AdUtil.checkStringAvaliable(localPath)) {
                    if(playStatus==3){
                        playIcon.setVisibility(View.INVISIBLE);
                        showEndCard();
                    }else{
                        playIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    playIcon.setVisibility(View.INVISIBLE);
                }
            }
            if (voiceIcon != null) {
                voiceIcon.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            Log.e(e);
        }
    }


    private void updateVideoLayout() {
        try {
            // Nothing is fitted until both a cover and a nonzero measured size exist, or when
            // manual layout was requested.
            if(coverBitmap==null || viewWidth<=0||viewHeight<=0||manualLayout){
                return;
            }
            int w = viewWidth;
            int h = viewHeight;
            final float coverAspectRatio = (float) coverBitmap.getWidth() / coverBitmap.getHeight();
            // Compares the view's aspect ratio with the cover's to fit the video inside the view.
            // Example: a 1280x720 cover (1.78) in a 1080x600 view (1.8) keeps height 600, narrows
            // width to 1066 and centres horizontally. In a 1080x1080 view it keeps width 1080,
            // sets height to 607 and centres vertically.
            boolean fillWidth = ((float) w / h) >= coverAspectRatio;
            if (fillWidth) {
                w = (int) (h * coverAspectRatio);
                mediaLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                h = (int) (w / coverAspectRatio);
                mediaLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            }
            mediaLayoutParams.width = w;
            mediaLayoutParams.height = h;
            final int finalW = w;
            final int finalH = h;
            Log.e("requestUpdate---------updateViewLayout---------w: " + finalW + "-----h: " + finalH);
            // Posted rather than applied inside onLayout, so the child params change after the
            // current layout pass and trigger a new one.
            post(new Runnable() {
                @Override
                public void run() {
                    updateViewLayout(textureView, mediaLayoutParams);
                    updateViewLayout(coverImage, mediaLayoutParams);
                }
            });
        } catch (Exception e) {
            Log.e(e);
        }
    }

    /**
     * Runs on the main thread and reloads localPath from the response. It shows the play button
     * unless a start is pending and, while attached, restarts surfaceChecker so a newly available
     * source can be prepared.
     */
    void refreshState() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (response != null) {
                    localPath = response.getSourceId();
                }
                if (playIcon != null && !pendingPlay) {
                    playIcon.setVisibility(View.VISIBLE);
                }
                if (!detached&&handler!=null) {
                    handler.removeCallbacks(surfaceChecker);
                    handler.post(surfaceChecker);
                }
            }
        });
    }

    // Waits for the surface to become available, then prepares the player
    Runnable surfaceChecker = new Runnable() {
        @Override
        public void run() {
            // Stops once a player exists or is prepared, or while there is no local file, so the
            // same source is never prepared twice.
            if (prepared || mediaPlayer != null || !AdUtil.checkStringAvaliable(localPath)) {
                return;
            }
            // When the view is detached and has no surface, polling stops and nothing is prepared;
            // onWindowVisibilityChanged or refreshState posts the check again.
            if (surface == null) {
                if(handler!=null && !detached) {
                    handler.removeCallbacks(this);
                    // While attached, the surface is polled every 200 ms until the texture becomes
                    // available.
                    handler.postDelayed(this, 200);
                    return;
                }
            }
            // Requires both a surface and a cleared listenerAttached flag, so preparation waits
            // for onSurfaceTextureAvailable.
            if (surface != null && !listenerAttached.get()) {
                prepareMediaPlayer();
            }
        }
    };
    /**
     * True until the view is attached, so surfaceChecker does not start polling for a view that is
     * not on screen.
     */
    boolean detached = true;
    /**
     * True from onPrepared until the next releasePlayer.
     */
    boolean prepared = false;

    //TextureView纹理View创建后监听
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // This only stores the surface; preparation happens on the next surfaceChecker run,
            // within 200 ms while polling.
            surface = new Surface(surfaceTexture);
            listenerAttached.set(false);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            try {
                surface = null;
                if (mediaPlayer != null) {
                    // Reports any range watched since the last pause before the player is
                    // released; a pos greater than playedSeconds means some seconds are still
                    // unreported.
                    int pos = mediaPlayer.getCurrentPosition() / 1000;
                    if (pos > playedSeconds) {
                        response.sendVideoPlayEndMonitors(playStatus, autoPlay, playedSeconds, pos);
                    }
                }
                releasePlayer();
            } catch (Exception e) {
                Log.e(e);
            }
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

    /**
     * Builds the overlay only once. On every call it reattaches the overlay if it has no parent,
     * refreshes the action label from the response's isAppAd and shows it.
     */
    private void showEndCard() {
        if (replayOverlay == null) {
            float density = DeviceUtil.getMetrics(getContext()).density;
            replayOverlay = new RelativeLayout(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            replayOverlay.setLayoutParams(params);
            replayOverlay.setBackgroundColor(Color.parseColor("#70000000"));
            //-------------详情---------
            RelativeLayout downloadframe = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams((int) (81.5 * density), (int) (27 * density));
            detailParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            downloadframe.setLayoutParams(detailParams);
            downloadframe.setBackgroundResource(R.drawable.fenvezo_union_list_video_btnback);
            actionText = new TextView(getContext());
            actionText.setSingleLine();
            actionText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            // The label is reset again on every call below, because initViews builds the overlay
            // before any response is set.
            String actionStr=response!=null&&response.isAppAd()?"立即下载":"查看详情";
            actionText.setText(actionStr);
            actionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (15 * density));
            actionText.setTextColor(Color.parseColor("#F4F5F5"));
            RelativeLayout.LayoutParams detailTextParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            detailTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            downloadframe.addView(actionText, detailTextParams);
            replayOverlay.addView(downloadframe);
            //-------------详情
            //----------重播按钮
            LinearLayout ll = new LinearLayout(getContext());
            ll.setOrientation(LinearLayout.HORIZONTAL);
            RelativeLayout.LayoutParams llParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            llParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            llParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ll.setLayoutParams(llParams);
            int padding = (int) (8 * density);
            ll.setPadding(padding, padding, padding, padding);
            ll.setGravity(Gravity.CENTER_VERTICAL);
            ImageView replayImg = new ImageView(getContext());
            replayImg.setImageResource(R.drawable.fenvezo_union_list_replay);
            LinearLayout.LayoutParams imgparams = new LinearLayout.LayoutParams((int) (12 * density), (int) (12.5 * density));
            replayImg.setLayoutParams(imgparams);
            imgparams.setMargins(0, 0, padding, 0);
            ll.addView(replayImg);

            TextView replayText = new TextView(getContext());
            replayText.setSingleLine();
            replayText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            replayText.setText("重播");
            replayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (14 * density));
            replayText.setTextColor(Color.parseColor("#CACACA"));
            ll.addView(replayText);
            replayOverlay.addView(ll);
            //----------重播按钮
            ll.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    playVideo(voiceOn);
                }
            });
            // Forwards the click to the response with this view's context.
            downloadframe.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (response != null) response.setAdClick(getContext());
                }
            });
        }
        if (replayOverlay.getParent() == null) {
            addView(replayOverlay);
        }
        if(actionText!=null){
            String actionStr=response==null||!response.isAppAd()?"查看详情":"立即下载";
            actionText.setText(actionStr);
        }

        replayOverlay.setVisibility(View.VISIBLE);
    }
}
