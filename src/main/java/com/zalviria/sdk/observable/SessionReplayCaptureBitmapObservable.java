/*
 * Captures one session replay frame per subscription and turns it into a stored JPEG plus a
 * recorded video info entry. Each subscription to mObservable runs on the main thread and, as
 * chosen by configure, either draws the current WebView into a new bitmap or composes the
 * activity's visible root views into the shared bmp and grays out the password field.
 * getFlattenObservable passes each frame, in order, to the inner processing class, which
 * compresses it, keys it by CRC32 and writes each key's file once, and then hands that key to
 * SessionReplayVideoInformationObservable. log and videoManager must be injected before the first
 * subscription, and the values set through configure, setResizeFactor and setBaseImageFolder are
 * read again at each capture.
 */
package com.zalviria.sdk.observable;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.record.video.VideoManager;
import com.zalviria.sdk.utils.ReflectionUtils;

import dagger.Lazy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.zip.CRC32;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SessionReplayCaptureBitmapObservable {

    // Views carrying this tag belong to the SDK and are left out of captures
    public static String ZALVIRIA_VIEW_TAG = "com.zalviria.view.tag";
    /**
     * Set by SessionReplayCaptureBitmapObservable_MembersInjector; used by both the capture code
     * and the inner processing class.
     */
    @Inject
    Log log;
    /**
     * Lazy, so the manager is obtained at the first capture rather than at injection; each capture
     * asks it for the WebView, password field, views and JPEG quality.
     */
    @Inject
    Lazy<VideoManager> videoManager;

    /**
     * Off-screen buffer that takeScreenShot reuses across captures, kept bound to canvas by
     * getCanvas; the bitmap takeScreenShot returns is this same object, not a copy.
     */
    private Bitmap bmp;
    private Canvas canvas;

    /**
     * Upper bound in pixels on the larger side of a WebView capture; zero or less turns the bound
     * off.
     */
    private int mMaxWidth;
    /**
     * Refreshed from videoManager at the start of every capture.
     */
    private WebView mWebView;
    /**
     * Top of the window's visible display frame, set by each takeScreenShot call.
     */
    private int mStatusBarHeight;
    /**
     * View whose area paintPassword covers with a gray box; refreshed on every capture and null
     * when there is none.
     */
    protected View mPasswordField;

    /**
     * False selects the WebView capture, true the activity screenshot.
     */
    private boolean mIsTrueIntentForApps;

    private SessionReplayBitmapProcessingObservable mBitmapProcessingObservable;

    /**
     * takeScreenShot treats 0 as unscaled, while saveBitmap then computes a 0 x 0 size and returns
     * null.
     */
    public float resizeFactor;
    private final String LOG_TAG = "UZSessionReplayCaptureBitmapObservable";

    /**
     * Cold source: each subscription runs onSubscribe once and captures one frame.
     */
    private Observable<SessionReplayObservableEmittingObject> mObservable;

    public SessionReplayCaptureBitmapObservable() {
        mBitmapProcessingObservable = new SessionReplayBitmapProcessingObservable();
        // onSubscribe is a field initializer, which Java runs before this body, so it is already
        // set here; subscribeOn makes every capture run on the Android main thread.
        mObservable = Observable.create(onSubscribe).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forgets which keys were written, so a later identical frame is written to disk again.
     */
    public void clearSessionReplayHashSet(){
        if(mBitmapProcessingObservable != null){
            mBitmapProcessingObservable.clearHashSet();
        }
    }

    /**
     * Deletes the stored .jpeg files but leaves the key set, so without clearSessionReplayHashSet
     * a known key is not written again.
     */
    public void clearSessionReplayImages(){
        if(mBitmapProcessingObservable != null){
            mBitmapProcessingObservable.clearSessionReplayImages();
        }
    }
    /**
     * Performs one capture per subscription and emits one item holding the bitmap, which may be
     * null, and an empty key.
     */
    Observable.OnSubscribe<SessionReplayObservableEmittingObject> onSubscribe =

            new Observable.OnSubscribe<SessionReplayObservableEmittingObject>() {
        @Override
        public void call(Subscriber<? super SessionReplayObservableEmittingObject> subscriber) {

            // Read on each capture so a WebView or password field replaced in the meantime is
            // picked up.
            mWebView = videoManager.get().getWebView();
            mPasswordField = videoManager.get().getPasswordField();

            Bitmap mBitmap;
            if (!mIsTrueIntentForApps) {

                mBitmap = saveBitmap();
            } else {
                // Current activity from the coordinator; its window manager and decor view feed
                // the screenshot.
                Activity activity = videoManager.get().getCoordinatorFactory().get().getCurrentActivity();
                mBitmap =  takeScreenShot(activity);
            }

            // A null bitmap is passed on as is; the processing step then emits a null key.
            subscriber.onNext(new SessionReplayObservableEmittingObject(mBitmap, ""));
            subscriber.onCompleted();
        }
    };

    /**
     * Only stores the values; they take effect at the next capture.
     */
    public void configure(boolean _isTrueIntentForApps,
                          int maxWidth){
        mIsTrueIntentForApps = _isTrueIntentForApps;
        mMaxWidth = maxWidth;
    }
    /**
     * Returns the screen-space union of the rects of all shown views not tagged for the SDK, or
     * null when the input is null or no view counts. Example: views at (0,0,1080,1920) and
     * (100,500,980,1200) give (0,0,1080,1920). A view that throws is logged and skipped.
     */
    private Rect calculateCanvasSize(Object[] windowManagerViews) {
        if (windowManagerViews == null) {
            return null;
        }

        // Inverted sentinel: the first counted view pulls left and top down and right and bottom
        // up to its own bounds.
        Rect mCanvassRect = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0);
        for (int i = 0; i < windowManagerViews.length; i++) {
            Object view = windowManagerViews[i];
            try {
                if (view instanceof View) {
                    View vinfo = (View) view;
                    if (vinfo.isShown() && !isZalviriaView(vinfo)) {
                        Rect vinfoRect = getRect(vinfo);
                        mCanvassRect.left = Math.min(mCanvassRect.left, vinfoRect.left);
                        mCanvassRect.right = Math.max(mCanvassRect.right, vinfoRect.right);
                        mCanvassRect.top = Math.min(mCanvassRect.top, vinfoRect.top);
                        mCanvassRect.bottom = Math.max(mCanvassRect.bottom, vinfoRect.bottom);
                    }
                }
            } catch (Exception e) {
                log.w(LOG_TAG, "L03E002",
                        "SessionReplay error calculating canvas size");
            }
        }
        // Equal to the sentinel means no view was added; shown views whose rects are all empty
        // give an empty rect instead, which getCanvas then turns into null.
        if (!mCanvassRect.equals(new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0))) {
            return mCanvassRect;
        }
        return null;
    }
    /**
     * Reuses bmp and canvas while the size stays the same. A size change recycles the old bitmap
     * and rebinds the canvas. On failure it drops the bitmap and retries, or returns null when the
     * size is empty.
     */
    private Canvas getCanvas(int w, int h) {
        try {
            if (bmp == null) {
                // RGB_565 has no alpha channel and uses two bytes per pixel.
                bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
                canvas = new Canvas(bmp);
            } else if (bmp != null && (bmp.getWidth() != w || bmp.getHeight() != h)) {
                bmp.recycle();
                bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
                // Rebinds the existing canvas to the new bitmap so canvas and bmp stay paired.
                canvas.setBitmap(bmp);
            }
        } catch (Exception e) {
            if (bmp != null) {
                bmp.recycle();
            }
            bmp = null;
            if (w <= 0 || h <= 0) {
                return null;
            }
            // bmp is now null, so the retry goes through the creation branch.
            return getCanvas(w, h);
        }
        return canvas;
    }
    /**
     * Width and height come from the view's globally visible, clipped part, but the origin from
     * its top-left on screen. Example: a view at (0,200) of which 1080 x 1720 is visible gives
     * (0,200,1080,1920). A null view gives an empty rect.
     */
    public static Rect getRect(View v) {
        Rect rect = new Rect();
        int[] loc = new int[2];

        if (v == null) {
            return rect;
        } else {
            v.getGlobalVisibleRect(rect);
            v.getLocationOnScreen(loc);
        }

        rect.set(loc[0], loc[1], loc[0] + rect.width(),loc[1] + rect.height() );

        return rect;
    }

    /**
     * Returns the root views found through the window manager by reflection, or an empty array
     * when a lookup fails or mViews is neither an array nor a List.
     */
    public Object[] getRootViews(Activity activity) {
        Object[] objects = new View[0];

        // Root views are read through the field mViews of the window manager's global instance
        Object windowManager = activity.getWindowManager();
        // Only a window manager whose class is named LocalWindowManager is unwrapped; if that
        // fails, the lookups below run on the wrapper itself.
        if (windowManager.getClass().getSimpleName().equalsIgnoreCase("LocalWindowManager")) {
            // Unwrap the local window manager to reach the underlying one
            try {
                windowManager = ReflectionUtils.getField(windowManager, "mWindowManager");
            } catch (Exception e) {
                log.d(LOG_TAG,
                        "Exception: " + e.getMessage());
            }
        }

        if (windowManager != null) {
            try {
                windowManager = ReflectionUtils.getField(windowManager, "mGlobal");
            } catch (Exception e) {
                log.d(LOG_TAG,
                        "Exception: " + e.getMessage());
                // Null skips the mViews lookup, leaving the empty array.
                windowManager = null;
            }
        }

        if (windowManager != null) {
            try {
                Object views = ReflectionUtils.getField(windowManager, "mViews");
                // mViews is accepted in either array or List form.
                if (views instanceof Object[]) {
                    objects = (Object[]) views;
                }else if (views instanceof List<?>) {
                    objects = ((List) views).toArray();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return objects;
    }

    /**
     * The tag's text is compared to ZALVIRIA_VIEW_TAG ignoring case.
     */
    private boolean isZalviriaView(View view) {
        return (view.getTag() != null && view.getTag().toString().equalsIgnoreCase(ZALVIRIA_VIEW_TAG));
    }

    /**
     * Covers the password field with a gray rectangle on the given bitmap, using the field's
     * position in its window scaled by resizeFactor; only the activity screenshot path calls this.
     */
    private void paintPassword(Bitmap bitmap){

        if (mPasswordField == null){
            return;
        }

        Canvas canvas = new Canvas(bitmap);
        Paint p = new Paint();
        p.setColor(Color.GRAY);
        int[] location = new int[2];
        location[1] = location[1] - mStatusBarHeight;
        mPasswordField.getLocationInWindow(location);

        RectF textRect = new RectF(location[0]*resizeFactor,
                location[1]*resizeFactor,
                (location[0] + mPasswordField.getWidth())*resizeFactor,
                (location[1] + mPasswordField.getHeight())*resizeFactor);
        // Raises the top edge 15 bitmap pixels. Example: a 600 x 100 field at (40,300) with
        // resizeFactor 0.5 gives (20,135,320,200).
        textRect.top -= 15;
        canvas.drawRect(textRect, p);
    }

    private void setStatusBarHeight(Activity activity) {
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        mStatusBarHeight = rectangle.top;
    }
    /**
     * Draws each shown, untagged view into the shared bmp at its offset from the union rect, then
     * masks the password field. Views come from reflection in record-all mode, otherwise from
     * videoManager's list. Errors are logged and bmp is returned as it stands; when there is
     * nothing to draw it is returned unchanged from the previous capture, null before the first.
     */
    private Bitmap takeScreenShot(Activity activity) {
        try {
            setStatusBarHeight(activity);
            Object[] viewsArray = null;
            if (videoManager.get().getRecordAllViewsModeActive()) {
                viewsArray = getRootViews(activity);
            } else {
                viewsArray = videoManager.get().getViewsToRecord();
            }

            Rect canvassRect = calculateCanvasSize(viewsArray);

            if (canvassRect != null && viewsArray != null) {
                Canvas mCanvas;
                // The canvas size is the union scaled and truncated, e.g. 1080 x 1921 at 0.5 gives
                // 540 x 960.
                if(resizeFactor != 0) {
                    mCanvas = getCanvas((int) (canvassRect.width()*resizeFactor), (int) (canvassRect.height()*resizeFactor));
                } else {
                    mCanvas = getCanvas(canvassRect.width(), canvassRect.height());
                }
                if (mCanvas == null) {
                    return null;
                }
                // The canvas persists across captures, so the scale must be undone by the outer
                // restore below or it would compound on each capture.
                int mCanvasSave = mCanvas.save();
                if(resizeFactor != 0) {
                    mCanvas.scale(resizeFactor, resizeFactor);
                }
                for (int i = 0; i < viewsArray.length; i++) {
                    Object view = viewsArray[i];
                    try {
                        if (view instanceof View) {
                            View vinfo = (View) view;
                            if (vinfo.isShown()) {
                                if (!isZalviriaView(vinfo)) {
                                    Rect vinfoRect = getRect(vinfo);
                                    // Per-view save and restore keep one view's translation from
                                    // adding to the next.
                                    int mInternalCount = mCanvas.save();
                                    // Offsets are in unscaled screen pixels and the canvas scale
                                    // shrinks them. Example: union origin (0,0), a view at
                                    // (100,500) and resizeFactor 0.5 put the view at (50,250) in
                                    // the bitmap.
                                    mCanvas.translate(vinfoRect.left - canvassRect.left, vinfoRect.top - canvassRect.top);
                                    vinfo.draw(mCanvas);
                                    mCanvas.restoreToCount(mInternalCount);
                                }
                            }
                        }
                    } catch (Exception e) {
                        log.w(LOG_TAG, "L03E002",
                                "SessionReplay error managing canvas");
                    }
                }
                mCanvas.restoreToCount(mCanvasSave);

                // Masks the password field over the drawn views, through a separate canvas that
                // does its own scaling.
                paintPassword(bmp);
            }
        } catch (Exception e) {
            log.w(LOG_TAG, "L03E003",
                    "Exception on snapshot: " + e.getMessage());
        }
        return bmp;
    }

    /**
     * Folder where the processing step writes key.jpeg files and from which
     * clearSessionReplayImages deletes them.
     */
    public void setBaseImageFolder(File baseFolder){
        mBitmapProcessingObservable.setBaseFolder(baseFolder);
    }

    /**
     * Draws the visible part of the WebView, scaled by resizeFactor or by the smaller clamp ratio,
     * into a new bitmap. Returns null when the WebView or the scaled size is empty.
     */
    public Bitmap saveBitmap() {
        int mContentHeight = mWebView.getHeight();
        int mContentWidth = mWebView.getWidth();
        // Local copy, so the clamps below can change the scale for this capture without touching
        // the field.
        float resizeFactor = this.resizeFactor;

        if (mContentHeight == 0 || mContentWidth == 0) {
            return null; // Nothing to do
        }

        // Example: a 1080 x 1920 WebView at resizeFactor 0.5 gives 540 x 960 after rounding up.
        int orgContentHeight = (int)Math.ceil(mContentHeight*resizeFactor);
        int orgContentWidth = (int)Math.ceil(mContentWidth*resizeFactor);

        // Wide case: the width is fitted to mMaxWidth and the height keeps the WebView's aspect
        // ratio. Example: 1920 x 1080 at factor 1 with mMaxWidth 800 gives 800 x 450 and factor
        // 800/1920.
        if (orgContentWidth > mMaxWidth && orgContentWidth > orgContentHeight && mMaxWidth > 0) {
            orgContentHeight = (int)(
                    mMaxWidth*1.0f/mWebView.getWidth()*mWebView.getHeight());
            orgContentWidth = mMaxWidth;
            resizeFactor = mMaxWidth*1.0f/mWebView.getWidth();
        }


        // Tall case, mirroring the wide one: 1080 x 1920 at factor 1 with mMaxWidth 800 gives 450
        // x 800. Both comparisons are strict, so a square size is not clamped, and both clamps use
        // the WebView's own size, not the resized one.
        if (orgContentHeight > mMaxWidth && orgContentHeight > orgContentWidth && mMaxWidth > 0) {
            orgContentWidth = (int)(
                    mMaxWidth*1.0f/mWebView.getHeight()*mWebView.getWidth());
            orgContentHeight = mMaxWidth;
            resizeFactor = mMaxWidth*1.0f/mWebView.getHeight();
        }
        if (orgContentHeight > 0 && orgContentWidth > 0) {
            Bitmap b = Bitmap.createBitmap(orgContentWidth, orgContentHeight,
                    Bitmap.Config.RGB_565);
            Canvas c = new Canvas(b);
            int mScrollX = mWebView.getScrollX();
            int mScrollY = mWebView.getScrollY();
            // Scale first, then shift by the scroll offset in unscaled units, so the visible
            // region of the content lands at the bitmap's origin.
            c.scale(resizeFactor, resizeFactor);
            c.translate(-mScrollX, -mScrollY);
            mWebView.draw(c);

            return b;
        }
        return null;
    }

    /**
     * Save the pixels to disk. Return a hash model to address the file.
     *
     */
    public class SessionReplayBitmapProcessingObservable {

        private final String LOG_TAG = "UZSessionReplayBitmapProcessingObservable";
        /**
         * Keys already written or being written; checked to skip duplicate writes and emptied by
         * clearHashSet.
         */
        private HashSet<String> hashSet;
        /**
         * Target folder for key.jpeg files, set through setBaseFolder.
         */
        public File baseFolder;
        private SessionReplayBitmapProcessingObservable(){
            hashSet = new HashSet<>();
        }

        public void clearHashSet(){
            if(hashSet != null){
                hashSet.clear();
            }
        }

        /**
         * Deletes only files ending in .jpeg directly inside baseFolder; a missing folder or a
         * failed listing does nothing, and a file that throws is logged without stopping the rest.
         */
        public void clearSessionReplayImages(){
            if (baseFolder != null && baseFolder.exists()){
                File[] files = baseFolder.listFiles();
                if (files == null) {
                    return;
                }
                for(int i = 0; i<files.length; i++){
                    try{
                        File file = files[i];
                        if (file.getName().endsWith(".jpeg")){
                            file.delete();
                        }
                    }
                    catch (Exception e) {
                        log.w(LOG_TAG, "L03E007",
                                "Could not clear path '"
                                        + baseFolder.getAbsolutePath() + "'. Error was: " + e.getMessage());
                    }
                }
            }
        }

        /**
         * Compresses the bitmap, writes it once per CRC32 key, then emits the key. Runs on the
         * computation scheduler, off the main thread. The key is null if hashing fails, the bitmap
         * is null or the write fails.
         */
        public Observable<SessionReplayObservableEmittingObject>
                getObservable(SessionReplayObservableEmittingObject emittedObject){

           return Observable.create(new Observable.OnSubscribe<SessionReplayObservableEmittingObject>() {
                @Override
                public void call(Subscriber<? super SessionReplayObservableEmittingObject> subscriber) {
                    String key = null;
                    if (emittedObject.getBitmap() != null) {
                        byte[] bytes = toBytes(emittedObject.getBitmap());
                        key = generateHash(bytes);
                        // The key is added before writing; a key already in the set skips the
                        // write but is still emitted, so repeated identical frames share one file.
                        if (key != null && !hashSet.contains(key)) {
                            hashSet.add(key);
                            writeImage(bytes, key);
                            // writeImage removes the key on failure, so its absence here marks a
                            // failed write, and the same image is tried again next time.
                            if (!hashSet.contains(key)) {
                                key = null;
                            }
                        }
                    }
                    // Emits the key without a bitmap, so the next step receives only the key.
                    subscriber.onNext(new SessionReplayObservableEmittingObject(null, key));
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.computation());
        }
        /**
         * The key is computed over these JPEG bytes at the quality videoManager gives, not over
         * raw pixels.
         */
        private byte[] toBytes(Bitmap bitmap) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            int jpegQuality = videoManager.get().getJpegQuality();
            bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, stream);
            return stream.toByteArray();
        }

        private void writeImage(byte[] image, String key) {
            // An existing file with this name is overwritten with the new bytes.
            File f = new File(baseFolder, key + ".jpeg");
            OutputStream os = null;
            try {
                f.createNewFile();
                os = new FileOutputStream(f);
                os.write(image);
                os.flush();
                os.close();
            } catch (Exception e) {
                // Forgets the key so the caller sees the failure and a later identical frame is
                // written again.
                hashSet.remove(key);
                log.w(LOG_TAG, "L03E006",
                        "Could not write file '"
                                + f.getAbsolutePath() + "'. Error was: " + e.getMessage());
            } finally {
                // Closes again in case the write threw before the close above; a second close of a
                // FileOutputStream has no effect.
                if (os != null) {
                    try {
                        os.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        public void setBaseFolder(File baseFolder) {
            this.baseFolder = baseFolder;
        }

        private String generateHash(byte[] data) {
            // CRC32 value of the image bytes
            try {
                CRC32 crc32 = new CRC32();
                crc32.update(data, 0, data.length);
                // getValue is unsigned, 0 to 4294967295, so keys are at most ten decimal digits
                // and never negative.
                return Long.toString(crc32.getValue());
            } catch (Exception e) {
                log.d(LOG_TAG,
                        "Some error getting CRC32");
            }

            return null;
        }

    }

    /**
     * Takes effect at the next capture.
     */
    public void setResizeFactor(float resizeFactor) {
        this.resizeFactor = resizeFactor;
    }

    /**
     * Chains, per subscription, one capture, its storage and its video info entry; concatMap keeps
     * the stages in order, and the item finally emitted is the video info step's placeholder, not
     * the key. Capture runs on the main thread, the later stages on the computation scheduler.
     */
    public Observable<SessionReplayObservableEmittingObject> getFlattenObservable(SessionReplayVideoInformationObservable videoInfoObservable){

        Observable<SessionReplayObservableEmittingObject> flattenObservable;
        flattenObservable = mObservable.concatMap(
                new Func1<SessionReplayObservableEmittingObject, Observable<SessionReplayObservableEmittingObject>>() {
                    @Override
                    public Observable<SessionReplayObservableEmittingObject> call(
                            SessionReplayObservableEmittingObject
                                    bitmapEmittingObject) {
                        return mBitmapProcessingObservable.getObservable(bitmapEmittingObject)
                                .concatMap(new Func1<SessionReplayObservableEmittingObject,
                                        Observable<SessionReplayObservableEmittingObject>>() {
                            @Override
                            public Observable<SessionReplayObservableEmittingObject> call(
                                    SessionReplayObservableEmittingObject
                                            emittingObject) {
                                // The key may be null after a failed write or a missing bitmap; it
                                // is passed on as is.
                                return videoInfoObservable.getObservable(emittingObject.getBitmapHashCode());
                            }
                        });
                    }
                });
        return flattenObservable;
    }
}
