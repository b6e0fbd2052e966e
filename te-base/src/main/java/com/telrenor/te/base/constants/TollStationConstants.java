/*
 * Shared strings for toll station distance display.
 */
package com.telrenor.te.base.constants;

public class TollStationConstants {

	public static final String TOLL_STATION_DISTANCE_DISPLAY_STRING = " km";

	/**
	 * One decimal place, e.g. 3.46 shows as 3.5.
	 */
	public static final String TOLL_STATION_DISTANCE_FORMAT = "#0.0";

	public static final String COMMA = ",";

}
