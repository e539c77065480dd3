/*
 * Holds one reply record: a status, an error message, a total, one DealInfo, and lists of
 * DealLoad, Project, Data and String entries. Every field starts null and is filled only through
 * its setter. Each getter returns the stored reference itself, so changes made to a returned list
 * show up in this object.
 */
package com.garnelio.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Deal implements Serializable {

	/**
	 * Fixed at 1; changing it makes Deal objects serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	private String status;

	private String Error_msg;
	private String TotalLiXi;
	private List<DealLoad> dealLoad;
	private DealInfo dealInfo;
	private List<Project> deals;
	private List<Data> data;
	private ArrayList<String> list;
	public ArrayList<String> getList() {
		return list;
	}
	public void setList(ArrayList<String> list) {
		this.list = list;
	}
	public List<Data> getData() {
		return data;
	}
	public void setData(List<Data> data) {
		this.data = data;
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
	 * The parameter differs from the field Error_msg only by its capital letter, so this
	 * assignment reaches the field without this.
	 */
	public void setError_msg(String error_msg) {
		Error_msg = error_msg;
	}
	public List<Project> getDeals() {
		return deals;
	}
	public void setDeals(List<Project> deals) {
		this.deals = deals;
	}
	public DealInfo getDealInfo() {
		return dealInfo;
	}
	public void setDealInfo(DealInfo dealInfo) {
		this.dealInfo = dealInfo;
	}
	public List<DealLoad> getDealLoad() {
		return dealLoad;
	}
	public void setDealLoad(List<DealLoad> dealLoad) {
		this.dealLoad = dealLoad;
	}
	public String getTotalLiXi() {
		return TotalLiXi;
	}
	public void setTotalLiXi(String totalLiXi) {
		TotalLiXi = totalLiXi;
	}
	
	}
