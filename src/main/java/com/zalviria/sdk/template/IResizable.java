/*
 * Single hook for a view that must re-lay itself out after resizing.
 */
package com.zalviria.sdk.template;

public interface IResizable {
    void onResize();
}
