package com.garnelio.bean;

import java.io.Serializable;

/**
 * The signed-in user, handed from page to page in a Bundle.
 */
public class User implements Serializable {

	/**
	 * Kept at 1 so that stored instances still deserialize after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

}
