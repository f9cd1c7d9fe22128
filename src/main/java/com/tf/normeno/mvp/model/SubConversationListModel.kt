/*
 * An empty model that adds no calls to BaseModel.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.SubConversationListContract
import com.normeno.base.mvp.BaseModel

class SubConversationListModel : BaseModel(), SubConversationListContract.Model
