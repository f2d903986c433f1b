/*
 * Checks the bridge through the SDK stub's log: each test builds a fresh activity, calls a
 * ReportSDK method with JSON text and compares the last line logged under the stub's tag. The
 * expected lines show how ReportSDK maps JSON onto the SDK calls: event params become strings,
 * only the properties present are set, and malformed or incomplete input throws JSONException
 * before anything is logged.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import com.tendcloud.tenddata.TalkingDataSDK;
import java.util.List;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReportSDKTest {
	private AppActivity activity;

	@Before
	public void start(){
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private static List<ShadowLog.LogItem> calls(){
		return ShadowLog.getLogsForTag(TalkingDataSDK.TAG);
	}

	private static String last(){
		// Throws IndexOutOfBoundsException when nothing has been logged under the tag.
		return calls().get(calls().size() - 1).msg;
	}

	@Test
	public void startInitsTalkingDataWithTheActivity(){
		assertSame(activity, ReportSDK.act);
		// ReportSDK passes TapTap as the channel and null as the custom field.
		assertEquals("init " + activity + " YOUR_TALKINGDATA_APP_ID TapTap null", last());
	}

	@Test
	public void sendEventPassesIdAndParamsAsText() throws JSONException {
		ReportSDK.SendEvent("{\"id\":\"lvl\",\"params\":{\"n\":3,\"b\":true}}");
		String msg = last();
		// The event value is always 0.0 here, and the params map's key order in the JSON is not
		// fixed, so the keys are checked separately.
		assertTrue(msg, msg.startsWith("onEvent " + activity + " lvl 0.0 {"));
		// The number 3 and the boolean true arrive as the strings "3" and "true".
		assertTrue(msg, msg.contains("\"n\":\"3\"") && msg.contains("\"b\":\"true\""));
		ReportSDK.SendEvent("{\"id\":\"e\"}");
		// Without a params object the event carries an empty map.
		assertEquals("onEvent " + activity + " e 0.0 {}", last());
	}

	@Test
	public void badInputThrowsAndSendsNothing(){
		int before = calls().size();
		assertThrows(JSONException.class, () -> ReportSDK.SendEvent("{\"params\":{}}"));
		assertThrows(JSONException.class, () -> ReportSDK.UserLogin("{\"property1\":\"a\"}"));
		assertThrows(JSONException.class, () -> ReportSDK.UserUpdateInfo("{oops"));
		// The unchanged count shows that a failing call logged nothing.
		assertEquals(before, calls().size());
	}

	@Test
	public void userLoginSetsOnlyPresentProperties() throws JSONException {
		ReportSDK.UserLogin("{\"accountId\":\"u1\",\"property1\":\"a\",\"property10\":\"z\"}");
		// accountId goes to onLogin and is not a property, and properties missing from the JSON
		// stay unset.
		assertEquals("onLogin u1 ANONYMOUS {property1=a, property10=z}", last());
	}

	@Test
	public void userRegisterSendsAccountAsInvitationCode() throws JSONException {
		ReportSDK.UserRegister("{\"accountId\":\"u2\",\"property2\":\"b\"}");
		// The account id is also sent as the invitation code.
		assertEquals("onRegister u2 ANONYMOUS {property2=b} u2", last());
	}

	@Test
	public void userUpdateInfoNeedsNoAccount() throws JSONException {
		ReportSDK.UserUpdateInfo("{\"property5\":\"e\"}");
		assertEquals("onProfileUpdate ANONYMOUS {property5=e}", last());
	}
}
