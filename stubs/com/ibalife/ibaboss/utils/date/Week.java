// Stand-in for com.ibalife.ibaboss.utils.date.Week (a date-utility library no registry serves): the days of the week
package com.ibalife.ibaboss.utils.date;

public enum Week {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY
}
