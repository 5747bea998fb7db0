/*
 * Stand-in for the quiz's player view xyz.doikki.videoplayer.player.MyVideoView, a DKPlayer view that no
 * registry serves. It adds to the served DKPlayer's (xyz.doikki.android.dkplayer:dkplayer-java) BaseVideoView
 * only what DKPlayer's VideoView lacks: play-state and loading listeners, and playing an address from its cached
 * copy while keeping the address asked for. For scale type, looping, start, replay and release the app calls
 * BaseVideoView's own methods.
 */
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.text.TextUtils;

public class MyVideoView<P extends AbstractPlayer> extends BaseVideoView<P> {

    /** Play-state listener: DKPlayer's play states (3 playing, 5 completed, ...). */
    public interface PlayStateListener {
        void onPlayStateChanged(int playState);
    }

    /** Loading listener: true while the player prepares or buffers. */
    public interface LoadingListener {
        default void onLoadingChanged(boolean isLoading) {
        }
    }

    /** The address the caller asked for (the view may play a cached copy of it). */
    private String playUrl;

    public MyVideoView(Context context) {
        super(context);
    }

    public void addPlayStateListener(final PlayStateListener listener) {
        addOnStateChangeListener(new SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                listener.onPlayStateChanged(playState);
            }
        });
    }

    public void addLoadingListener(final LoadingListener listener) {
        addOnStateChangeListener(new SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                listener.onLoadingChanged(playState == STATE_PREPARING || playState == STATE_BUFFERING);
            }
        });
    }

    /** The address last asked for. */
    public String getPlayUrl() {
        return playUrl;
    }

    /** Plays an address, from its cached file when there is one. */
    public void playWithCache(String cachePath, String url) {
        release();
        playUrl = url;
        setUrl(TextUtils.isEmpty(cachePath) ? url : cachePath);
        start();
    }
}
