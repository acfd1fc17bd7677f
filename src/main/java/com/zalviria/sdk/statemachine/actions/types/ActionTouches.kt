/*
 * Action subclass carrying a nullable touch MotionEvent and a nullable int array of edges.
 */
package com.zalviria.sdk.statemachine.actions.types

import android.view.MotionEvent

import com.zalviria.sdk.statemachine.actions.ActionIdentifier

class ActionTouches(identifier: ActionIdentifier) : Action(
		identifier)
{
	var motionEvent: MotionEvent? = null
	var edges: IntArray? = null
}
