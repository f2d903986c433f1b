// Stand-in for TalkingData's SDK, which no registry serves: it sends nothing and logs each call
// with every argument (an event's map as JSON) under the tag "TalkingData".
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

public class TalkingDataSDK {
	public static final String TAG = "TalkingData";

	public static void init(Context context, String appId, String channelId, String custom){
		Log.i(TAG, "init " + context + " " + appId + " " + channelId + " " + custom);
	}

	public static void onEvent(Context context, String eventId, double value, Map<String,Object> data){
		Log.i(TAG, "onEvent " + context + " " + eventId + " " + value + " " + new JSONObject(data));
	}

	public static void onLogin(String accountId, TalkingDataProfile profile){
		Log.i(TAG, "onLogin " + accountId + " " + profile);
	}

	public static void onRegister(String accountId, TalkingDataProfile profile, String invitationCode){
		Log.i(TAG, "onRegister " + accountId + " " + profile + " " + invitationCode);
	}

	public static void onProfileUpdate(TalkingDataProfile profile){
		Log.i(TAG, "onProfileUpdate " + profile);
	}
}
