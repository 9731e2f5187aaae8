/*
 * Lists numbered questions. Each item is read as one of two question bean types, chosen by the
 * type passed to the constructor.
 */
package com.sk.pritavex.module.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerServiceBean;
import com.sk.pritavex.module.mine.model.ServiceBean;

import java.util.List;

public class ServiceQAAdapter extends BaseHolderAdapter {

    /**
     * 1 selects ServiceBean.QuestionBean items, and any other value selects
     * ManagerServiceBean.QuestionBean. The list must hold only the chosen type, or the cast in
     * convert throws.
     */
    public int type;

    public ServiceQAAdapter(int layoutResId, List<Object> data,int type) {
        super(layoutResId, data);
        this.type= type;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if(type==1) {
            ServiceBean.QuestionBean bean = (ServiceBean.QuestionBean) item;
            TextView txt_question = helper.getView(R.id.txt_question);
            // The number is the adapter position plus one, so the first row reads "1、" followed by
            // its title.
            txt_question.setText((helper.getAdapterPosition() + 1) + "、" + bean.getTitle());
        }else{
            ManagerServiceBean.QuestionBean bean = (ManagerServiceBean.QuestionBean) item;
            TextView txt_question = helper.getView(R.id.txt_question);
            txt_question.setText((helper.getAdapterPosition() + 1) + "、" + bean.getTitle());
        }
    }
}
