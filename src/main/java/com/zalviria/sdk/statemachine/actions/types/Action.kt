/*
 * Base action type that carries only the identifier subclasses pass up.
 */
package com.zalviria.sdk.statemachine.actions.types

import com.zalviria.sdk.statemachine.actions.ActionIdentifier

open class Action(val identifier: ActionIdentifier)
