/*
 * Draws grouped-list headers for a RecyclerView of City items. getItemOffsets reserves
 * mSectionHeight above position 0 and above any row whose section differs from the row before it.
 * onDraw paints a band with the section text into that space, and onDrawOver paints a header
 * pinned to the top that slides up when the next group arrives. All three read the shared mData
 * list by layout position, so it must line up with the adapter's data. Offsets are only recomputed
 * on a layout pass.
 */
package com.tf.normeno.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.tf.normeno.R;
import com.tf.normeno.adapter.entity.City;

import java.util.List;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Indexed by layout position. Positions outside its range get neither an offset nor a header.
     */
    private List<City> mData;
    private int mBgColor;
    /**
     * Header height of 32dp in pixels, used both for the reserved offset and for the painted band,
     * so the two match.
     */
    private int mSectionHeight;
    private int mTextColor;
    private Paint mBgPaint;

    private int mTextSize;
    private TextPaint mTextPaint;
    private Rect mBounds;

    public SectionItemDecoration(Context context, List<City> data) {
        this.mData = data;
        mBgColor = context.getResources().getColor(R.color.cp_color_section_bg); // 分割线颜色
        mSectionHeight = DensityUtils.dip2px(context, 32);
        mTextSize = DensityUtils.dip2px(context, 15);
        mTextColor = context.getResources().getColor(R.color.cp_color_gray);

        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(mBgColor);

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);

        mBounds = new Rect();
    }

    /**
     * Only swaps the reference. Headers and offsets follow the new list once the view is redrawn
     * and relaid out.
     */
    public void setData(List<City> data) {
        this.mData = data;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c,parent,state);

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i <count ; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition();

            if(mData == null || mData.isEmpty()){
                continue;
            }
            if(position > mData.size() -1 || position <0){
                continue;
            }
            // Uses the same header rule as getItemOffsets. With sections A, A, B, headers appear
            // above positions 0 and 2. The rules must stay identical, or a band will cover a row
            // that has no reserved space.
            if(position == 0){
                drawSection(c,left,right,view,params,position);
            }else {
                if(mData.get(position).getSection() != null && !mData.get(position).getSection().equals(mData.get(position -1).getSection())){
                    drawSection(c,left,right,view,params,position);
                }
            }
        }
    }

    private void drawSection(Canvas c, int left, int right, View view, RecyclerView.LayoutParams params, int position) {
        // The band spans exactly the offset area, from top minus margin minus the header height up
        // to top minus margin. The baseline sits (height/2 - textHeight/2) above the band's
        // bottom. For a 64px band and 30px text that is 17px up, which centers the text.
        c.drawRect(left,view.getTop() - params.topMargin - mSectionHeight,right,view.getTop() - params.topMargin,mBgPaint);
        mTextPaint.getTextBounds(mData.get(position).getSection(),0,mData.get(position).getSection().length(),mBounds);
        c.drawText(mData.get(position).getSection(),view.getPaddingLeft(),view.getTop() - params.topMargin - (mSectionHeight/2 - mBounds.height()/2),mTextPaint);

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires a LinearLayoutManager or a subclass. NO_POSITION (-1) means nothing is
        // visible, and then nothing is drawn.
        int firstPos = ((LinearLayoutManager)parent.getLayoutManager()).findFirstVisibleItemPosition();
        if(firstPos < 0){
            return;
        }

        if(mData == null || mData.isEmpty()){
            return;
        }

        String section = mData.get(firstPos).getSection();

        View firstView = parent.findViewHolderForLayoutPosition(firstPos).itemView;


        boolean canvasSaved = false;
        // Push effect: when the next item starts a new section and the first view's bottom (top +
        // height) is above the header's height, the canvas shifts up by the difference. For
        // example, a bottom of 40 with a 64px header gives a translate of -24.
        if(firstPos+1 < mData.size() && section != null && !section.equals(mData.get(firstPos+1).getSection())){
            if(firstView.getHeight() + firstView.getTop() < mSectionHeight){
                c.save();
                canvasSaved = true;
                c.translate(0,firstView.getHeight() + firstView.getTop() - mSectionHeight);
            }
        }
        // The pinned band is drawn in parent coordinates, from paddingTop down by mSectionHeight,
        // over the children.
        c.drawRect(parent.getPaddingLeft(),parent.getPaddingTop(),parent.getRight()- parent.getPaddingRight(),parent.getPaddingTop() + mSectionHeight,mBgPaint);
        mTextPaint.getTextBounds(section,0,section.length(),mBounds);
        c.drawText(section,firstView.getPaddingLeft(),parent.getPaddingTop() + mSectionHeight - (mSectionHeight /2 - mBounds.height()/2),mTextPaint);

        // Restores only if it saved, so the save and restore calls stay paired and the translation
        // does not leak into later drawing.
        if(canvasSaved){
            c.restore();
        }

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,@NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if(mData == null || mData.isEmpty()){
            return;
        }
        if(position > mData.size() -1 || position <0){
            return;
        }
        // Every other position keeps the offsets that super left in outRect.
        if(position == 0){
            outRect.set(0,mSectionHeight,0,0);
        }else {
            if(mData.get(position).getSection() != null && !mData.get(position).getSection().equals(mData.get(position -1).getSection())){
                outRect.set(0,mSectionHeight,0,0);
            }
        }
    }
}
