/*
 * Buffers one VideoInfo per stored frame until the caller collects them: each subscription to
 * getObservable asks videoManager for a model of the current moment under the given key and
 * appends it on the computation scheduler. The size check and the copy-and-clear share the list
 * with those appends under the instance lock.
 */
package com.zalviria.sdk.observable;

import com.zalviria.sdk.record.video.VideoInfo;
import com.zalviria.sdk.record.video.VideoManager;

import dagger.Lazy;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SessionReplayVideoInformationObservable {

    @Inject
    Lazy<VideoManager> videoManager;

    private ArrayList<VideoInfo>   mCapturedVideoInfoArray;

    public SessionReplayVideoInformationObservable() {
        mCapturedVideoInfoArray = new ArrayList<VideoInfo>();
    }

    public Observable<SessionReplayObservableEmittingObject> getObservable (final String key){

       return Observable.create(new Observable.OnSubscribe<SessionReplayObservableEmittingObject>() {
            @Override
            public void call(Subscriber<? super SessionReplayObservableEmittingObject> subscriber) {
                VideoInfo mCapturedVideoInfo = videoManager.get().createVideoInfoModelAtThisTime(key);
                // Same monitor as the synchronized methods, so an append cannot fall between the
                // copy and the clear.
                synchronized (SessionReplayVideoInformationObservable.this) {
                    mCapturedVideoInfoArray.add(mCapturedVideoInfo);
                }
                // Emits a placeholder; only the buffered model carries data.
                subscriber.onNext(new SessionReplayObservableEmittingObject(null, ""));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.computation());
    }


    /**
     * True when the count has reached or passed mViewBuffer.
     */
    public synchronized boolean isTheArrayBigEnoughToBeSent(int mViewBuffer) {
       // Example: with mViewBuffer 10, a size of 10 or 11 returns true.
       return mCapturedVideoInfoArray.size() >= mViewBuffer;
    }


    public synchronized ArrayList<VideoInfo> obtainVideoInfoArrayCopyAndClearWhenDone(){
        ArrayList<VideoInfo> mCopy = new ArrayList<>(mCapturedVideoInfoArray);
        mCapturedVideoInfoArray.clear();
        return mCopy;
    }
}
