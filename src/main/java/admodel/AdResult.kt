package admodel

/**
 * What a show request came to. The handlers read the ordinal: 2 = the ad is showing,
 * 4 and 5 = no ad could be shown (try another), 0, 1 and 3 = go on.
 */
enum class AdResult { Dismiss, ShowingOther, Showing, ShowOnBg, Limit, Failure }
