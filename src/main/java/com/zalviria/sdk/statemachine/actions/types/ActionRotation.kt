/*
 * Action subclass recording an orientation, which starts as UNDEFINED rather than null.
 */
package com.zalviria.sdk.statemachine.actions.types

import com.zalviria.sdk.broadcasts.OrientationType
import com.zalviria.sdk.statemachine.actions.ActionIdentifier

class ActionRotation(identifier: ActionIdentifier)
	: Action(identifier)
{
	var orientation = OrientationType.UNDEFINED
}
