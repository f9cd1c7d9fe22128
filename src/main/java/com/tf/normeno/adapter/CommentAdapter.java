/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.tf.normeno.adapter;

public class CommentAdapter {
}
