/*
 * Binds a user's DealLoad investments to my_invest_item rows. Each row shows the name, a
 * whole-number amount, the invest and repay times, a truncated rate, the repay term, a round
 * progress ring, an icon loaded from a URI and a repayment-mode label. createView inflates and
 * injects a HoldView once per row view and keeps it as the tag. Each call then rewrites every
 * field for the item at position.
 */
package com.garnelio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.garnelio.bean.DealLoad;
import com.garnelio.ui.R;
import com.garnelio.utils.UnixDateUtils;
import com.garnelio.widget.RoundProgressBar;

import java.util.List;

public class MyInvestListAdapter extends AppBaseAdapter<DealLoad> {
	private HoldView holder;

	private int progress = 0;

	public MyInvestListAdapter(List<DealLoad> list, Context context) {
		super(list, context);
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.my_invest_item, parent,
					false);

			holder = new HoldView();
			ViewUtils.inject(holder, convertView);

			convertView.setTag(holder);
		} else {
			holder = (HoldView) convertView.getTag();
		}
		// Rows whose deal name is null bind no field and are hidden, so a recycled view shows none
		// of the previous row's content.
		convertView.setVisibility(list.get(position).getDeal_name() != null ? View.VISIBLE : View.INVISIBLE);
		if(list.get(position).getDeal_name()!=null){
			holder.project_name.setText(list.get(position).getDeal_name());
			// The money string is parsed as a float and cast to int, which truncates it: "1500.75"
			// shows as "1500".
			holder.myInvest_amount.setText(""+(int)Float.parseFloat(list.get(position)
					.getMoney()));
			holder.tvInvestTime.setText("投资时间："+UnixDateUtils.getMounth(list.get(position).getCreate_time()));
			holder.tvBackTime.setText("还款时间："+list.get(position).getHuantime());
			// Every % is removed before parsing, and the value is then truncated: "12.5%" becomes
			// 12.5 and then "12".
			double rateDouble = Double.parseDouble(list.get(position).getRate()
					.replace("%", ""));
			String rate = String.valueOf((int) rateDouble);
			holder.project_rate.setText(rate);
			holder.project_repay_time
					.setText(list.get(position).getRepay_time());
	
			// A null or empty progress point sets the ring to 0. Only a parsed value also sets
			// text size 18, so a recycled row keeps whatever text size it had before.
			if (list.get(position).getProgress_point() != null
					&& !list.get(position).getProgress_point().equals("")) {
				holder.rpb.setProgress(Integer.parseInt(list.get(position)
						.getProgress_point()));
				holder.rpb.setTextSize(18);
			} else {
				holder.rpb.setProgress(0);
			}
	
			String agency_img = list.get(position).getIcon().toString();
			// Each bind creates a new BitmapUtils, which loads the icon string as an image into
			// the type view.
			BitmapUtils bitmapUtils = new BitmapUtils(context);
			bitmapUtils.display(holder.iv_f_project_type, agency_img);
	
			// Deal status "6" shows the yufabu image in place of the ring. Every other status
			// shows the ring and hides that image, so both views are reset on a recycled row.
			if (list.get(position).getDeal_status().equals("6")) {
				holder.iv_item_p_yufabu.setVisibility(View.VISIBLE);
				holder.rpb.setVisibility(View.GONE);
			} else {
				holder.iv_item_p_yufabu.setVisibility(View.GONE);
				holder.rpb.setVisibility(View.VISIBLE);
			}
			// The label is chosen in order. Type "4" decides by is_best: "1" gives 按日付息, anything
			// else 等额本息. Other types decide by is_debt: "0" gives 按日付息, anything else leaves 灵活转让.
			// For example, type "2" with is_debt "0" and is_new "0" shows 按日付息.
			if (list.get(position).getType_id().equals("4")) {
				holder.tv_p_f_i_fs.setText("等额本息");
				if (list.get(position).getIs_best().equals("1")) {
					holder.tv_p_f_i_fs.setText("按日付息");
				} else {
					holder.tv_p_f_i_fs.setText("等额本息");
				}
			} else {
				holder.tv_p_f_i_fs.setText("灵活转让");
				if (list.get(position).getIs_debt().equals("1")) {
					holder.tv_p_f_i_fs.setText("灵活转让");
				} else if (list.get(position).getIs_debt().equals("0")) {
					holder.tv_p_f_i_fs.setText("按日付息");
				}
			}
			// Any is_new other than "0" replaces whatever label was chosen above with 按月付息.
			if (!list.get(position).getIs_new().equals("0")) {
				holder.tv_p_f_i_fs.setText("按月付息");
				
			}
		}
		
		return convertView;
	}

	private static class HoldView {
		@ViewInject(R.id.myInvest_amount)
		private TextView myInvest_amount;
		@ViewInject(R.id.myInvest_rate)
		private TextView project_rate;
		@ViewInject(R.id.myInvest_time)
		private TextView project_repay_time;
		@ViewInject(R.id.myInvest_name)
		private TextView project_name;
		@ViewInject(R.id.projectlist)
		private RoundProgressBar rpb;
		@ViewInject(R.id.myInvest_fs)
		private TextView tv_p_f_i_fs;
		@ViewInject(R.id.myInvest_type)
		private ImageView iv_f_project_type;
		@ViewInject(R.id.myInvest_yufabu)
		private ImageView iv_item_p_yufabu;
		@ViewInject(R.id.backTime)
		private TextView tvBackTime;
		
		@ViewInject(R.id.investTime)
		private TextView tvInvestTime;

	}
}
