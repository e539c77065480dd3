/*
 * Converts a Unix timestamp in seconds, given as a string, into a date string in the default time
 * zone. getMounth returns yyyy-MM-dd and getDate returns yyyy-MM-dd HH:mm:ss. Input that does not
 * parse as a long, including an empty string or null, yields "".
 */
package com.garnelio.utils;

import java.text.SimpleDateFormat;

public class UnixDateUtils {

	/**
	 * 用于转换Unix时间戳为Data字符串数据
	 */
	public static String getMounth(String unixDate) {

		SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd");
		String date = "";
		long unixLong = 0;

		try {
			// Converts seconds to milliseconds: "1500000000" becomes 1500000000000.
			unixLong = Long.parseLong(unixDate) * 1000;
		} catch (Exception ex) {
			System.out.println("String转换Long错误，请确认数据可以转换！");
			return date;
		}
		try {
			date = fm.format(unixLong);
		} catch (Exception ex) {
			System.out.println("String转换Date错误，请确认数据可以转换！");
		}
		return date;
	}

	public static String getDate(String unixDate) {
		SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = "";
		long unixLong = 0;

		try {
			unixLong = Long.parseLong(unixDate) * 1000;
		} catch (Exception ex) {
			System.out.println("String转换Long错误，请确认数据可以转换！");
			return date;
		}
		try {
			date = fm.format(unixLong);
		} catch (Exception ex) {
			System.out.println("String转换Date错误，请确认数据可以转换！");
		}
		return date;
	}
}
