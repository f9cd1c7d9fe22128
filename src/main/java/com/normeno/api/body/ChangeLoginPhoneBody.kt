package com.normeno.api.body

/** Filled from the page: the new phone and the code sent to it. */
data class ChangeLoginPhoneBody(val phone: String = "", val code: String = "")
