package com.tf.normeno.event

/** Posted by the cart list when the checked lines change: the totals are computed again. */
class AccountEvent
