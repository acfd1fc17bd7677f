/*
 * Action subclass holding nullable alert texts: title, message and two button labels, all null at
 * first.
 */
package com.zalviria.sdk.statemachine.actions.types

import com.zalviria.sdk.statemachine.actions.ActionIdentifier

class ActionShowAlert(identifier: ActionIdentifier) : Action(
		identifier)
{
	var title: String? = null
	var okButton: String? = null
	var cancelButton: String? = null
	var message: String? = null
}
