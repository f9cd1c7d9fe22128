package com.normeno.base.eventbus

/** Posted when the user logs in (true) or is logged out (false). */
class LoginEvent(val isLogin: Boolean)
