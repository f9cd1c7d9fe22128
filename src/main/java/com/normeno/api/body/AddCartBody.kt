/*
 * A request to add quantity of goodsId, with attrId and its goodsAttr pairs, to the cart.
 */
package com.normeno.api.body

import com.normeno.api.bean.KeyValueBean

data class AddCartBody(val goodsId: String, val quantity: Int, val attrId: String, val goodsAttr: List<KeyValueBean>)
