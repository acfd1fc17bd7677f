/*
 * Names the four compass directions as a plain enum.
 */
package com.zalviria.sdk.customviews

enum class Direction {
    NORTH, EAST, SOUTH, WEST
}
