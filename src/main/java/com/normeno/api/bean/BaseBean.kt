package com.normeno.api.bean

import java.io.Serializable

/**
 * Common supertype of the items shown by the multi-type page adapters.
 */
open class BaseBean : Serializable
