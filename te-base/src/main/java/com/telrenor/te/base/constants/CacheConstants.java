/*
 * Names of two caches: toll station search results and configuration.
 */
package com.telrenor.te.base.constants;

public class CacheConstants {

	public static final String TOLL_STATION_SEARCH_RESULT_CACHE = "tollStationSearchResultCache";

	public static final String CONFIGURATION_CACHE = "configurationCache";

}
