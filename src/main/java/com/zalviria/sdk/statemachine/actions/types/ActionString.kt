/*
 * Action subclass carrying one nullable string payload, null by default.
 */
package com.zalviria.sdk.statemachine.actions.types

import com.zalviria.sdk.statemachine.actions.ActionIdentifier

class ActionString(identifier: ActionIdentifier) : Action(
		identifier)
{
	var string: String? = null
}
