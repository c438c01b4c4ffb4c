package com.norlanix.base.data.event

/**
 * Posted on the default EventBus after a successful platform login; it carries no data.
 */
class UserLoginEvent
