/*
 * Action subclass holding two nullable JSON arrays, one for answered and one for hidden questions.
 */
package com.zalviria.sdk.statemachine.actions.types

import com.zalviria.sdk.statemachine.actions.ActionIdentifier

import org.json.JSONArray

class ActionSubmit(identifier: ActionIdentifier) : Action(
		identifier)
{
	var answerQuestionsArray: JSONArray? = null
	var hiddenQuestionsArray: JSONArray? = null
}
