/*
 * Callback that receives a connection state as a single boolean flag.
 */
package com.garnelio.utils;

public interface OnConnectionChangedListener
{
	public void onConnectionChanged(boolean connected);
}
