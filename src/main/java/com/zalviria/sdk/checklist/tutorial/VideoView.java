package com.zalviria.sdk.checklist.tutorial;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The tutorial's player: a platform VideoView that reports buffering to its callback as the
 * loader, and a load that took too long as the retry view.
 */
public class VideoView extends android.widget.VideoView {

	private final IVideoViewCallback callback;

	public VideoView(Context context, IVideoViewCallback callback) {
		super(context);
		this.callback = callback;

		setOnInfoListener(new MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
					VideoView.this.callback.showLoader();
				} else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END
						|| what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
					VideoView.this.callback.hideLoader();
				}
				return false;
			}
		});
	}

	/**
	 * The video was not ready in time: the pending load is dropped and the retry view shown. A
	 * retry prepares the same address again through resume().
	 */
	public void timeout() {
		stopPlayback();
		callback.showRetry();
	}
}
