package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.CityContract
import com.normeno.base.mvp.BaseModel

/**
 * Ties BaseModel to the CityContract model role and adds no members.
 */
class CityModel : BaseModel(), CityContract.Model
