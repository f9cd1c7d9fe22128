package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.CommentListContract
import com.normeno.base.mvp.BaseModel

/**
 * Ties BaseModel to the CommentListContract model role and declares nothing else.
 */
class CommentListModel : BaseModel(), CommentListContract.Model
