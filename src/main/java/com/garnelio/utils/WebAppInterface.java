/*
 * Java object exposed to page scripts; MyWebViewClient registers it as "webload". show turns a
 * status string into a result dialog: "1" gives the success message and any other value the
 * failure message. Either dialog's button dismisses it and starts MainActivity with the user under
 * the "user" key, so the flow always returns there.
 */
package com.garnelio.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.garnelio.bean.User;
import com.garnelio.ui.MainActivity;

public class WebAppInterface {

    Context mContext;
    User user;

    /** Instantiate the interface and set the context */
    public WebAppInterface(Context c, User user) {
        mContext = c;
        this.user = user;
    }
    
    /** Show a toast from the web page */
    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }
    
    @JavascriptInterface
    public void show(String status){
		// The comparison is exact, so an empty string from a page without a status input, or " 1",
		// shows the failure dialog.
		if (status.equals("1")) {
			new AlertDialog.Builder(mContext).setMessage("充值成功！")
					.setNegativeButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							Intent intent = new Intent(mContext, MainActivity.class);
							Bundle bundle = new Bundle();
							// The user travels as a Serializable extra, so MainActivity has to
							// read it back under the same "user" key.
							bundle.putSerializable("user", user);
							intent.putExtras(bundle);
							mContext.startActivity(intent);
						}
					}).create().show();

		} else {
			new AlertDialog.Builder(mContext).setMessage("充值失败！")
					.setNegativeButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							Intent intent = new Intent(mContext, MainActivity.class);
							Bundle bundle = new Bundle();
							bundle.putSerializable("user", user);
							intent.putExtras(bundle);
							mContext.startActivity(intent);
						}
					}).create().show();
		}
    }
}
