/*
 * Renders Data transaction records as rows showing log info, log time, money, a status text or
 * success image, and an icon chosen by pay id. createView inflates and injects a HolderView once
 * per row view and keeps it as the tag. It then passes the holder to selected, which does all the
 * binding for the item at position.
 */
package com.garnelio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.garnelio.bean.Data;
import com.garnelio.ui.R;
import com.garnelio.utils.UnixDateUtils;

import java.util.List;

public class TranscationRecordsAdapter extends AppBaseAdapter<Data> {
	/**
	 * This field hides the inherited context inside this class. The constructor fills it with the
	 * same Context it passes to super, and also reassigns the inherited list.
	 */
	private Context context;

	public TranscationRecordsAdapter(List<Data> list, Context context) {
		super(list, context);
		this.context = context;
		this.list = list;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		HolderView holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.ptrlv_transaction_records_item, parent, false);

			holder = new HolderView();
			ViewUtils.inject(holder, convertView);

			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		// Binding runs on every call, for new and recycled rows alike, so each shown field is
		// overwritten.
		selected(position, holder);
		return convertView;
	}

	/**
	 * When the list is null, selected binds nothing and the row keeps whatever it showed before.
	 */
	private void selected(final int position, HolderView holder) {
		if(list!=null){
			
			holder.tv_ptrlv_item_t_r_loginfo.setText(list.get(position)
					.getLog_info());
			holder.tv_ptrlv_item_t_r_logtime.setText(UnixDateUtils
					.getDate(list.get(position).getLog_time()));
			
			holder.tv_ptrlv_item_t_r_money.setText(list.get(position).getMoney());
			// The status background is cleared first because only status "1" sets it again.
			// Without this step, a recycled row for a failed record would keep the success image.
			holder.status_bg.setBackgroundResource(0);
			
			String status = list.get(position).getStatus();
			// Status "1" shows empty text plus the image. "0" shows 失败, "3" shows 流程未走完, and any
			// other value, such as "2", shows 审核未通过.
			if (status.equals("1")) {
				holder.tv_ptrlv_item_t_r_status.setText("");
				holder.status_bg.setBackgroundResource(R.drawable.sucess);
			} else if (status.equals("0")) {
				holder.tv_ptrlv_item_t_r_status.setText("失败");
			} else if(status.equals("3")){
				holder.tv_ptrlv_item_t_r_status.setText("！流程未走完");
			} else {
				holder.tv_ptrlv_item_t_r_status.setText("！审核未通过");
			}
			// Pay ids 1 to 8 each pick an icon, with 5, 6 and 7 sharing the reward icon; any other
			// id shows none.
			String payId = list.get(position).getPay_id();
			if (payId.equals("1")) {
				holder.iv_ptrlv_tr_ischunzhied.setBackgroundResource(R.drawable.chunzhisucess);
			} else if (payId.equals("2")) {
				holder.iv_ptrlv_tr_ischunzhied.setBackgroundResource(R.drawable.tixianchg);
			} else if (payId.equals("3")) {
				holder.iv_ptrlv_tr_ischunzhied.setBackgroundResource(R.drawable.touzi);
			} else if (payId.equals("4")) {
				holder.iv_ptrlv_tr_ischunzhied.setBackgroundResource(R.drawable.shouyi);
			} else if (payId
					.equals("6") || payId.equals("7") || payId.equals("5")) {
				//奖励
				holder.iv_ptrlv_tr_ischunzhied.setBackgroundResource(R.drawable.jiang);
			}else if (payId.equals("8")){//回收本金
				holder.iv_ptrlv_tr_ischunzhied.setBackgroundResource(R.drawable.huishoubj);
			} else {
				// Resource id 0 removes any background icon left on the view by a previously bound
				// row.
				holder.iv_ptrlv_tr_ischunzhied.setBackgroundResource(0);
			}
		}
	}

	class HolderView {

		@ViewInject(R.id.tv_ptrlv_item_t_r_loginfo)
		private TextView tv_ptrlv_item_t_r_loginfo;
		@ViewInject(R.id.tv_ptrlv_item_t_r_logtime)
		private TextView tv_ptrlv_item_t_r_logtime;
		@ViewInject(R.id.tv_ptrlv_item_t_r_status)
		private TextView tv_ptrlv_item_t_r_status;
		@ViewInject(R.id.tv_ptrlv_item_t_r_money)
		private TextView tv_ptrlv_item_t_r_money;
		@ViewInject(R.id.iv_ptrlv_tr_ischunzhied)
		private ImageView iv_ptrlv_tr_ischunzhied;
		@ViewInject(R.id.status_bg)
		private View status_bg;
		

	}
}
