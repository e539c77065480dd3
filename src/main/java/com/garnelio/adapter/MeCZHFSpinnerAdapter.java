/*
 * Supplies spinner rows that each show one image. createView inflates spinner_me_cz_hftx once per
 * row view, keeps the injected ImageView in a HoldView tag, and sets its background to the
 * resource id that the SpinnerValue at position returns.
 */
package com.garnelio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.garnelio.bean.SpinnerValue;
import com.garnelio.ui.R;

import java.util.List;

public class MeCZHFSpinnerAdapter extends AppBaseAdapter<SpinnerValue> {
	public HoldView holder;

	public MeCZHFSpinnerAdapter(List<SpinnerValue> list, Context context) {
		super(list, context);
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.spinner_me_cz_hftx, parent,
					false);

			holder = new HoldView();

			ViewUtils.inject(holder, convertView);

			convertView.setTag(holder);
		} else {
			holder = (HoldView) convertView.getTag();
		}
		// getImage is used directly as a drawable resource id, so each SpinnerValue must carry a
		// valid drawable id.
		holder.iv_me_cz_hftx_spinner.setBackgroundResource(list.get(position)
				.getImage());
		return convertView;
	}

	private static class HoldView {
		@ViewInject(R.id.iv_me_cz_hftx_spinner)
		private ImageView iv_me_cz_hftx_spinner;
	}
}
