/*
 * Forwards analytics calls from the game to the TalkingData SDK, each taking a JSON string that is
 * parsed with org.json. InitSDK must run first: it stores the Activity in the static field act,
 * which SendEvent later passes to the SDK. SendEvent reports a named event with its string
 * parameters. The three user methods build an anonymous profile from up to ten optional property
 * keys and report a login, a registration or a profile update. Any malformed JSON, or a required
 * key that is absent, throws JSONException back to the caller before the SDK call is made.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.tendcloud.tenddata.TalkingDataProfile;
import com.tendcloud.tenddata.TalkingDataProfileType;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportSDK {
	/**
	 * Channel name handed to the SDK once, in InitSDK.
	 */
	private static final String channelID = "TapTap";
	private static final String tdAppID = "YOUR_TALKINGDATA_APP_ID";
	/**
	 * Written only by UserLogin and kept for the life of the process; UserRegister uses its own
	 * local copy and never touches this field.
	 */
	private static String accountId;
	/**
	 * Stays null until InitSDK runs, so a SendEvent call made earlier passes null to onEvent.
	 */
	public static Activity act = null;


	public static void InitSDK(Activity activity){
		act = activity;
		TalkingDataSDK.init(act, tdAppID, channelID, null);
		Log.i("[TDCTR]:","Init Success");
	}

	/**
	 * Expects a required "id" and an optional "params" object, e.g.
	 * {"id":"win","params":{"stage":"3"}} sends event "win" with map {stage="3"}; with no "params"
	 * key the map stays empty.
	 */
	public static void SendEvent(String data) throws JSONException {
		JSONObject obj = new JSONObject(data);
		Map<String,Object> eventData = new HashMap<>();
		if (obj.has("params")){
			JSONObject params =  obj.getJSONObject("params");
			Iterator<?> it = params.keys();
			while (it.hasNext()){
				String key = it.next().toString();
				// Each value is read with getString, so the map holds only strings.
				eventData.put(key, params.getString(key));
			}
		}

		// The id is read only after params are copied, so a missing id still throws here and no
		// event is sent.
		TalkingDataSDK.onEvent(act,obj.getString("id"),0,eventData);

	}

	/**
	 * Properties property1 to property10 are each optional and set only when present; "accountId"
	 * is required.
	 */
	public static void UserLogin(String data) throws JSONException {
		JSONObject obj = new JSONObject(data);
		TalkingDataProfile profile = TalkingDataProfile.createProfile();
		profile.setType(TalkingDataProfileType.ANONYMOUS);

		if (obj.has("property1")){
			profile.setProperty1(obj.getString("property1"));
		}

		if (obj.has("property2")){
			profile.setProperty2(obj.getString("property2"));
		}
		if (obj.has("property3")){
			profile.setProperty3(obj.getString("property3"));
		}
		if (obj.has("property4")){
			profile.setProperty4(obj.getString("property4"));
		}
		if (obj.has("property5")){
			profile.setProperty5(obj.getString("property5"));
		}
		if (obj.has("property6")){
			profile.setProperty6(obj.getString("property6"));
		}
		if (obj.has("property7")){
			profile.setProperty7(obj.getString("property7"));
		}
		if (obj.has("property8")){
			profile.setProperty8(obj.getString("property8"));
		}
		if (obj.has("property9")){
			profile.setProperty9(obj.getString("property9"));
		}
		if (obj.has("property10")){
			profile.setProperty10(obj.getString("property10"));
		}

		// Read after the profile is built, so a missing accountId throws before onLogin and leaves
		// the previous stored value unchanged.
		accountId = obj.getString("accountId");
		TalkingDataSDK.onLogin(accountId,profile);


	}

	/**
	 * Same property handling as UserLogin, but the account id stays local and is passed to
	 * onRegister in two argument positions.
	 */
	public static void UserRegister(String data) throws JSONException {
		JSONObject obj = new JSONObject(data);
		TalkingDataProfile profile = TalkingDataProfile.createProfile();
		profile.setType(TalkingDataProfileType.ANONYMOUS);
		if (obj.has("property1")){
			profile.setProperty1(obj.getString("property1"));
		}

		if (obj.has("property2")){
			profile.setProperty2(obj.getString("property2"));
		}
		if (obj.has("property3")){
			profile.setProperty3(obj.getString("property3"));
		}
		if (obj.has("property4")){
			profile.setProperty4(obj.getString("property4"));
		}
		if (obj.has("property5")){
			profile.setProperty5(obj.getString("property5"));
		}
		if (obj.has("property6")){
			profile.setProperty6(obj.getString("property6"));
		}
		if (obj.has("property7")){
			profile.setProperty7(obj.getString("property7"));
		}
		if (obj.has("property8")){
			profile.setProperty8(obj.getString("property8"));
		}
		if (obj.has("property9")){
			profile.setProperty9(obj.getString("property9"));
		}
		if (obj.has("property10")){
			profile.setProperty10(obj.getString("property10"));
		}
		String accountId_new = obj.getString("accountId");
		TalkingDataSDK.onRegister(accountId_new, profile, accountId_new);

	}

	/**
	 * Needs no account id; only the properties present in the JSON are set on the profile before
	 * onProfileUpdate is called.
	 */
	public static void UserUpdateInfo(String data) throws JSONException {
		JSONObject obj = new JSONObject(data);
		TalkingDataProfile profile = TalkingDataProfile.createProfile();
		profile.setType(TalkingDataProfileType.ANONYMOUS);
		if (obj.has("property1")){
			profile.setProperty1(obj.getString("property1"));
		}

		if (obj.has("property2")){
			profile.setProperty2(obj.getString("property2"));
		}
		if (obj.has("property3")){
			profile.setProperty3(obj.getString("property3"));
		}
		if (obj.has("property4")){
			profile.setProperty4(obj.getString("property4"));
		}
		if (obj.has("property5")){
			profile.setProperty5(obj.getString("property5"));
		}
		if (obj.has("property6")){
			profile.setProperty6(obj.getString("property6"));
		}
		if (obj.has("property7")){
			profile.setProperty7(obj.getString("property7"));
		}
		if (obj.has("property8")){
			profile.setProperty8(obj.getString("property8"));
		}
		if (obj.has("property9")){
			profile.setProperty9(obj.getString("property9"));
		}
		if (obj.has("property10")){
			profile.setProperty10(obj.getString("property10"));
		}

		TalkingDataSDK.onProfileUpdate(profile);
	}
}
