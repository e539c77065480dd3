/*
 * Represents one project listing: id, count and money amounts, name and icon, agency name and
 * image, rate and repayment timing, progress, status, minimum loan and marker flags. Every value
 * is a String, so amounts and percentages reach callers as text. The seventeen-argument
 * constructor fills most fields, while start_time, is_best, is_debt and agency_imgurl are set only
 * through their setters.
 */
package com.garnelio.bean;

import java.io.Serializable;

public class Project implements Serializable{


	/**
	 * Serialized Project objects stay readable only while this stays 1 and the fields remain
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	private String deal_id;
	private String count;
	private String load_money;
	private String need_money;
	private String name;
	private String icon;
	private String agency_info_name;
	private String rate;
	private String repay_time;
	private String borrow_amount;
	private String qixi;
	private String huantime;
	private String progress_point;
	private String deal_status;
	private String min_loan_money;
	private String type_id;
	private String is_new;
	private String start_time;
	/**
	 * These accessors come before the declarations of is_best and is_debt below; inside methods
	 * Java allows a field to be used before it is declared, so this order changes nothing.
	 */
	public String getIs_best() {
		return is_best;
	}
	public void setIs_best(String is_best) {
		this.is_best = is_best;
	}
	public String getIs_debt() {
		return is_debt;
	}
	public void setIs_debt(String is_debt) {
		this.is_debt = is_debt;
	}
	/**
	 * These three fields, and start_time, appear in neither constructor, so they stay null until a
	 * setter is called.
	 */
	private String is_best;
	private String is_debt;
	private String agency_imgurl;
	public String getAgency_imgurl() {
		return agency_imgurl;
	}
	public void setAgency_imgurl(String agency_imgurl) {
		this.agency_imgurl = agency_imgurl;
	}

	public String getDeal_id() {
		return deal_id;
	}
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public String getLoad_money() {
		return load_money;
	}
	public void setLoad_money(String load_money) {
		this.load_money = load_money;
	}
	public String getNeed_money() {
		return need_money;
	}
	public void setNeed_money(String need_money) {
		this.need_money = need_money;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getAgency_info_name() {
		return agency_info_name;
	}
	public void setAgency_info_name(String agency_info_name) {
		this.agency_info_name = agency_info_name;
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
	public String getBorrow_amount() {
		return borrow_amount;
	}
	public void setBorrow_amount(String borrow_amount) {
		this.borrow_amount = borrow_amount;
	}
	public String getQixi() {
		return qixi;
	}
	public void setQixi(String qixi) {
		this.qixi = qixi;
	}
	public String getHuantime() {
		return huantime;
	}
	public void setHuantime(String huantime) {
		this.huantime = huantime;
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
	public String getMin_loan_money() {
		return min_loan_money;
	}
	public void setMin_loan_money(String min_loan_money) {
		this.min_loan_money = min_loan_money;
	}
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
	public String getStart_time() {
		return start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	
	
	/**
	 * All seventeen parameters are Strings taken by position, matching the field declarations from
	 * deal_id to is_new. A swap compiles without error, and start_time, is_best, is_debt and
	 * agency_imgurl are still null after this call.
	 */
	public Project(String deal_id, String count, String load_money,
			String need_money, String name, String icon,
			String agency_info_name, String rate, String repay_time,
			String borrow_amount, String qixi, String huantime,
			String progress_point, String deal_status, String min_loan_money,
			String type_id, String is_new) {
	
		this.deal_id = deal_id;
		this.count = count;
		this.load_money = load_money;
		this.need_money = need_money;
		this.name = name;
		this.icon = icon;
		this.agency_info_name = agency_info_name;
		this.rate = rate;
		this.repay_time = repay_time;
		this.borrow_amount = borrow_amount;
		this.qixi = qixi;
		this.huantime = huantime;
		this.progress_point = progress_point;
		this.deal_status = deal_status;
		this.min_loan_money = min_loan_money;
		this.type_id = type_id;
		this.is_new = is_new;
	}

	
	/**
	 * Leaves all twenty-one fields null.
	 */
	public Project() {
		super();
	}


	
	
	
}
