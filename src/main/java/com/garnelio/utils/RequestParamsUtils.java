/*
 * Wraps name-value pairs in an xUtils request whose body is a form entity encoded as gb2312, so
 * the pairs are sent in that charset.
 */
package com.garnelio.utils;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.entity.BodyParamsEntity;

import java.util.List;

import org.apache.http.NameValuePair;

public class RequestParamsUtils {
	public RequestParams HttpParams(List<NameValuePair> nameValuePairs) {
		RequestParams params = new RequestParams();
		BodyParamsEntity entity = new BodyParamsEntity(nameValuePairs, "gb2312");
		params.setBodyEntity(entity);
		return params;
	}
}
