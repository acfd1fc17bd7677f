/*
 * Builds the shared base for video-call views: a LinearLayout that owns a TextureView for video
 * and a microphone image and moving bar for the audio level, while subclasses supply the actual
 * layouts through the abstract create and set methods. Two transform helpers replace the video
 * view's matrix, either stretching it by a stream's aspect ratio or scaling and rotating it for
 * landscape displays. Two decoding helpers turn an embedded Base64 image into a new
 * microphoneView. The audio and video flags set at construction gate the bar animation and the
 * reattaching of the video view.
 */
package com.zalviria.sdk.facetime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * This class is the main parent of a range of custom Views. It extends the
 * LinearLayout.
 * <p>
 * This class is agnostic to its child's layout; the child classes define it.
 * The View has the decoded UZ bar as audio indicator which is animated.
 */
public abstract class FaceTimeView extends LinearLayout {

    /**
     * Interval at which the bar will be animated.
     */
    public static final long AUDIO_BAR_ANIMATION_DURATION = 50L;


    /**
     * The TAG for logging purposes.
     */
    private static final String LOG_TAG = "UZFaceTimeView";
    /**
     * Built in the constructor but not added as a child there. setTextureView attaches it at index
     * 0, and each transform helper replaces its whole matrix.
     */
    protected TextureView videoView;
    /**
     * Its current height is the distance the bar travels in setAnimateAudioBarValue. It must be
     * assigned before that method runs with audio enabled, or the call throws
     * NullPointerException.
     */
    protected LinearLayout audioView;
    /**
     * Only its translationY is changed, so the layout position set by a subclass is where it rests
     * at zero offset.
     */
    protected FrameLayout animatedAudioBar;
    /**
     * Each successful decoding call replaces this reference with a fresh ImageView; the earlier
     * instance is not detached by those methods.
     */
    protected ImageView microphoneView;
    /**
     * audio gates setAnimateAudioBarValue, and video decides whether setTextureView re-adds the
     * video view.
     */
    protected boolean audio;
    protected boolean video;
    protected Context context;

    public FaceTimeView(Context applicationContext, boolean audio,
                        boolean video) {
        super(applicationContext);
        // The view starts invisible, so nothing is shown until a caller changes its visibility.
        setVisibility(INVISIBLE);
        this.audio = audio;
        this.video = video;
        this.context = applicationContext;
        // The listener below only logs. The SurfaceTexture itself reaches the view through
        // setTextureView rather than through these callbacks.
        videoView = new TextureView(applicationContext);
        videoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture,
                                                  final int width, final int height) {
                Log.d(LOG_TAG, "onSurfaceTextureAvailable");

            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                Log.d(LOG_TAG, "onSurfaceTextureSizeChanged");
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                Log.d(LOG_TAG, "onSurfaceTextureDestroyedd");
                // Returning false tells TextureView not to release the SurfaceTexture when it is
                // destroyed, so the texture stays usable and can be handed back through
                // setTextureView; its owner remains responsible for releasing it.
                return false;
            }

            // Called for every new frame; nothing is done here.
            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    /**
     * Helper method that sets the layout atributes.
     */
    public abstract void setFatherContainerLayout();

    /**
     * Helper {@link Bitmap} that decodes the UZ bar image.
     */
    Bitmap decodedByte = null;

    /**
     * Stretches the video view along its longer side by the aspect ratio.
     *
     * @param strWidth  width of the stream
     * @param strHeight height of the stream
     */
    public void changeTransformation(int strWidth, int strHeight) {
        // Example: a 1280x720 stream gives scale 1280/720 ≈ 1.78 and postScale(1.78, 1), so the
        // content is stretched horizontally. A 720x1280 stream gives postScale(1, 1.78). Because
        // postScale has no pivot, scaling grows from the top-left corner.
        float scalex = strWidth;
        float scaley = strHeight;
        float scale = 1;
        Matrix mx = new Matrix();
        if (scalex > scaley) {
            scale = scalex / scaley;
            scaley = 1;
            mx.postScale(scale, scaley);
        } else {
            // Equal sides also land here, giving scale 1 and an identity matrix.
            scale = scaley / scalex;
            scalex = 1;
            mx.postScale(scalex, scale);
        }
        // This replaces any matrix set by configureTransform, so an earlier rotation is lost.
        videoView.setTransform(mx);

    }

    /**
     * Scales and rotates the video view for landscape rotations.
     *
     * @param width    width of the buffer
     * @param height   height of the buffer
     * @param rotation display rotation
     */
    public void configureTransform(int width, int height, int rotation) {
        Matrix m = new Matrix();
        // Uses the view's current size, which is 0x0 before the first layout pass.
        RectF viewRect = new RectF(0, 0, videoView.getWidth(),
                videoView.getHeight());
        // Width and height are swapped because in landscape the buffer is rotated a quarter turn
        // relative to the view.
        RectF bufferRect = new RectF(0, 0, height, width);
        float cx = viewRect.centerX();
        float cy = viewRect.centerY();
        // Only the two landscape rotations build a transform. For ROTATION_0 and ROTATION_180 the
        // matrix stays identity.
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            // Centres the swapped buffer rectangle on the view's centre so that the mapping and
            // the later rotation share one pivot.
            bufferRect.offset(cx - bufferRect.centerX(), cy - bufferRect.centerY());
            m.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            // Takes the larger ratio so the buffer covers the view on both axes. Example: a
            // 1920x1080 view with a 1280x720 buffer gives max(1080/720, 1920/1280) = 1.5.
            float scale = Math.max(
                    (float) videoView.getHeight() / height,
                    (float) videoView.getWidth() / width);
            m.postScale(scale, scale, cx, cy);
            // ROTATION_90 and ROTATION_270 are the constants 1 and 3, so this rotates by 90*(1-2)
            // = -90 or 90*(3-2) = 90 degrees about the centre.
            m.postRotate(90 * (rotation - 2), cx, cy);
        }
        // For portrait rotations this sets an identity matrix, clearing any earlier transform.
        videoView.setTransform(m);
    }

    /**
     * Base 64 UZ default bar. Transformed to {@link Bitmap} in
     * {@link #getBitmapImage()}.
     */
    private static final String microImage = "iVBORw0KGgoAAAANSUhEUgAAAQAAAAEACAYAAABccqhmAAAABGdBTUEAALGPC/xhBQAAACBjSFJNAAB6JgAAgIQAAPoAAACA6AAAdTAAAOpgAAA6mAAAF3CculE8AAAABmJLR0QAAAAAAAD5Q7t/AAAACXBIWXMAAAsSAAALEgHS3X78AAANAElEQVR42u3d0XHbxhbG8S938m52IHUg3hfi0XQFYiowU4GZCkxXELqCUBWEriD04+IlVAWX7IDs4D5gGdOKKIvcBQ6A8//NeKKZDKADiPtxsdgFJAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAkM9P1gWgHmUIA0lDSWNJt/GfJL09s8lO0jb+vI4/b0ZFsbE+FtSHAOiRMoSJpImqRn+TcddfJa0krUZFsbU+TuRDAHRcGcJY0lRVw3/TwK98lLSUtBwVxd76+JGGAOioMoSppLnyftNf4qCqVzCnV9BdBEDHtKDhP+dB0oweQfcQAB1RhjCUtND5QTxrB1W9gYV1IXg9AqADyhDmkj5a1/FKj5Km3D3oBgKgxcoQblVdZ99Z13Khg6pLgqV1IXgZAdBScXR/pWZG9uvyMCqKqXUROI8AaKE40PeHdR2ZPEoaM0DYTgRAy/Ss8R8RAi1FALRITxv/ESHQQgRAS/S88R8RAi1DALSAk8Z/RAi0yH+sC/AujvZ7afxSdUtzaV0EKgSAoZP7/N7cx8lNMEYA2Fqp2/f5U3yMvR8YIgCMxG/Ars3wy20ZH1wCIwSAgbiwpytz++t0o2plI4wQADYW1gW0yAcuBewQAA2Lt/zauqTXyty6AK8IgObNrQtoobcxGNEwAqBB8UPepif5tMncugCPCIBmzawLaLEbxgKaRwA0JH64vd/2+5GZdQHeEADNmVoX0AH3zAtoFgHQnIl1AR0xtS7AEwKgAfGNPV6n/F5qYl2AJwRAM8bWBXTIWy4DmkMANGNsXUDHjK0L8IIAqFn8NmP0/zJD6wK8IADqN7QuoIPG1gV4QQDUb2hdQAfdWhfgBQFQv4F1AR3EdOmGEAD1G1sX0EXxmQmoGQGAthpYF+ABAQA4RgDUb2hdAHAOAVA/pgCjtQgAwDECAHCMAAAcIwAAxwgAwDECAHCMAAAcIwAAxwgAwDECAHCMAAAcIwAAxwgAwDECAHCMAAAcIwAAxwgAwDECAHCMAAAcIwAAxwgAwDECAHCMAAAcIwAAxwgAwDECAHCMAAAcIwAAxwgAwDECAHCMAAAc+9m6AAtlCDNJU0l3T/7XF0mLUVGsrWtEPmUIA0kzVX/zm5P/dZC0kjQfFcXWuk4LrnoAZQjDMoSNpN/178YvSfeS/ipDWFjXijzKEIaStpI+6vvGL0lvJL2X9L8yhLl1rRbcBED8IKz1fMN/6kMZwtK6ZqQpQxhL+ltVQ/+Rjx7/5i4CIHYBV3rdB+HovddvhT44+Ztf4n0ZwsS69ia5CAD9+9rvtWbxg4TuWeiywD/dzg1PAXCNNwnbwtbkyu1uPPUCvATAa677zxlbF4/LxPGea779j4bWx9CU3gdAGcJt4i4G1seAiw2sC+iK3geA1/u7wGv0PgAAnEcAAI4RAIBjBADgGAEAOEYAAI4RAIBjBADgGAEAOEYAAI4RAIBjBADgGAEAOEYAAI4RAIBjBADgGAFQv0frAoBzCID67a0LcGhgXUBXEAA/dmtdAC42tC6gKwiAH7vmfQKnttYH0EW8n7EZXgLgYPi7t9YH79AgcfuN9QE0xUsAbFI2js+ZN/ndTn1N3H6YuP3e+gQ0xUsApBokbLuxLr6DtonbD6wPoCu8BMAmcfvxtRvG9xJYXoJ00Tpx+5Q3Qbkaf/ASAPvE7W8Tt19bn4COWV+7YeLlmjteAmCTuP0wcfuV9QnokF3i25yGib8/dfyhU7wEwDZx+6QupegBXGKVuP0wcfut9QlokosAGBXFJnUfZQjjhN+/FVOCX2uZuP04cfut9QlokosAiFIb4Dhx+4X1CeiAXUpYlyEMRG/tIp4CYJO4/SRx+5W4G/Aji8Ttxxlq2FifhCZ5CoB14vZ38RvmKqOi2Cu9e9tnB6Wfn0ni9rv4d3LDUwBsMuxjkrj9wvoktNgiQ+ObJG6/tj4JTXMTAPHaMrULPkmsYSvps/W5aKGDEsOxDGEi6U1iHWvrE9E0NwEQrRK3vy9DuE3cx1yMBTzVhm9/iQDovXWGfUxTNo4f9Ln1iWiR3ago5ik7iGMz7xPreEycgNRJ3gJglWEf09QdjIpiIWczzl4wbck+1qZnwYirAIjfvl8Sd3NThjDNUM5UXAp8zrTwZpZhH0vTM2HEVQBEqwz7mKXuIHY3k/fTYY+jokg+/hjGqU9tSpqA1GUEwHXuUqYGH42KYinpwfh8WDgoz6CdlGc8ZWl1Iqy5C4BMlwFSpnv6o6KYyt94wDjHgFumb3+JAHBnmWEfd5nGAqTq29DLYqFfM3a35xn28dXj6P+RywAYFcVK0i7DruYp04NP6tmrmsfe9xD4NV72JCtDmItv/2QuAyBaZNjHjTLd03cQAjkb/63yDKDuctXUVZ4DYKk8t+E+5HoMVY9DIFvjj5ZKn/Z73I9rbgMgNrZFpt0tc1wKnNQ1Vj/uDhwk/Tdn4y9DmEl6m6m2hclZaRG3ARAtlKcXcKeM03tHRbGPdwd+MzkreTxKGua8vx57WvNMu8ux/qDzXAdA5l7Ah7giLWd9C0nvlGfAskmfR0UxzDm6HntYS+Xp+vPtH7kOgGihfFNyl7kfSx2nyg7VjWXEO0nvcszwe8ZC6Y/7+mdffPtXfrIuoA3ideXvmXb3qGqiy76GOsequsA5roFzOqhqVPM6dp7577MbFcVtM6el/egB6J+udq6R9zvV9B6AUVGsR0UxlvRLxnpTHCR9knRbY+OfKF/jl3yvv/gXegBR/Hb9K+MuH+JAXt01zyTd1/l7nrFT1SVf1tmVjpdTa+W57peqWX/jek9NtxAAJ8oQlkp/sMSp2kMg1j1Qtbx4ovouD3aqejbLJlbO1dD4D6ruSmzrrr1LCIATsSFtle9DJzUUAk+OYaxq4PD432uO52s8F2tJmyaXy9bQ+CXpt3iphxMEwBPxmvPPzLttNATOHNdQ316bffqz9P3TcDaWI+Q1NX66/mcQAM8oQ1hI+pB5t+Yh0HY1NX66/i/gLsDz5so/yv6+DCHblOG+iT2vtfI2fkma0vjPIwCeEbvAU+V/Zt97SWtC4HvxPv+fyt/4P8el3ziDS4AXxAd+/FHDrg+qJgttrI/RUgzChfLeeTl6HBXF0PoY244ewAviKrZPNez6jaS/4zefSyfX+3U0/oPyvCi09+gBvEIN8wNOfZWz69QYfHPl7/JL9K4uQgC8QuyqrpVvMcpTB0nzvt+njk/yWaretQy/cN3/egTAKzUQAlLVG5j17dsrnruZpI81/6rcTx7qPQLgAjXNFHzOg6oewdb6mFPFgdS58jzA8yU0/isQABeqabLKOZ0NggYbviR9qms1Yt8RAFdoOASkKgiWmd6jV5uTrv5UzTR8qbrXP7M+9q4iAK4UQ2Cl5j7o0rdluKs29QriLL6J6rtTcg7d/kQEQIKGBgbPeVQ1or5uetAwHvdE1b32iZrrCZ2i8WdAACQyDoGjQ6xho2/Ld/cZj3GoagXhUFWjtz7WGY0/DwIgk5onC13joCoQ9vG/evLzUwNVDfz054FsG/tzx8Qkn4wIgIwyP7wS36vtYaueEQCZxef0rWRzXdxXPEuhJgRADeK4wErte3x31xxUrZNYWRfSVwRAjWpe9NJ37hZJWSAAatbQApg+cbEwqi0IgIbEqbEL0Rt4yRdVt/i21oV4QQA0KI4NzJX/gaNdt1PV3V9bF+INAWAgXhbM1a55AxZ2qrr7S+tCvCIADDkOAhp+SxAALXASBBP1e4zgUdVbhJfWhaBCALTIyTv+pmrXFNwUB1VzIhZM4W0fAqCl4gKcqapeQZNLjnP5oqrhr5i+214EQAechMFY7e0ZHL/p16LRdwYB0DEnb/89/rMKhJ2+LT9u/JkEyIMA6IG4AOk2/hsr7zLe47Lirb5/Xfje+riRjgDosTKEtdKmIL9jck6/8WowwDECAHCMAAAcIwAAxwgAwDECAHCMAAAcIwAAxwgAwDECAHCMAAAcIwAAxwgAwDECAHCMAAAc43kAmcWHc8wk3VvX0hOP+vZQ0b11MX1DAGRUhrAQb/2py07ShEeP5UUAZFKGsJS/F3w07SBpTAjkwxhABmUIc9H4m/BG0io+GBUZEACJ4odxZl2HIzfifGdDAKSbqt+v82qjqXUBfUEApBtaF+DQDZcBeRAA6W6tC3BqaF1AHxAA6Kq9dQF9QACkW1sX4BG3AvMgANJtrAtw6It1AX1BACQaFcVK1XRVNGdhXUBfEAB5TFXNUkP9HnhfYT4EQAbxenQmQqBuD6OimFoX0ScEQCajoliqejU3lwP5HSR9ovHnx2KgGsQlwcd/uN5W1V2WFUuBAQAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAALTY/wHS74Nt6MPlWwAAAABJRU5ErkJggg==";


    /**
     * UZ bar default for the tablet resolutions. Transformed to {@link Bitmap}
     * in {@link #getBitmapImageTabletAudio()}.
     */
    private static final String microImageTabletAudioOnly = "iVBORw0KGgoAAAANSUhEUgAAAI4AAADLCAMAAACPtlvlAAAAM1BMVEUAAADKycnKycnKycnKycnKycnKycnKycnKycnKycnKycnKycnKycnKycnKycnKycnKycnw4C6oAAAAEXRSTlMAEECAoMD/4GAwUHAg8NCwkC1mSAYAAARXSURBVHgB7NoHcusgFIXhSzuAEVj732xeXrqkdK5BkznfVDfpV2+WPsY6HwIexBBcyjLNxUcchbLIeNZXfKQVI0OliE9Vv8yNOfBGhsgB31KLDODwbS3LjS0NP1CT3JSt+BkvN5TwY83MrxnSk4AT9SRAv0e/ZkqPRYerKFsqejjR1dDHiiaHTtGInoxuq+gJ6GcVt3EFQbREaEiiI0FFVNvIddj5+2P9fbOHFiMKKrQU6XeBmiD9VugxGtuVnov0MlDk9DfzuStPgaIovRw0Sa8ATflcOfaP5dRz5YA5zGEOc5jDHOYwhznMYQ5zmMMc5jCHOcxhDnOYw5y90gDgamfkGBe3/wrNDU/W8Tm54onbvwH40TkWu5GbiDfc2BxT949KC96qZmiOPzwMbNgoQ3Pq4Ukytq4jczK2nCzYCiNz7CFHmMMc5jCHOcxhDnOY86+9K9uWFISBA4GGqEH//2dne5oFLaQrs1pvveAtsxjxdNX9k+i0P4tO9qSzQDrlV9IRSOfV2Qnx8AHSMbSCCfDj4+XnbKjbr6dxYcbeW99hY9JJoG3jzwGT/r7VRbnRyaWAM9iJdDagJOoUR0MaknkUcOjcp+hVPAdorNRLYHQbEwqOLN03QUhpuQrdQCRQPIHVWysShITu2Qcf4YYFMH9Kv92qTzEL+mV26r+9u+haLKBc1ZOhvTGqBwTn/M9WuHJltBXqq3b2QXHQA0R4isfpWKr3JcUAB5ZT6umFrrHVjwMHLBeip8hV+NmGgyMXNxGNKydRFJzv23kZkLiGxtTLlsv71jIg2A6Nx0auv7SCVgB8EBvcqAVdd5XEpw7JmgRFr4UOn9v9ZTok0LMAx9JBkPq1niuQGh5oMqjijOVdx4DQYHC64THtHu0YnppxVDItOA3n7h4xD1WNAGUn0Ge2cVnp0jCZABXToCruuPnE/TJNp05basMnnW65C4U1n3A59HSR2vl8BdWM3Y7CIvn7NTnVLpc+GyCaX6bclzTGVURijAF90+7Jng/MBwCzwakCQ4nkb7bYbcW8mpu70Drj9FLHByEGHr4NrRMXzwhtYGd614Ujb+8kyqaDHhrbIG/LyPgB8+kg61TVyLwDDnhCkDaiVWKdv15hQpgMuMfBfPqE4niaCslaSsvl7cM2ZDtKdE4Ce5i26uXqmozr4wT3VLZLd4RrPeDS6uRKZHkXWeNXLCJHbiOLlDD0aGjhVxllOptphswmY3gwgOHHBB7EeP7RQLGprawA7fOhmdiV4x07C1t6m0ylkcGEHMhgQrM11Hx8hMPaJropOZos61HuNVP1tsTWo43GBXBhISyIUtnXX2w4H6vkDinLSSKIih+yn/nsQ+eh44+HzkPnofPQeeg8dOL+oqNJIDgrE1GU4MlNhKm/V6/z/ysI9vKDEB4MElH8K8fXMzy70ol/Fh0lNBYRBLN7InZ/e3lnsxA1NzaJ/wCXzQZDXfJlMn+HIZkM8ETsE3GmcLxNkDhQAAAAAElFTkSuQmCC";


    /**
     * Feature that decodes the microImage {@link String} to a {@link Bitmap},
     * and sets the image to the {@link #microphoneView}.
     */
    public void getBitmapImage() {
        try {

            // Base64.decode throws IllegalArgumentException on malformed input, which the catch
            // below logs.
            byte[] imageAsBytes = Base64.decode(microImage.getBytes(),
                    Base64.DEFAULT);
            // BitmapFactory returns null rather than throwing when the bytes are not an image, so
            // decodedByte can be null with no log entry.
            decodedByte = BitmapFactory.decodeByteArray(imageAsBytes, 0,
                    imageAsBytes.length);

            // A new ImageView is created on every call, so a caller has to add the returned
            // reference to the layout itself.
            microphoneView = new ImageView(this.context);
            microphoneView.setImageBitmap(decodedByte);
            microphoneView.setAdjustViewBounds(true);
            // 0xFFF1F1F1 is an ARGB colour with full alpha, so the image sits on an opaque
            // background.
            microphoneView.setBackgroundColor(0xFFF1F1F1);
        } catch (Exception e) {

            // After a failure, microphoneView and decodedByte keep whatever values they had before
            // the call, possibly null.
            Log.d(LOG_TAG, "Error decoding bitmap image: " + e.getMessage());

        }
    }

    /**
     * Feature that decodes the microImageTabletAudioOnly {@link String} to a
     * {@link Bitmap}, and sets the image to the {@link #microphoneView}.
     */
    public void getBitmapImageTabletAudio() {
        try {

            // Same decode path as getBitmapImage, using the tablet image, with its own error
            // logging.
            byte[] imageAsBytes = Base64.decode(microImageTabletAudioOnly.getBytes(),
                    Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(imageAsBytes, 0,
                    imageAsBytes.length);

            microphoneView = new ImageView(this.context);
            microphoneView.setImageBitmap(decodedByte);
            // FIT_START scales the image to fit while keeping its aspect ratio and aligns it to
            // the top-left, with no background colour set.
            microphoneView.setScaleType(ImageView.ScaleType.FIT_START);

        } catch (Exception e) {

            Log.d(LOG_TAG, "Error decoding bitmap image: " + e.getMessage());

        }
    }

    /**
     * Creates the audio layout.
     */
    public abstract void createAudioLayout();

    /**
     * Creates the video layout.
     */
    public abstract void createVideoLayout();

    /**
     * Creates the audio and video layout.
     */
    public abstract void createBothLayout();

    /**
     * Starts the bar animation. It is used to animate the vertical position of
     * the FrameLayout associated with the coloured UZ bar.
     */
    public void setAnimateAudioBarValue(double audioValue) {

        // Values outside 0 to 32768, or any call while audio is false, are ignored without
        // feedback.
        if ((audioValue >= 0 && audioValue <= 32768) && audio) {
            if (audioValue >= 0) {
                // Before layout this height is 0, which makes the offset 0 whatever the value.
                int audioHeight = audioView.getHeight();
                // Example: a height of 200 and a value of 0.25 give 50, so marginTop becomes 150
                // and the bar sits 150 px down. A value of 0 moves it the full 200 px, and a value
                // of 1 gives 0.
                int marginTop = (int) Math.round((double) audioHeight
                        * audioValue);
                marginTop = audioHeight - marginTop;
                // Each call starts a new 50 ms animation from the bar's current position, so
                // frequent calls chain into smooth movement.
                animatedAudioBar.animate().translationY(marginTop)
                        .setDuration(AUDIO_BAR_ANIMATION_DURATION);
            }

        }
    }

    /**
     * Re-attaches the video view with the given surface texture.
     */
    public void setTextureView(SurfaceTexture st) {
        // The view is detached first so that the texture swap happens while it is out of the
        // hierarchy.
        if (videoView.getParent() != null)
            removeView(videoView);
        // Compares by reference, so passing the texture already attached skips setSurfaceTexture.
        if (videoView.getSurfaceTexture() != st)
            videoView.setSurfaceTexture(st);

        // Re-added at index 0, so it draws beneath the other children. When video is false the
        // view stays detached after this call.
        if (videoView.getParent() == null && video)
            addView(videoView, 0);
    }


}
