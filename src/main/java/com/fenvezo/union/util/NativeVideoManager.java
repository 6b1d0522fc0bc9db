/*
 * A lazily created singleton that maps each tracked MediaPlayer to a pause callback.
 * addMediaplayer handles a new player that is already playing by calling onPause on every tracked
 * player that is playing and dropping all tracked entries, and then registers the new one.
 * removeMediaplayer forgets a single player. Both methods lock on the instance.
 */
package com.fenvezo.union.util;

import android.media.MediaPlayer;

import java.util.HashMap;
import java.util.Iterator;

public class NativeVideoManager {
	static NativeVideoManager instance;
	HashMap<MediaPlayer, NativeVideoMediaListener> listeners;

	private NativeVideoManager() {
	}

	/**
	 * Creates the instance on first call, checking again under the class lock so concurrent first
	 * calls share one object.
	 */
	public static NativeVideoManager getInstance() {
		if (instance == null) {
			synchronized (NativeVideoManager.class) {
				if (instance == null) {
					instance = new NativeVideoManager();
				}
			}
		}
		return instance;
	}

	public interface NativeVideoMediaListener {
		void onPause(MediaPlayer p);
	}

	/**
	 * Returns the listener once it is registered, or null when either argument is null or the
	 * player is already tracked.
	 */
	public synchronized NativeVideoMediaListener addMediaplayer(
			MediaPlayer player, NativeVideoMediaListener listener) {
		if (player == null || listener == null) {
			return null;
		}
		if (null == listeners) {
			listeners = new HashMap<MediaPlayer, NativeVideoMediaListener>();
		} else if (listeners.containsKey(player)) {
			return null;
		}
		if (player.isPlaying()) {
			Iterator<MediaPlayer> iterator = listeners.keySet().iterator();
			while (iterator.hasNext()) {
				Object next = iterator.next();
				if (null == next) {
					continue;
				}
				if (next instanceof MediaPlayer) {
					MediaPlayer mp = (MediaPlayer) next;
					if (listeners.containsKey(mp)) {
						if (mp.isPlaying()) {
							listeners.get(mp).onPause(mp);
						}
						// Every tracked entry is removed, playing or not, so only the new player
						// stays registered.
						iterator.remove();
					}
				}
			}
		}
		listeners.put(player, listener);
		return listener;

	}

	public synchronized void removeMediaplayer(MediaPlayer player) {
		if (player == null) {
			return;
		}
		if (listeners == null) {
			return;
		}
		if (listeners.containsKey(player)) {
			listeners.remove(player);
		}
	}

}
