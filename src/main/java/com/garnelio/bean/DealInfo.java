/*
 * Carries the descriptive text of one deal as eleven String fields, from its id through
 * risk-control and status text. It can be built empty, leaving every field null until the setters
 * run, or filled at once through the eleven-argument constructor. It only stores and returns
 * values, and because it is Serializable, every field travels with it.
 */
package com.garnelio.bean;

import java.io.Serializable;

public class DealInfo implements Serializable {

	/**
	 * Kept at 1 so that serialized DealInfo objects stay readable as long as the fields do not
	 * change in an incompatible way.
	 */
	private static final long serialVersionUID = 1L;

	private String deal_id;        //项目ID
	private String description;   //项目描述
	private String purpose;      //借款目的
	private String payment;      //还款来源
	private String company_info;  //公司介绍  企业简介
	private String business  ;   //创业项目简介
	private String agency_info_brief;  //机构介绍 担保公司简介
	private String sub_name;          //借款公司
	private String risk_control_info;    //风控保障
	private String manage_status;   //管理状态
	private String deal_status;   //deal_status



	public String getDeal_id() {
		return deal_id;
	}
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getPurpose() {
		return purpose;
	}
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	public String getPayment() {
		return payment;
	}
	public void setPayment(String payment) {
		this.payment = payment;
	}
	public String getCompany_info() {
		return company_info;
	}
	public void setCompany_info(String company_info) {
		this.company_info = company_info;
	}
	public String getBusiness() {
		return business;
	}
	public void setBusiness(String business) {
		this.business = business;
	}
	public String getAgency_info_brief() {
		return agency_info_brief;
	}
	public void setAgency_info_brief(String agency_info_brief) {
		this.agency_info_brief = agency_info_brief;
	}
	public String getSub_name() {
		return sub_name;
	}
	public void setSub_name(String sub_name) {
		this.sub_name = sub_name;
	}
	public String getRisk_control_info() {
		return risk_control_info;
	}
	public void setRisk_control_info(String risk_control_info) {
		this.risk_control_info = risk_control_info;
	}
	public String getManage_status() {
		return manage_status;
	}
	public void setManage_status(String manage_status) {
		this.manage_status = manage_status;
	}
	public String getDeal_status() {
		return deal_status;
	}
	public void setDeal_status(String deal_status) {
		this.deal_status = deal_status;
	}


	/**
	 * All eleven parameters are Strings taken by position in field order, deal_id first and
	 * deal_status last, so the compiler cannot catch two swapped arguments; check the order when
	 * adding or moving a field.
	 */
	public DealInfo(String deal_id, String description, String purpose,
			String payment, String company_info, String business, String agency_info_brief,
			String sub_name, String risk_control_info, String manage_status,
			String deal_status) {
		this.deal_id = deal_id;
		this.description = description;
		this.purpose = purpose;
		this.payment = payment;
		this.company_info = company_info;
		this.business = business;
		this.agency_info_brief = agency_info_brief;
		this.sub_name = sub_name;
		this.risk_control_info = risk_control_info;
		this.manage_status = manage_status;
		this.deal_status = deal_status;
	
	}
	/**
	 * Leaves each field null, so callers must use the setters or allow for null from every getter.
	 */
	public DealInfo(){
		
	}

}
