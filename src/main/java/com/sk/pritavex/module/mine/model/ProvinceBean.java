/*
 * Forms a three-level tree of named regions with int ids: each province holds a list of cities,
 * and each city holds a list of areas. All three levels implement the picker library's
 * IPickerViewData, whose single method returns the label the wheel shows for an item. A picker can
 * therefore take the province list for its first column, one province's citys for the second, and
 * one city's area for the third.
 */
package com.sk.pritavex.module.mine.model;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * Province, city and area lists for the region pickers; each level shows its name.
 */
public class ProvinceBean implements IPickerViewData {

    /**
     * Null until set. A province without cities gives the second picker column no entries, and any
     * caller that reads this list without a null check will fail.
     */
    private List<CityBean> citys;
    private String name;
    private int id;

    public List<CityBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CityBean> citys) {
        this.citys = citys;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns name unchanged. A null or empty name gives the picker a null or empty label, and two
     * regions with the same name look identical in the wheel, told apart only by id.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements IPickerViewData {

        private String name;
        private int id;
        /**
         * The third level of the tree. This list is null until set, in the same way as citys.
         */
        private List<AreaBean> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public void setArea(List<AreaBean> area) {
            this.area = area;
        }

        /**
         * Supplies the city's label to the picker, taken from name in the same way as the province
         * level.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * The leaf level: only a name and an id, with no further list below it.
     */
    public static class AreaBean implements IPickerViewData {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the area name as its picker label, so an area with a null name shows as null.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
