/*
 * Removes the ids in idarr from the collections of user uid.
 */
package com.normeno.api.body

data class CollectDeleteBody(val idarr: MutableList<String>, val uid: String)
