/*
 * Holds a display name and a language mark, both fixed at construction, plus a select flag that
 * stays public and writable so a list can move the choice from one entry to another.
 */
package com.selrivia.datalibrary;

/**
 * A language the app can be shown in.
 */
public class LanguageInfo {
    private String language;
    private String languageMark;
    public boolean select;

    public LanguageInfo(String language, String languageMark, boolean select) {
        this.language = language;
        this.languageMark = languageMark;
        this.select = select;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageMark() {
        return languageMark;
    }
}
