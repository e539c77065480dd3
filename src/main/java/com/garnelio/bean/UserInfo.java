/*
 * Bundles an account summary: a status and error message alongside a greeting, several money
 * figures, two date strings, the real name, a head image URL and two flags. All fourteen values
 * are Strings stored as given. The class only holds them, and since it is Serializable and is
 * passed whole, every field must stay serializable.
 */
package com.garnelio.bean;

import java.io.Serializable;

public class UserInfo implements Serializable{

	private String status ;
	private String Error_msg ;
	private String greetings;
	private String allmoney;
	private String money;
	private String yesterday;
	private String earned;
	private String freeze;
	private String yearMonth;
	private String monthDay;
	private String realName;
	private String headUrl;
	private String is_first_carry;
	private String is_invest;

	/**
	 * Declared after the fields, which has no effect; keeping it at 1 keeps UserInfo objects
	 * serialized earlier readable.
	 */
	private static final long serialVersionUID = 1L;
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	public String getStatus() {
		return status;
	}


	public void setStatus(String status) {
		this.status = status;
	}


	public String getError_msg() {
		return Error_msg;
	}


	/**
	 * The field Error_msg differs from the parameter only by its capital letter, so the plain
	 * assignment reaches the field; renaming the parameter to Error_msg would make the line assign
	 * it to itself.
	 */
	public void setError_msg(String error_msg) {
		Error_msg = error_msg;
	}


	public String getGreetings() {
		return greetings;
	}


	public void setGreetings(String greetings) {
		this.greetings = greetings;
	}


	public String getAllmoney() {
		return allmoney;
	}


	public void setAllmoney(String allmoney) {
		this.allmoney = allmoney;
	}


	public String getMoney() {
		return money;
	}


	public void setMoney(String money) {
		this.money = money;
	}


	public String getYesterday() {
		return yesterday;
	}


	public void setYesterday(String yesterday) {
		this.yesterday = yesterday;
	}


	public String getEarned() {
		return earned;
	}


	public void setEarned(String earned) {
		this.earned = earned;
	}


	public String getFreeze() {
		return freeze;
	}


	public void setFreeze(String freeze) {
		this.freeze = freeze;
	}


	public String getYearMonth() {
		return yearMonth;
	}


	public void setYearMonth(String yearMonth) {
		this.yearMonth = yearMonth;
	}


	public String getMonthDay() {
		return monthDay;
	}


	public void setMonthDay(String monthDay) {
		this.monthDay = monthDay;
	}


	public String getRealName() {
		return realName;
	}


	public void setRealName(String realName) {
		this.realName = realName;
	}


	public String getHeadUrl() {
		return headUrl;
	}


	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}


	public String getIs_first_carry() {
		return is_first_carry;
	}


	public void setIs_first_carry(String is_first_carry) {
		this.is_first_carry = is_first_carry;
	}


	public String getIs_invest() {
		return is_invest;
	}


	public void setIs_invest(String is_invest) {
		this.is_invest = is_invest;
	}


	/**
	 * Fourteen String parameters taken by position in field order, status first and is_invest
	 * last, so swapped arguments compile unnoticed.
	 */
	public UserInfo(String status, String error_msg, String greetings,
			String allmoney, String money, String yesterday, String earned,
			String freeze, String yearMonth, String monthDay, String realName,
			String headUrl, String is_first_carry, String is_invest) {
		super();
		this.status = status;
		Error_msg = error_msg;
		this.greetings = greetings;
		this.allmoney = allmoney;
		this.money = money;
		this.yesterday = yesterday;
		this.earned = earned;
		this.freeze = freeze;
		this.yearMonth = yearMonth;
		this.monthDay = monthDay;
		this.realName = realName;
		this.headUrl = headUrl;
		this.is_first_carry = is_first_carry;
		this.is_invest = is_invest;
	}


	/**
	 * Leaves every field null until its setter runs.
	 */
	public UserInfo() {
		super();
	}
	
	
}
