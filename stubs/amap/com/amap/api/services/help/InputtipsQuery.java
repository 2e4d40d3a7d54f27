// Stand-in for AMap search's InputtipsQuery: the typed text (and a city, which the stand-in's
// small list does not need).
package com.amap.api.services.help;

public class InputtipsQuery {

    private final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }

    /** The stand-in's list is not split by city, so there is no limit to set. */
    public void setCityLimit(boolean cityLimit) {
    }

    public String getKeyword() {
        return keyword;
    }
}
