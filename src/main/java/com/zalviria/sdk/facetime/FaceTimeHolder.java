package com.zalviria.sdk.facetime;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holder of the TextureView and its surface. We need it as an external class to
 * keep the same surface for every recording.
 *
 */
public class FaceTimeHolder implements
		TextureView.SurfaceTextureListener {

	/** Library surface */
	private SurfaceTexture masterSurface;

	/** Library texture view */
	private TextureView textureView;

	/**
	 * Constructor
	 * 
	 * @param hostActivity
	 */
	public FaceTimeHolder(Activity hostActivity) {

		if (hostActivity == null) {

			throw new IllegalArgumentException(
					"Host Activity cannot be null");
		}

		textureView = new TextureView(hostActivity);
		textureView.setSurfaceTextureListener(this);
		// The view is added at 1x1 so that it is attached to a window and drawn, and can get a
		// surface, yet it takes almost no visible space.
		hostActivity.addContentView(textureView, new FrameLayout.LayoutParams(1, 1));
	}

	/**
	 * @return the masterSurface
	 */
	public SurfaceTexture getMasterSurface() {
		return masterSurface;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.TextureView.SurfaceTextureListener#onSurfaceTextureSizeChanged
	 * (android.graphics.SurfaceTexture, int, int)
	 */
	@Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface,
                                            int width, int height) {
		// Do nothing
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.view.TextureView.SurfaceTextureListener#onSurfaceTextureDestroyed
	 * (android.graphics.SurfaceTexture)
	 */
	@Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		// Returning false for the master surface stops TextureView from releasing it, so it
		// outlives this view and can be reused for every recording. Any other surface is released
		// by the view.
		return (surface != masterSurface);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.TextureView.SurfaceTextureListener#onSurfaceTextureAvailable
	 * (android.graphics.SurfaceTexture, int, int)
	 */
	@Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
                                          int height) {
		// Only the first surface is kept. Later ones are ignored, so all recordings share one
		// surface.
		if (masterSurface == null) {

			masterSurface = surface;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.TextureView.SurfaceTextureListener#onSurfaceTextureUpdated
	 * (android.graphics.SurfaceTexture)
	 */
	@Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
		// Do nothing
	}

	public void removeTextureViewFromParent() {

		// Does nothing when the view was never attached or has already been removed.
		if (textureView != null && textureView.getParent() != null) {

			((ViewGroup) textureView.getParent()).removeView(textureView);
		}
	}
}
