/*
 * Binds Project items to ptrlv_project_item rows. Each row shows the name, a truncated rate, the
 * repay term, the borrow amount, a round progress ring, an agency image loaded from a URI, a badge
 * for status "6" and a repayment-mode label. createView inflates and injects a HoldView once per
 * row view and stores it as the tag. It then rebinds every field for the item at position, so no
 * value from a recycled row survives except the ring's text size.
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
import com.garnelio.bean.Project;
import com.garnelio.ui.R;
import com.garnelio.widget.RoundProgressBar;

import java.util.List;

public class ProjectListAdapter extends AppBaseAdapter<Project> {
	private HoldView holder;

	private int progress = 0;

	public ProjectListAdapter(List<Project> list, Context context) {
		super(list, context);
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ptrlv_project_item, parent,
					false);

			holder = new HoldView();
			ViewUtils.inject(holder, convertView);

			convertView.setTag(holder);
		} else {
			holder = (HoldView) convertView.getTag();
		}

		holder.project_name.setText(list.get(position).getName());
		// The percent sign is stripped and the fraction dropped: "8.9%" parses to 8.9 and shows
		// "8".
		double rateDouble = Double.parseDouble(list.get(position).getRate()
				.replace("%", ""));
		String rate = String.valueOf((int) rateDouble);
		holder.project_rate.setText(rate);
		holder.project_repay_time
				.setText(list.get(position).getRepay_time());
		holder.project_borrow_amount.setText(list.get(position)
				.getBorrow_amount());

		// An empty or null point leaves the ring at 0. Text size 18 is applied only when a value
		// is parsed.
		if (list.get(position).getProgress_point() != null
				&& !list.get(position).getProgress_point().equals("")) {
			holder.rpb.setProgress(Integer.parseInt(list.get(position)
					.getProgress_point()));
			holder.rpb.setTextSize(18);
		} else {
			holder.rpb.setProgress(0);
		}

		// The agency image URI is handed to a fresh BitmapUtils, which displays it in the type
		// image view.
		String agency_img = list.get(position).getAgency_imgurl().toString();
		BitmapUtils bitmapUtils = new BitmapUtils(context);
		bitmapUtils.display(holder.iv_f_project_type, agency_img);

		// Status "6" swaps the ring for the yufabu badge. Both branches set both views, so
		// recycled rows are always reset.
		if (list.get(position).getDeal_status().equals("6")) {
			holder.iv_item_p_yufabu.setVisibility(View.VISIBLE);
			holder.rpb.setVisibility(View.GONE);
		} else {
			holder.iv_item_p_yufabu.setVisibility(View.GONE);
			holder.rpb.setVisibility(View.VISIBLE);
		}
		// For type "4" the label depends on is_best ("1" gives 按日付息, otherwise 等额本息). For other
		// types it depends on is_debt ("0" gives 按日付息, otherwise 灵活转让 remains).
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
		// Any is_new other than "0" overrides the label above: type "4", is_best "1", is_new "1"
		// ends as 按月付息.
		if (!list.get(position).getIs_new().equals("0")) {
			holder.tv_p_f_i_fs.setText("按月付息");
		}
		return convertView;
	}

	private static class HoldView {
		@ViewInject(R.id.project_borrow_amount)
		private TextView project_borrow_amount;
		@ViewInject(R.id.project_rate)
		private TextView project_rate;
		@ViewInject(R.id.project_repay_time)
		private TextView project_repay_time;
		@ViewInject(R.id.project_name)
		private TextView project_name;
		@ViewInject(R.id.projectlist_rpb)
		private RoundProgressBar rpb;
		@ViewInject(R.id.tv_p_f_i_fs)
		private TextView tv_p_f_i_fs;
		@ViewInject(R.id.iv_f_project_type)
		private ImageView iv_f_project_type;
		@ViewInject(R.id.iv_item_p_yufabu)
		private ImageView iv_item_p_yufabu;

	}
}
