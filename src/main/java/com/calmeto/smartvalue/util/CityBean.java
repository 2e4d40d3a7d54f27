/*
 * A three-level tree of places: data lists the provinces, each province lists its cities, and each
 * city lists its counties as plain name strings.
 */
package com.calmeto.smartvalue.util;

import java.util.List;

/** assets/city.json: provinces, their cities and the cities' counties. */
public class CityBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /** A province. */
    public static class Data {
        private String name;
        private List<City> city;

        public String getName() {
            return name;
        }

        public List<City> getCity() {
            return city;
        }

        /**
         * Returns the same province name as getName, for use as a picker row's text.
         */
        public String getPickerViewText() {
            return name;
        }
    }

    public static class City {
        private String name;
        private List<String> county;

        public String getName() {
            return name;
        }

        public List<String> getCounty() {
            return county;
        }
    }
}
