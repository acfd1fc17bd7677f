/*
 * Puts each page's WebView into one container. The first page is shown bare, and every later page
 * is wrapped in an inflated popup with a close button. addNewPage and removeNewPage keep a running
 * page count and a list that pairs each wrapped WebView with its popup. A tap on a popup or its
 * close button reports the newest pair to the PopupCloseListener. Selecting a page changes nothing
 * here.
 */
package com.zalviria.uzapp.browser.view.multiplebrowser.layout;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.json.ui.ResourcesModel;
import com.zalviria.sdk.utils.ColorUtil;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.dagger.DaggerFactory;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Layout to support multiple browsers where every page after the first one is shown in a popup view
 */
public class PopupLayout implements MultipleBrowserLayout {

    private ViewGroup container;
    /**
     * Holds only wrapped pages, in the order they were added; the bare first page never appears
     * here.
     */
    private ArrayList<Pair<WebView, View>> webviewToPopupView;
    /**
     * Decides wrapping: at 0 the WebView is added bare, so after two adds the count is 2 and only
     * the second page has a popup.
     */
    private int numberOfWebviews;
    private PopupCloseListener popupCloseListener;

    @Inject
    ResourceManager resourceManager;

    public PopupLayout(ViewGroup container, PopupCloseListener listener){
        // Injection runs first, so resourceManager is set before any popup is built.
        DaggerFactory.getAppComponent().inject(this);
        this.container = container;
        this.webviewToPopupView = new ArrayList<>();
        this.numberOfWebviews = 0;
        this.popupCloseListener = listener;
    }

    private View wrapWebView(View webView) {
        View popupView = View.inflate(getContext(), R.layout.popup_layout, null);
        ViewGroup webViewContainer = popupView.findViewById(R.id.webview_container);
        ImageView close = (ImageView) popupView.findViewById(R.id.close);

        ResourcesModel resourcesModel = resourceManager.getModel();

        close.setImageDrawable(ColorUtil.generateDrawableStates(getContext(),
                resourcesModel.getImageClosePopupNormal(),
                resourcesModel.getImageClosePopupPressed()));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Taps that reach the popup background dismiss just like the close button.
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        webViewContainer.addView(webView);

        return popupView;
    }

    private void dismiss() {
        // Reports the first element of the newest pair, which is that page's WebView, whichever
        // popup was tapped.
        View popupView = webviewToPopupView.get(webviewToPopupView.size() -1).first;
        popupCloseListener.onClose(popupView);
    }

    private Context getContext() {
        return container.getContext();
    }

    @Override
    public void selectNewPage(WebView previousWebView, WebView webView) {
    }

    @Override
    public void addNewPage(WebView webView) {
        View viewToAdd = webView;
        if (numberOfWebviews > 0) {
            viewToAdd = wrapWebView(webView);
            webviewToPopupView.add(new Pair(webView, viewToAdd));
        }
        container.addView(viewToAdd);
        numberOfWebviews++;
    }

    @Override
    public void removeNewPage(WebView webView) {
        View popupView = findPopupViewInList(webView);
        // A WebView with no pair is the bare first page and is removed itself. A wrapped one is
        // first detached from its inner container, and then its popup is detached from the main
        // container.
        if(popupView == null) {
            popupView = webView;
        }else{
            if(webView.getParent() != null){
                ((ViewGroup)webView.getParent()).removeView(webView);
            }
        }
        ((ViewGroup)popupView.getParent()).removeView(popupView);
        // For the bare page no pair matches, so removing null leaves the list unchanged.
        removePopupViewInList(webView);
        numberOfWebviews--;
    }

    private View findPopupViewInList(WebView webView) {
        View popupView = null;
        for(Pair<WebView, View> pair : webviewToPopupView){
            if(pair.first == webView){
                popupView = (View) pair.second;
            }
        }
        return popupView;
    }

    private void removePopupViewInList(WebView webView) {
        Pair<WebView, View> found = null;
        for(Pair<WebView, View> pair : webviewToPopupView){
            if(pair.first == webView){
                found = pair;
            }
        }
        webviewToPopupView.remove(found);
    }

    public interface PopupCloseListener{
        void onClose(View view);
    }
}
