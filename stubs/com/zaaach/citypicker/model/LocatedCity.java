// Stands in for CityPicker by zaaach (com.zaaach.citypicker), not served by Maven Central:
// the city the device is located in, shown first.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String open, String code) {
        super(name, open, "定位城市", code);
    }
}
