package com.normeno.api.body

/** Filled from the page. */
data class ChangeLoginPasswordBody(val oldPassword: String = "", val newPassword: String = "")
