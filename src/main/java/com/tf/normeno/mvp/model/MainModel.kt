/*
 * Declares the main screen's model, which adds no members of its own.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.MainContract
import com.normeno.base.mvp.BaseModel

class MainModel : BaseModel(), MainContract.Model {
}
