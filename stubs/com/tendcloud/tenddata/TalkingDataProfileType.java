// Stand-in for TalkingData's SDK, which no registry serves: only what ReportSDK uses.
package com.tendcloud.tenddata;

public enum TalkingDataProfileType {
	ANONYMOUS
}
