/*
 * A selectable after-sale reason; content is always present, but id may be null.
 */
package com.normeno.api.bean

data class AfterSaleReasonBean(val id: String?, val content: String)
