/*
 * Holds a shop's company, address, contact, balance and image fields together with its goods list
 * as one read-only value, with no behaviour beyond what a Kotlin data class generates.
 */
package com.normeno.api.bean

/**
 * Every property is non-nullable and has no default, so a constructor call must supply all of
 * them; the generated equals, hashCode and copy cover every property, including goodsList, which
 * is compared element by element.
 */
data class HomeShopBean(
    val adminislegal: String,
    val allMoney: Double,
    val businesslicenseimage: String,
    val cbshop: String,
    val cdate: Long,
    val companyaddress: String,
    val companyaddresscity: String,
    val companyaddresscountry: String,
    val companyaddressdistrict: String,
    val companyaddressprovince: String,
    val companyname: String,
    val contactemail: String,
    val couldWithdraw: Double,
    val creditcode: String,
    val expectshoptype: String,
    val holderpersonimage: String,
    val holderpersonimage1: String,
    val id: String,
    val img: String,
    val legalpersonimage: String,
    val legalpersonimage1: String,
    val legalpersonphone: String,
    val maintype: String,
    val membername: String,
    val openTime: String,
    val organizationcode: String,
    val organizationimage: String,
    val pass: String,
    val phoneUrl: String,
    val registrationno: String,
    val shopname: String,
    val status: String,
    val taxpayerid: String,
    val taxpayerimage: String,
    val threetoone: String,
    val udate: Long,
    val url: String,
    val goodsList: List<ShopGoodsItem>
)
