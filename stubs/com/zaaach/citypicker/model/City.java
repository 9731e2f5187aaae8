// Stands in for CityPicker by zaaach (com.zaaach.citypicker), not served by Maven Central:
// a city: name, whether the app serves it ("open"), the text it is sorted and grouped by, and its
// code.
package com.zaaach.citypicker.model;

public class City {
    private final String name;
    private final String open;
    private final String pinyin;
    private final String code;

    public City(String name, String open, String pinyin, String code) {
        this.name = name;
        this.open = open;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getOpen() {
        return open;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }

    /** The index group: the upper-cased first letter of the sort text, or "#". */
    public String getSection() {
        if (pinyin == null || pinyin.isEmpty()) return "#";
        String first = pinyin.substring(0, 1);
        return Character.isLetter(first.charAt(0)) ? first.toUpperCase() : "#";
    }
}
