/*
 * Action subclass with a mutable, nullable tracking event, initially null.
 */
package com.zalviria.sdk.statemachine.actions.types

import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.tracking.EventModel

class ActionEvent(identifier: ActionIdentifier) : Action(
		identifier)
{
	var event: EventModel? = null
}
