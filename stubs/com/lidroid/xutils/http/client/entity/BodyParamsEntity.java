// Stand-in for xUtils 2 (not served by any registry): only what this app calls.
package com.lidroid.xutils.http.client.entity;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

import java.util.List;

/**
 * A form body: the pairs url-encoded in the given charset, encoded by httpclient.
 */
public class BodyParamsEntity extends StringEntity {

	public BodyParamsEntity(List<NameValuePair> params, String charset) {
		super(URLEncodedUtils.format(params, charset),
				ContentType.create(URLEncodedUtils.CONTENT_TYPE, charset));
	}
}
