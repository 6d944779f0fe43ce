package com.evvono.healthy.spring

/** The stored step count changed. */
class StepsChangedEvent

/** The step screen's name for [StepsChangedEvent]: the same event. */
typealias StepUpdateEvent = StepsChangedEvent

/** The step permission was granted: the step service may count. */
class StepPermissionGrantEvent

/** The step screen's name for [StepPermissionGrantEvent]: the same event. */
typealias PermissionGrantedEvent = StepPermissionGrantEvent
