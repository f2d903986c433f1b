/*
 * Calls ReportSDK.InitSDK with this activity after the base onCreate, so later bridge calls have
 * it as their context.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's activity: starts the analytics bridge. The engine's own activity class is not rebuilt.
 */
public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ReportSDK.InitSDK(this);
	}
}
