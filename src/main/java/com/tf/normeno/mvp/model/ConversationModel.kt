package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.ConversationContract
import com.normeno.base.mvp.BaseModel

/**
 * Ties BaseModel to the ConversationContract model role with no members of its own.
 */
class ConversationModel : BaseModel(), ConversationContract.Model
