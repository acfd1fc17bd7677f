/*
 * Action subclass holding a nullable notification intent model, left null until a caller assigns
 * it.
 */
package com.zalviria.sdk.statemachine.actions.types

import com.zalviria.sdk.notification.NotificationIntentModel
import com.zalviria.sdk.statemachine.actions.ActionIdentifier

class ActionLocalNotification(identifier: ActionIdentifier) :
		Action(
				identifier)
{
	var notification: NotificationIntentModel? = null
}
