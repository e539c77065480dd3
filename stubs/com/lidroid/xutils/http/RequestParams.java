// Stand-in for xUtils 2 (not served by any registry): only what this app calls.
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

/**
 * The parameters of one request; here only its body.
 */
public class RequestParams {
	private HttpEntity bodyEntity;

	public void setBodyEntity(HttpEntity bodyEntity) {
		this.bodyEntity = bodyEntity;
	}

	public HttpEntity getEntity() {
		return bodyEntity;
	}
}
