/*
 * Maps an action identifier to a new Action object of the subclass whose extra fields suit that
 * identifier, so callers can fill in payload data after creation. Identifiers not listed fall back
 * to the plain Action, which carries only the identifier.
 */
package com.zalviria.sdk.statemachine.actions

import com.zalviria.sdk.statemachine.actions.types.Action
import com.zalviria.sdk.statemachine.actions.types.ActionClickJSEvent
import com.zalviria.sdk.statemachine.actions.types.ActionEvent
import com.zalviria.sdk.statemachine.actions.types.ActionIntercept
import com.zalviria.sdk.statemachine.actions.types.ActionLocalNotification
import com.zalviria.sdk.statemachine.actions.types.ActionRotation
import com.zalviria.sdk.statemachine.actions.types.ActionShowAlert
import com.zalviria.sdk.statemachine.actions.types.ActionString
import com.zalviria.sdk.statemachine.actions.types.ActionSubmit
import com.zalviria.sdk.statemachine.actions.types.ActionTouches

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class ActionFactory
{
	// Each call builds a new object and nothing is cached, so filling fields on one result never
	// affects another.
	fun actionWithIdentifier(actionIdentifier: ActionIdentifier): Action
	{
		// The else branch makes this when total, so enum entries not named here still compile and
		// yield a bare Action. For example, WebViewQuit gives an ActionShowAlert whose texts all
		// start null.
		return when(actionIdentifier)
		{
			ActionIdentifier.RotateDevice -> ActionRotation(
					actionIdentifier)
			ActionIdentifier.UploadBarQuit,
			ActionIdentifier.VideoQuestionQuit,
			ActionIdentifier.WebViewQuit,
			ActionIdentifier.TaskAlertConfirmSuccess,
			ActionIdentifier.TaskAlertConfirmAbandon,
			ActionIdentifier.TaskAlertConfirmQuit -> ActionShowAlert(
					actionIdentifier)
			ActionIdentifier.WebViewNext -> ActionSubmit(
					actionIdentifier)
			ActionIdentifier.TaskValidate,
			ActionIdentifier.TaskNotifyURLCondition,
			ActionIdentifier.TaskNotifyInterceptQuestion -> ActionIntercept(
					actionIdentifier)
			ActionIdentifier.WebViewEndStudy,
			ActionIdentifier.URLHasChanged,
			ActionIdentifier.VideoQuestionTechError -> ActionString(
					actionIdentifier)
			ActionIdentifier.ScreenTouched -> ActionTouches(
					actionIdentifier)
			ActionIdentifier.AppReturnByNotification -> ActionLocalNotification(
					actionIdentifier)
			ActionIdentifier.EventReceived -> ActionEvent(
					actionIdentifier)
			ActionIdentifier.ClickJsEventReceived -> ActionClickJSEvent(
					actionIdentifier)
			else -> Action(
					actionIdentifier)
		}
	}
}
