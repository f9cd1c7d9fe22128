/*
 * Comment-list screen registered with the component router under host main and path commentList.
 * The code here only inflates activity_comment_list, sends the back button to finish and creates a
 * CommentListPresenter.
 */
package com.tf.normeno.activity;

import com.tf.normeno.R;
import com.tf.normeno.databinding.ActivityCommentListBinding;
import com.tf.normeno.mvp.contract.CommentListContract;
import com.tf.normeno.mvp.presenter.CommentListPresenter;
import com.normeno.base.base.BaseActivity;
import com.xiaojinzi.component.anno.RouterAnno;

/**
 * Other modules reach this screen through this route rather than by its class.
 */
@RouterAnno(host = "main", path = "commentList")
public class CommentListActivity extends BaseActivity<CommentListContract.View, CommentListContract.Presenter, ActivityCommentListBinding> implements CommentListContract.View {



    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    public void initView() {

        addClick(mBinding.navigationBar.getLeftImageButton(), v -> finish());
    }

    @Override
    protected CommentListContract.Presenter createPresenter() {
        return new CommentListPresenter();
    }

}
