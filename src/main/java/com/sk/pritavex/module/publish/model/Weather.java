package com.sk.pritavex.module.publish.model;

import java.util.List;

/**
 * AMap live weather answer (restapi.amap.com weather info) shown on the publish hub.
 */
public class Weather {

    public String infocode;
    public List<Live> lives;

    public String getInfocode() {
        return infocode;
    }

    public List<Live> getLives() {
        return lives;
    }

    public static class Live {

        public String city;
        public String weather;
        public String temperature;
        public String winddirection;
        public String windpower;
        public String humidity;

        public String getCity() {
            return city;
        }

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWinddirection() {
            return winddirection;
        }

        public String getWindpower() {
            return windpower;
        }

        public String getHumidity() {
            return humidity;
        }
    }
}
