/*
 * Reads a text file of bridge calls, one per line as a method name, a space and its single String
 * argument, and invokes each on ReportSDK as a static method. A call that throws prints its
 * cause's message and the run goes on.
 */
package org.cocos2dx.javascript;

import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the engine's part: starts the app, then makes each bridge call of the file named by -Dcalls. */
@RunWith(RobolectricTestRunner.class)
public class ReportSDKExample {
	@Test
	public void run() throws Exception {
		// Sends log output, including the SDK stub's call lines, to standard output.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AppActivity.class).setup();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))){
			// A line with no space makes indexOf return -1, so substring throws and ends the run,
			// as does a name that getMethod cannot find.
			String name = line.substring(0, line.indexOf(' '));
			try {
				ReportSDK.class.getMethod(name, String.class).invoke(null, line.substring(name.length() + 1));
			} catch (InvocationTargetException e){
				System.out.println(name + " failed: " + e.getCause().getMessage());
			}
		}
	}
}
