/*
 * One product review: who wrote it (User, every field nullable), the Comment body, and a norm
 * text.
 */
package com.normeno.api.bean

data class CommentBean(val username: User, val comment: Comment, val norm: String) {
    data class User(val img: String?, val nickname: String?, val level: String?)

    /** time is "yyyy-MM-dd HH:mm:ss"; stars 0..5. */
    data class Comment(val images: List<String>, val description: String, val time: String, val stars: Int)
}
