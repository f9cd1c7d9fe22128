/*
 * Supplies a CityModel to BasePresenter and adds no requests of its own.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.CityContract
import com.tf.normeno.mvp.model.CityModel
import com.normeno.base.mvp.BasePresenter

class CityPresenter : BasePresenter<CityContract.Model, CityContract.View>(), CityContract.Presenter {
    override fun createModel(): CityContract.Model = CityModel()
}
