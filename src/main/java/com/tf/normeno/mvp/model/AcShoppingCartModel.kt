/*
 * Ties BaseModel to the AcShoppingCartContract model role and adds no members of its own.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.AcShoppingCartContract
import com.normeno.base.mvp.BaseModel

class AcShoppingCartModel : BaseModel(), AcShoppingCartContract.Model
