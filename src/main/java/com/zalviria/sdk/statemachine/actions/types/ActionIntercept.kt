/*
 * Action subclass holding a nullable intercept response, unset until the caller assigns one.
 */
package com.zalviria.sdk.statemachine.actions.types

import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.task.urlintercept.model.InterceptResponse

class ActionIntercept(identifier: ActionIdentifier) : Action(
		identifier)
{
	var interceptResponse: InterceptResponse? = null
}
