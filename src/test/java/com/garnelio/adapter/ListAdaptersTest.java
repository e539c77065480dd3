/*
 * Robolectric tests for the app's list adapters. Each test builds an adapter over beans from the
 * helper factories and then lays rows out in a real ListView, or calls getView directly to test
 * recycling. It checks texts, visibilities, backgrounds and the drawn progress ring. setUp pins
 * the default zone to GMT+8 so that Unix times format to fixed strings. It also writes a blue PNG
 * to the cache, and every bean uses that file's URI as its image, so a loaded picture can be
 * recognised by its pixel colour.
 */
package com.garnelio.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.garnelio.bean.Data;
import com.garnelio.bean.DealLoad;
import com.garnelio.bean.Project;
import com.garnelio.bean.SpinnerValue;
import com.garnelio.ui.MainActivity;
import com.garnelio.ui.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics makes Canvas drawing and bitmap decoding produce real pixels, which the ring
 * rendering and the pixel comparisons in shows depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListAdaptersTest {
	/**
	 * The colour RoundProgressBar paints its progress arc with.
	 */
	private static final int ORANGE = 0xFFFF6600;
	/**
	 * Captured when the test instance is built, before setUp changes it, so that tearDown can
	 * restore it.
	 */
	private TimeZone zone = TimeZone.getDefault();
	private Activity activity;
	private ListView listView;
	private String imageUri;

	@Before
	public void setUp() throws Exception {
		// In GMT+8 the fixed create time 1425262800 reads 2015-03-02 10:20:00, which is what the
		// date assertions expect.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
		// setup() runs create, start and resume, so the activity has a window the ListView can be
		// attached to.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		listView = new ListView(activity);
		activity.setContentView(listView);
		File image = new File(activity.getCacheDir(), "agency.png");
		// An 8x8 solid blue bitmap, so any pixel of the loaded image reads Color.BLUE.
		Bitmap blue = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		blue.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(image)) {
			blue.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// A file URI, so Universal Image Loader reads the picture from disk instead of the
		// network.
		imageUri = "file://" + image.getAbsolutePath();
	}

	@After
	public void tearDown() {
		TimeZone.setDefault(zone);
	}

	// The adapter's rows as the ListView lays them out.
	private View row(ListAdapter adapter, int position) {
		// Setting the adapter and then draining the main looper lets the ListView lay out and
		// create the visible rows. Child index equals position only because the list is never
		// scrolled, so callers may take other rows with getChildAt.
		listView.setAdapter(adapter);
		shadowOf(Looper.getMainLooper()).idle();
		return listView.getChildAt(position);
	}

	private String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Compares pixels rather than drawable identity, so a drawable decoded separately from the
	 * same resource still matches. A background that is not a BitmapDrawable throws
	 * ClassCastException.
	 */
	private boolean shows(Drawable drawable, int resId) {
		return ((BitmapDrawable) drawable).getBitmap()
				.sameAs(((BitmapDrawable) activity.getDrawable(resId)).getBitmap());
	}

	// Universal Image Loader decodes on its own threads, then posts the picture to the main thread.
	private int loadedColour(View row, int id) throws InterruptedException {
		ImageView view = (ImageView) row.findViewById(id);
		// Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time so
		// the posted image gets set. If the image never arrives, the line below throws
		// NullPointerException.
		for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
	}

	private Bitmap render(View view) {
		// The view must already be laid out; a zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	private Project project(String rate, String progress, String status, String type, String best,
			String debt, String isNew) {
		// Only the arguments vary. The fixed 3个月 and 50000 are the repay time and amount that the
		// row assertions expect, and the name is 项目 followed by the rate.
		Project project = new Project("1", "2", "0", "0", "项目" + rate, null, null, rate, "3个月",
				"50000", null, null, progress, status, "100", type, isNew);
		project.setIs_best(best);
		project.setIs_debt(debt);
		// Every project's image points at the blue PNG written in setUp.
		project.setAgency_imgurl(imageUri);
		return project;
	}

	private DealLoad deal(String name, String money, int isRepay, String status, String type,
			String best, String debt, String isNew) {
		// The create time 1425262800, the repay date 2015-06-02, the rate 29% and the term 6个月 are
		// shared by every deal, and the row assertions check them.
		return new DealLoad("张三", money, "1425262800", "1", name, isRepay, imageUri, "30", status,
				"2015-06-02", "29%", "6个月", type, isNew, debt, best);
	}

	@Test
	public void projectRowsShowTheirProjects() throws Exception {
		// The first project has status 1 and the second status 6. The assertions below require
		// status 6 to swap the progress ring for the pre-release image.
		ProjectListAdapter adapter = new ProjectListAdapter(Arrays.asList(
				project("29%", "50", "1", "4", "1", "0", "0"), project("58%", "80", "6", "1", "1", "1", "0")), activity);
		View first = row(adapter, 0);
		View second = listView.getChildAt(1);
		assertEquals("项目29%", text(first, R.id.project_name));
		// A rate of 29% is shown as 29, so the adapter drops the percent sign.
		assertEquals("29", text(first, R.id.project_rate));
		assertEquals("58", text(second, R.id.project_rate));
		assertEquals("3个月", text(first, R.id.project_repay_time));
		assertEquals("50000", text(first, R.id.project_borrow_amount));
		assertEquals(View.VISIBLE, first.findViewById(R.id.projectlist_rpb).getVisibility());
		assertEquals(View.GONE, first.findViewById(R.id.iv_item_p_yufabu).getVisibility());
		assertEquals(View.GONE, second.findViewById(R.id.projectlist_rpb).getVisibility());
		assertEquals(View.VISIBLE, second.findViewById(R.id.iv_item_p_yufabu).getVisibility());
		// Waits for the image loader to deliver the picture; see loadedColour.
		assertEquals(Color.BLUE, loadedColour(first, R.id.iv_f_project_type));
	}

	@Test
	public void myInvestRowsShowTheirInvestments() throws Exception {
		// A deal with a null name, placed third, to check the unbound row.
		DealLoad unnamed = deal(null, "1", 0, "1", "4", "1", "0", "0");
		MyInvestListAdapter adapter = new MyInvestListAdapter(Arrays.asList(
				deal("车贷", "1000.75", 0, "1", "4", "0", "0", "0"), deal("房贷", "58", 0, "6", "1", "0", "1", "1"),
				unnamed), activity);
		View first = row(adapter, 0);
		View second = listView.getChildAt(1);
		assertEquals("车贷", text(first, R.id.myInvest_name));
		// 1000.75 is shown as 1000, so the amount is cut to its integer part; rounding would give
		// 1001.
		assertEquals("1000", text(first, R.id.myInvest_amount));
		assertEquals("29", text(first, R.id.myInvest_rate));
		assertEquals("6个月", text(first, R.id.myInvest_time));
		// The invest date is the Unix create time as a day, while the repay line shows the
		// repay-date string as given.
		assertEquals("投资时间：2015-03-02", text(first, R.id.investTime));
		assertEquals("还款时间：2015-06-02", text(first, R.id.backTime));
		assertEquals(View.GONE, first.findViewById(R.id.myInvest_yufabu).getVisibility());
		// The second deal has status 6, which shows the pre-release image and hides the
		// projectlist block.
		assertEquals(View.VISIBLE, second.findViewById(R.id.myInvest_yufabu).getVisibility());
		assertEquals(View.GONE, second.findViewById(R.id.projectlist).getVisibility());
		// a row without a deal name is left unbound and hidden, also when recycled
		assertEquals("", text(listView.getChildAt(2), R.id.myInvest_name));
		// Recycling the first row for the unnamed deal must hand back the same view, only hidden.
		// Binding a named deal into it afterwards must make it visible again.
		assertSame(first, adapter.getView(2, first, listView));
		assertEquals(View.INVISIBLE, first.getVisibility());
		adapter.getView(1, first, listView);
		assertEquals(View.VISIBLE, first.getVisibility());
		// After the rebind, the image view of the recycled row still receives the blue picture.
		assertEquals(Color.BLUE, loadedColour(first, R.id.myInvest_type));
	}

	@Test
	public void repaymentLabelFollowsTypeBestDebtThenNew() {
		// type_id, is_best, is_debt, is_new, label
		String[][] cases = { { "4", "1", "1", "0", "按日付息" }, { "4", "0", "0", "0", "等额本息" },
				{ "1", "0", "1", "0", "灵活转让" }, { "1", "1", "0", "0", "按日付息" },
				{ "1", "0", "2", "0", "灵活转让" }, { "4", "1", "0", "1", "按月付息" } };
		// Each case goes through both adapters, which must agree. Per the table, is_new 1 gives
		// 按月付息 even for type 4 with is_best 1. Otherwise, type 4 gives 按日付息 with is_best 1 (even
		// with is_debt 1) and 等额本息 without it. Type 1 gives 灵活转让 for is_debt 1 or 2, and 按日付息 for
		// is_best 1.
		for (String[] c : cases) {
			View row = new ProjectListAdapter(Arrays.asList(project("10", "1", "1", c[0], c[1], c[2], c[3])),
					activity).getView(0, null, listView);
			// The case array is the failure message, so a failing row names its inputs.
			assertEquals(Arrays.toString(c), c[4], text(row, R.id.tv_p_f_i_fs));
			row = new MyInvestListAdapter(Arrays.asList(deal("车贷", "1", 0, "1", c[0], c[1], c[2], c[3])),
					activity).getView(0, null, listView);
			assertEquals(Arrays.toString(c), c[4], text(row, R.id.myInvest_fs));
		}
	}

	@Test
	public void recycledRowSwapsPreReleaseImageBackToRing() {
		ProjectListAdapter adapter = new ProjectListAdapter(Arrays.asList(
				project("10", "1", "6", "4", "1", "0", "0"), project("12", "1", "1", "4", "1", "0", "0")), activity);
		// getView with null builds a fresh row. Passing that row back for a status-1 project must
		// reuse it and restore the ring after status 6, so the adapter has to set both
		// visibilities on every bind.
		View row = adapter.getView(0, null, listView);
		assertSame(row, adapter.getView(1, row, listView));
		assertEquals("12", text(row, R.id.project_rate));
		assertEquals(View.VISIBLE, row.findViewById(R.id.projectlist_rpb).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.iv_item_p_yufabu).getVisibility());
	}

	@Test
	public void ringDrawsProgressOutOfAHundredAndEmptyAsZero() {
		// Progress is 50, an empty string and null. The last two must draw as 0 instead of
		// throwing.
		ProjectListAdapter adapter = new ProjectListAdapter(Arrays.asList(project("10", "50", "1", "4", "1", "0", "0"),
				project("10", "", "1", "4", "1", "0", "0"), project("10", null, "1", "4", "1", "0", "0")), activity);
		Bitmap half = render(row(adapter, 0).findViewById(R.id.projectlist_rpb));
		int size = half.getWidth();
		// At 50% the arc covers the right half, so a pixel 3 px inside the right edge at mid
		// height is orange. A pixel 2 px inside the left edge is the grey ring. Both land on the
		// stroke, which is a tenth of the width thick, as long as the view is wider than 30 px.
		assertEquals(ORANGE, half.getPixel(size - 3, size / 2));
		assertEquals(Color.LTGRAY, half.getPixel(2, size / 2));
		int text = 0;
		// Counts non-transparent pixels across the middle third of the centre row, clear of the
		// ring, where only the percent text is drawn.
		for (int x = size / 3; x < size * 2 / 3; x++) {
			text += half.getPixel(x, size / 2) == 0 ? 0 : 1;
		}
		assertTrue("percent text", text > 0);
		for (int i = 1; i <= 2; i++) {
			Bitmap empty = render(listView.getChildAt(i).findViewById(R.id.projectlist_rpb));
			// The top of the ring is where the arc starts, so grey there means no progress was
			// drawn. This reuses the first ring's size, so the rows must lay out the same.
			assertEquals(Color.LTGRAY, empty.getPixel(size / 2, 2));
		}
	}

	@Test
	public void dealLoadRowsShowUserMoneyAndTime() {
		// The second deal is built directly, with mostly empty strings and a null image; only its
		// user and time are checked.
		DealLoadsAdapter adapter = new DealLoadsAdapter(Arrays.asList(deal("车贷", "500", 0, "1", "4", "1", "0", "0"),
				new DealLoad("李四", "800", "1425349200", "1", "车贷", 0, null, "", "1", "", "", "", "", "", "", "")),
				activity);
		View first = row(adapter, 0);
		assertEquals("张三", text(first, R.id.tzjl_yhm));
		assertEquals("500", text(first, R.id.tzjl_tzje));
		// The create time is shown with seconds. The second deal, 86400 seconds later, falls on
		// 2015-03-03 at the same clock time.
		assertEquals("2015-03-02 10:20:00", text(first, R.id.tzjl_tzsj));
		assertEquals("李四", text(listView.getChildAt(1), R.id.tzjl_yhm));
		assertEquals("2015-03-03 10:20:00", text(listView.getChildAt(1), R.id.tzjl_tzsj));
	}

	@Test
	public void investmentManagementRowsShowStatusByRepay() {
		// isRepay 5, 0 and 1 must select the icons sucess, lcwzw and tzsb respectively.
		InvestmentManagementAdapter adapter = new InvestmentManagementAdapter(Arrays.asList(
				deal("车贷", "500", 5, "1", "4", "1", "0", "0"), deal("房贷", "600", 0, "1", "4", "1", "0", "0"),
				deal("房贷", "700", 1, "1", "4", "1", "0", "0")), activity);
		View first = row(adapter, 0);
		assertEquals("车贷", text(first, R.id.tv_ptrlv_item_i_m_title));
		assertEquals("2015-03-02 10:20:00", text(first, R.id.tv_ptrlv_item_i_m_createtime));
		assertEquals("500", text(first, R.id.tv_ptrlv_item_i_m_startmoney));
		assertTrue(shows(first.findViewById(R.id.iv_i_m_item).getBackground(), R.drawable.sucess));
		assertTrue(shows(listView.getChildAt(1).findViewById(R.id.iv_i_m_item).getBackground(), R.drawable.lcwzw));
		assertTrue(shows(listView.getChildAt(2).findViewById(R.id.iv_i_m_item).getBackground(), R.drawable.tzsb));
	}

	/**
	 * All records share one time and amount; only status and pay id vary, and the info text
	 * carries the pay id.
	 */
	private Data record(String status, String payId) {
		Data data = new Data();
		data.setLog_info("充值" + payId);
		data.setLog_time("1425262800");
		data.setMoney("100.00");
		data.setStatus(status);
		data.setPay_id(payId);
		return data;
	}

	@Test
	public void transactionRowsShowStatusAndPayIcon() {
		// Status 1 with pay id 1, then status 0 with pay id 2.
		TranscationRecordsAdapter adapter = new TranscationRecordsAdapter(Arrays.asList(record("1", "1"),
				record("0", "2")), activity);
		View first = row(adapter, 0);
		View second = listView.getChildAt(1);
		assertEquals("充值1", text(first, R.id.tv_ptrlv_item_t_r_loginfo));
		assertEquals("2015-03-02 10:20:00", text(first, R.id.tv_ptrlv_item_t_r_logtime));
		assertEquals("100.00", text(first, R.id.tv_ptrlv_item_t_r_money));
		// A successful record shows no status text but gets the sucess background, while status 0
		// shows 失败.
		assertEquals("", text(first, R.id.tv_ptrlv_item_t_r_status));
		assertTrue(shows(first.findViewById(R.id.status_bg).getBackground(), R.drawable.sucess));
		assertTrue(shows(first.findViewById(R.id.iv_ptrlv_tr_ischunzhied).getBackground(), R.drawable.chunzhisucess));
		assertEquals("失败", text(second, R.id.tv_ptrlv_item_t_r_status));
		assertTrue(shows(second.findViewById(R.id.iv_ptrlv_tr_ischunzhied).getBackground(), R.drawable.tixianchg));
	}

	@Test
	public void transactionStatusTextsAndPayIconsFollowTheirIds() {
		String[] payIds = { "3", "4", "5", "6", "7", "8" };
		// payIds[i] pairs with icons[i]: 3 gives touzi, 4 gives shouyi, 5 to 7 give jiang, and 8
		// gives huishoubj.
		int[] icons = { R.drawable.touzi, R.drawable.shouyi, R.drawable.jiang, R.drawable.jiang, R.drawable.jiang,
				R.drawable.huishoubj };
		// The seventh record, pay id 9, has no entry in those arrays and is bound separately
		// below.
		TranscationRecordsAdapter adapter = new TranscationRecordsAdapter(Arrays.asList(record("1", "3"),
				record("3", "4"), record("2", "5"), record("2", "6"), record("2", "7"), record("2", "8"),
				record("2", "9")), activity);
		View row = null;
		for (int i = 0; i < payIds.length; i++) {
			// The same row is passed back every time, so each binding must reset what the previous
			// one set.
			row = adapter.getView(i, row, listView);
			assertTrue(payIds[i], shows(row.findViewById(R.id.iv_ptrlv_tr_ischunzhied).getBackground(), icons[i]));
		}
		// The row now holds the sixth record, status 2. Status 3 gives ！流程未走完, which is checked on
		// a fresh row at the end.
		assertEquals("！审核未通过", text(row, R.id.tv_ptrlv_item_t_r_status));
		// a recycled row loses the success mark, and an unknown pay id shows no icon
		assertNull(row.findViewById(R.id.status_bg).getBackground());
		row = adapter.getView(6, row, listView);
		assertNull(row.findViewById(R.id.iv_ptrlv_tr_ischunzhied).getBackground());
		assertEquals("！流程未走完", text(adapter.getView(1, null, listView), R.id.tv_ptrlv_item_t_r_status));
	}

	@Test
	public void spinnerRowsShowEachValuesImage() {
		Spinner spinner = new Spinner(activity);
		activity.setContentView(spinner);
		spinner.setAdapter(new MeCZHFSpinnerAdapter(Arrays.asList(new SpinnerValue(R.drawable.touzi),
				new SpinnerValue(R.drawable.jiang)), activity));
		spinner.setSelection(1);
		// Idling lets the spinner lay out the selected item's view after setSelection.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(spinner.getSelectedView().findViewById(R.id.iv_me_cz_hftx_spinner).getBackground(),
				R.drawable.jiang));
	}
}
