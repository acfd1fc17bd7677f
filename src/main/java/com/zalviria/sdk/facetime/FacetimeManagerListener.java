/*
 * Contract for a facetime host: it receives preview-ratio, microphone-amplitude and visibility
 * updates, and it supplies the preview SurfaceTexture and an elapsed time computed from a start
 * time.
 */
package com.zalviria.sdk.facetime;

import android.graphics.Point;
import android.graphics.SurfaceTexture;

public interface FacetimeManagerListener {
	void updatePreviewRatio(Point point);

	void updateMicrophoneView(Double amplitude);

	void updateFacetimeVisibility(boolean visibility);

	SurfaceTexture getSurfaceTexture();

	long getNavigationTaskElapsedTimeSinceMediaRecorderStarted(long whenStarted);
}
