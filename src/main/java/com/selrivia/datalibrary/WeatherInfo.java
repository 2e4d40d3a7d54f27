/*
 * Read-only current weather: a double temperature plus skycon and skyconKey strings, none with
 * setters. temperature is 0.0 when never written.
 */
package com.selrivia.datalibrary;

/**
 * The current weather at a place.
 */
public class WeatherInfo {
    private double temperature;
    private String skycon;
    private String skyconKey;

    public double getTemperature() {
        return temperature;
    }

    public String getSkycon() {
        return skycon;
    }

    public String getSkyconKey() {
        return skyconKey;
    }
}
