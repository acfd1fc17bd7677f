/*
 * A row for one page in the page switcher, showing its icon, thumbnail and title from a
 * PageViewModel, plus a close button. The binding code sets the index and the listener. After
 * that, a close tap or selectPage reports that index to the listener. The listener must be set
 * before either happens, since it is used unchecked.
 */
package com.zalviria.uzapp.browser.view.switchpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.uzapp.R;

public class PageView extends LinearLayout {
  private PageViewListener callback;
  private ImageView icon;
  private ImageView thumbnail;
  private TextView title;
  private ImageButton closeButton;
  private int pageIndex;

  public PageView(Context context) {
    this(context, null);
  }

  public PageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.page_view, this);

    // Rows fill the width and size their height to their content.
    setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

    icon = (ImageView) findViewById(R.id.page_view_icon);
    thumbnail = (ImageView) findViewById(R.id.page_view_thumbnail);
    title = (TextView) findViewById(R.id.page_view_text);
    closeButton = (ImageButton) findViewById(R.id.page_view_close);

    // The index stays 0 until setPageIndex runs, so an unbound row reports the first page.
    pageIndex = 0;

    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        closePage();
      }
    });
  }

  public void applyModel(PageViewModel model) {
    icon.setImageDrawable(model.getIcon());
    thumbnail.setImageBitmap(model.getThumbnail());
    title.setText(model.getPageTitle());

    if (model.isCloseButtonEnabled()) {
      closeButton.setVisibility(VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not they
      // can be closed.
      closeButton.setVisibility(INVISIBLE);
    }
  }

  public void selectPage() {
    callback.onPageSelected(pageIndex);
  }

  public void closePage() {
    callback.onPageClosed(pageIndex);
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public void setCallback(PageViewListener callback) {
    this.callback = callback;
  }
}
