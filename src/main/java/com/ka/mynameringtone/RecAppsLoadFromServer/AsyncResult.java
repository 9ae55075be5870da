/*
 * Callback contract that delivers a JSONObject result to its implementer.
 */
package com.ka.mynameringtone.RecAppsLoadFromServer;

import org.json.JSONObject;

public interface AsyncResult {
	public void onResult(JSONObject object);
}
