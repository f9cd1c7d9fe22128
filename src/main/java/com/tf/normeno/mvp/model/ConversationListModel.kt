package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.ConversationListContract
import com.normeno.base.mvp.BaseModel

/**
 * Ties BaseModel to the ConversationListContract model role and declares nothing else.
 */
class ConversationListModel : BaseModel(), ConversationListContract.Model
