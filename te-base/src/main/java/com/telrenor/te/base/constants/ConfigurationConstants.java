/*
 * Configuration lookup keys for toll station share text, search result limit and search max
 * distance, with default values for each.
 */
package com.telrenor.te.base.constants;

public class ConfigurationConstants {

	public static final String TOLL_STATION_SHARE_TEXT = "toll.station.share.text";

	public static final String TOLL_STATION_SEARCH_RESULT_LIMIT = "toll.station.search.result.limit";

	public static final String TOLL_STATION_SEARCH_MAX_DISTANCE = "toll.station.search.max.distance";

	public static final Integer DEFAULT_TOLL_STATION_SEARCH_RESULT_LIMIT = 10;

	public static final Integer DEFAULT_TOLL_STATION_SEARCH_MAX_DISTANCE = 50;

	/**
	 * Format template with three %s placeholders, filled in order by String.format arguments.
	 */
	public static final String DEFAULT_TOLL_STATION_SHARE_TEXT = "Use %s toll pump at %s to fill diesel in your truck. "
			+ "Click on link to locate pump in Maps. %s";

}
