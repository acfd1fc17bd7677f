/*
 * Lays out the switcher rows as a single list, vertical or horizontal as the flag says, never
 * reversed.
 */
package com.zalviria.uzapp.browser.view.switchpage;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SwitchPageLayoutManager extends LinearLayoutManager {

  private boolean isVertical;

  public SwitchPageLayoutManager(Context context, boolean isVertical) {
    super(context, isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false);
    this.isVertical = isVertical;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    // Rows without their own layout params get match-parent in both directions.
    return new RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.MATCH_PARENT);
  }
}
