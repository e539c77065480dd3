/*
 * Shows a string list in a focusable popup below an anchor view and records the tapped position as
 * pay_id. showPopupWindow builds the popup and registers this object as the list's click listener.
 * onItemClick closes the popup and stores the index, which getPay_id then returns. The
 * three-argument constructor supplies the initial pay_id, and the no-argument one leaves it null.
 */
package com.garnelio.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garnelio.ui.R;

import java.util.ArrayList;

public class ShowPopWindow implements AdapterView.OnItemClickListener {

	private PopupWindow popupWindow;
	private Context context;
	private String pay_id;
	private ArrayList<Integer> integers;
	private int pageId;

	public ShowPopWindow(PopupWindow popupWindow, Context context,
			String pay_id) {
		super();
		this.popupWindow = popupWindow;
		this.context = context;
		this.pay_id = pay_id;
	}

	public ShowPopWindow(){
		super();
	}

	// 弹出SpinnerView
	public void showPopupWindow(View layout, LinearLayout lltSort, ListView list,
			String[] data, WindowManager windowManager) {
		LinearLayout popLayout = (LinearLayout) LayoutInflater.from(context)
				.inflate(R.layout.dialog, null);

		// The list argument is replaced by the ListView inflated from the dialog layout, so the
		// caller's own reference is not changed.
		list = popLayout.findViewById(R.id.lv_dialog);
		list.setAdapter(new ArrayAdapter<String>(context, R.layout.text,
				R.id.tv_text, data));
		
		popupWindow = new PopupWindow(popLayout, 200, 350);
		// 设置可以获得焦点
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
		
		int popupWidth = popupWindow.getWidth();
		int width = windowManager.getDefaultDisplay().getWidth();
		// Centres the 200-pixel-wide popup horizontally: on a 1080-pixel display, xpos is 1080/2 -
		// 200/2 = 440.
		int xpos = width / 2 - popupWidth / 2;
		
		popupWindow.showAsDropDown(layout, xpos, 15);

		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		popupWindow.dismiss();
		popupWindow = null;
		// Stores the zero-based index as text, so tapping the third row gives "2".
		pay_id = String.valueOf(position);
	}

	// The position last picked, or the value given until a pick.
	public String getPay_id() {
		return pay_id;
	}
}
