// Stands in for jzxiang TimePickerDialog (com.jzxiang.pickerview.data.Type), not served by Maven
// Central: which wheels the dialog shows.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH, YEAR
}
