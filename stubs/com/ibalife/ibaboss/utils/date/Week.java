package com.ibalife.ibaboss.utils.date;

/** Stand-in for the date library's day-of-week type (the library is not served): the seven days. */
public enum Week {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
