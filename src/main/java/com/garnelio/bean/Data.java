/*
 * A serializable transaction record whose five fields are all strings. As the tests fill it,
 * log_time is a Unix time in seconds, money is decimal text, and status and pay_id are small
 * numeric codes. The transaction adapter turns those codes into status text and icons.
 */
package com.garnelio.bean;

import java.io.Serializable;

/**
 * One transaction record. Status and pay id are held as strings, so compare them with equals.
 */
public class Data implements Serializable {

	/**
	 * Kept at 1 so that stored instances still deserialize after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	private String log_info;
	private String log_time;
	private String money;
	private String status;
	private String pay_id;
	public String getLog_info() {
		return log_info;
	}
	public void setLog_info(String log_info) {
		this.log_info = log_info;
	}
	public String getLog_time() {
		return log_time;
	}
	public void setLog_time(String log_time) {
		this.log_time = log_time;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getPay_id() {
		return pay_id;
	}
	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}

}
