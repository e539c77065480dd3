/*
 * Binds each DealLoad in the inherited list to one tzjl_item row, showing its user name, money and
 * formatted creation time. createView inflates a row once and has xUtils inject its three text
 * views into a HoldView, which it stores as the row's tag. A recycled row reuses that tag, so
 * binding is the only work repeated.
 */
package com.garnelio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.garnelio.bean.DealLoad;
import com.garnelio.ui.R;
import com.garnelio.utils.UnixDateUtils;

import java.util.List;

public class DealLoadsAdapter extends AppBaseAdapter<DealLoad> {
	/**
	 * This field is reassigned on every createView call, so it only ever holds the holder of the
	 * row bound last.
	 */
	private HoldView holder;

	public DealLoadsAdapter(List<DealLoad> list, Context context) {
		super(list, context);

	}
	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.tzjl_item, parent, false);
			holder = new HoldView();
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (HoldView) convertView.getTag();
		}
		holder.tzjl_yhm.setText(list.get(position).getUser_name());
		holder.tzjl_tzje.setText(list.get(position).getMoney());
		holder.tzjl_tzsj.setText(UnixDateUtils.getDate(list.get(position).getCreate_time()));
		return convertView;
	}

	private static class HoldView {
		@ViewInject(R.id.tzjl_yhm)
		private TextView tzjl_yhm;
		@ViewInject(R.id.tzjl_tzsj)
		private TextView tzjl_tzsj;
		@ViewInject(R.id.tzjl_tzje)
		private TextView tzjl_tzje;
	}
}
