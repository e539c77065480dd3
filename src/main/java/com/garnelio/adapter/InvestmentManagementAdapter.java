/*
 * Shows DealLoad records as investment rows with the deal name, creation date, money and a status
 * image picked from the repay state. createView inflates a row once and keeps its xUtils-injected
 * views in a HolderView tag. Each call, whether the row is new or recycled, then binds the item at
 * position.
 */
package com.garnelio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.garnelio.bean.DealLoad;
import com.garnelio.ui.R;
import com.garnelio.utils.UnixDateUtils;

import java.util.List;

public class InvestmentManagementAdapter extends AppBaseAdapter<DealLoad> {

	public InvestmentManagementAdapter(List<DealLoad> list, Context context) {
		super(list, context);
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		HolderView holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.ptrlv_investment_management_item, parent, false);

			holder = new HolderView();
			ViewUtils.inject(holder, convertView);

			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView
					.getTag();
		}
		// With a null list the row is returned as it is, so a recycled row still shows its old
		// content.
		if(list!=null){
			
			
			holder.tv_ptrlv_item_i_m_title.setText(list.get(position)
					.getDeal_name());
			holder.tv_ptrlv_item_i_m_createtime.setText(UnixDateUtils
					.getDate(list.get(position).getCreate_time()));
			holder.tv_ptrlv_item_i_m_startmoney.setText(list.get(position)
					.getMoney());
			// Every branch sets a background, so a recycled row never keeps the previous item's
			// image. For example, is_repay 5 gives sucess, 0 gives lcwzw, and 3 falls through to
			// tzsb.
			if (list.get(position).getIs_repay() == 5) {
				holder.iv_i_m_item.setBackgroundResource(R.drawable.sucess);
			} else if (list.get(position).getIs_repay() == 0) {
				holder.iv_i_m_item.setBackgroundResource(R.drawable.lcwzw);
			} else {
				holder.iv_i_m_item.setBackgroundResource(R.drawable.tzsb);
			}
		}
		return convertView;
	}

	class HolderView {
		@ViewInject(R.id.tv_ptrlv_item_i_m_title)
		private TextView tv_ptrlv_item_i_m_title;
		@ViewInject(R.id.tv_ptrlv_item_i_m_createtime)
		private TextView tv_ptrlv_item_i_m_createtime;
		@ViewInject(R.id.tv_ptrlv_item_i_m_startmoney)
		private TextView tv_ptrlv_item_i_m_startmoney;
		@ViewInject(R.id.iv_i_m_item)
		private ImageView iv_i_m_item;
		
	}
}
