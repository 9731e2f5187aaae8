/*
 * Holds the current location and area as process-wide static fields, which start from fixed
 * defaults until a location fix replaces them. AmapLocator writes the coordinates, names and codes
 * after a successful fix. CityInfoSubscriber then writes areaId and open once the city lookup
 * answers, so the coordinates change before areaId and open do.
 */
package app.city;

public class CityStore {
    public static String latitude = "28.673373";//纬度
    public static String longitude = "115.989735";//经度
    public static String city = "南昌市";
    public static String address = "";
    public static String cityCode = "360111";//这个区域的区域编码
    public static String county = "青山湖区";//这个区域名字

    public static String province = "江西省";//省份名字
    /**
     * Replaced by the area id from the city lookup; 1686 is only the starting value.
     */
    public static int areaId = 1686;
    //开放状态
    public static int open = 1;

    public static int getOpen() {
        return open;
    }

    public static void setOpen(int open) {
        CityStore.open = open;
    }

    public static int getAreaId() {
        return areaId;
    }

    public static void setAreaId(int areaId) {
        CityStore.areaId = areaId;
    }

    public static String getProvince() {
        return province;
    }

    public static void setProvince(String province) {
        CityStore.province = province;
    }

    public static String getCityCode() {
        return cityCode;
    }

    public static void setCityCode(String cityCode) {
        CityStore.cityCode = cityCode;
    }

    public static void setLatitude(String latitude) {
        CityStore.latitude = latitude;
    }

    public static void setLongitude(String longitude) {
        CityStore.longitude = longitude;
    }

    public static void setCity(String city) {
        CityStore.city = city;
    }

    public static void setCounty(String county) {
        CityStore.county = county;
    }


    /**
     * Latitude, longitude and city fall back to an empty string when null, while getCounty,
     * getProvince and getCityCode return the field as stored, which may be null.
     */
    public static String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public static String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public static String getCity() {
        return city == null ? "" : city;
    }

    public static String getCounty() {
        return county;
    }
}
