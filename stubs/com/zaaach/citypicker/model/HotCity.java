// Stands in for CityPicker by zaaach (com.zaaach.citypicker), not served by Maven Central:
// a city shown in the "hot cities" block.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String open, String code) {
        super(name, open, "热门城市", code);
    }
}
