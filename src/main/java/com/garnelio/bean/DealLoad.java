/*
 * Describes one investment entry tied to a deal: who invested, how much and when, plus the deal's
 * name, icon, rate, progress, repayment timing and marker flags. Values are stored as given,
 * mostly as Strings, so any arithmetic on money, rate or progress_point needs parsing by the
 * caller. The class itself only stores and returns them.
 */
package com.garnelio.bean;

import java.io.Serializable;

public class DealLoad  implements Serializable{


	/**
	 * Changing this constant stops DealLoad objects serialized before the change from being read
	 * back.
	 */
	private static final long serialVersionUID = 1L;
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	private String user_name;
	private String money ;
	private String create_time;
	private String deal_id;
	private String deal_name;
	/**
	 * Being an int, it is 0 in an object made with the empty constructor, so by the meaning above
	 * it reads as not repaid until it is set to 1.
	 */
	private int is_repay;//0代表没有还款  1代表已经还款
	private String icon;
	private String progress_point;
	private String deal_status;
	private String huantime;
	private String rate;
	private String repay_time;
	private String type_id;
	/**
	 * is_new, is_debt and is_best are Strings, unlike the int is_repay, so a check on them
	 * compares text, and null means the field was never set.
	 */
	private String is_new;
	private String is_debt;
	private String is_best;
	public String getType_id() {
		return type_id;
	}
	public void setType_id(String type_id) {
		this.type_id = type_id;
	}
	public String getIs_new() {
		return is_new;
	}
	public void setIs_new(String is_new) {
		this.is_new = is_new;
	}
	public String getIs_debt() {
		return is_debt;
	}
	public void setIs_debt(String is_debt) {
		this.is_debt = is_debt;
	}
	public String getIs_best() {
		return is_best;
	}
	public void setIs_best(String is_best) {
		this.is_best = is_best;
	}
	public String getHuantime() {
		return huantime;
	}
	public void setHuantime(String huantime) {
		this.huantime = huantime;
	}
	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
	public String getRepay_time() {
		return repay_time;
	}
	public void setRepay_time(String repay_time) {
		this.repay_time = repay_time;
	}
	public String getDeal_id() {
		return deal_id;
	}
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	public String getDeal_name() {
		return deal_name;
	}
	public void setDeal_name(String deal_name) {
		this.deal_name = deal_name;
	}
	public int getIs_repay() {
		return is_repay;
	}
	public void setIs_repay(int is_repay) {
		this.is_repay = is_repay;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getProgress_point() {
		return progress_point;
	}
	public void setProgress_point(String progress_point) {
		this.progress_point = progress_point;
	}
	public String getDeal_status() {
		return deal_status;
	}
	public void setDeal_status(String deal_status) {
		this.deal_status = deal_status;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	/**
	 * Leaves every String null and is_repay at 0.
	 */
	public DealLoad() {
		super();
	}

	/**
	 * Sixteen positional arguments in the same order as the field declarations; only is_repay is
	 * an int, so swapped String arguments compile without error.
	 */
	public DealLoad(String user_name, String money, String create_time,
			String deal_id, String deal_name, int is_repay, String icon,
			String progress_point, String deal_status, String huantime,
			String rate, String repay_time, String type_id, String is_new,
			String is_debt, String is_best) {
		
		super();
		this.user_name = user_name;
		this.money = money;
		this.create_time = create_time;
		this.deal_id = deal_id;
		this.deal_name = deal_name;
		this.is_repay = is_repay;
		this.icon = icon;
		this.progress_point = progress_point;
		this.deal_status = deal_status;
		this.huantime = huantime;
		this.rate = rate;
		this.repay_time = repay_time;
		this.type_id = type_id;
		this.is_new = is_new;
		this.is_debt = is_debt;
		this.is_best = is_best;
	}
	
	
}
