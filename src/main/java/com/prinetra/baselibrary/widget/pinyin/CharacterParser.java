package com.prinetra.baselibrary.widget.pinyin;

import android.icu.text.Transliterator;

/**
 * Chinese text to pinyin, through the platform's ICU transliterator.
 */
public class CharacterParser {

    private static CharacterParser instance;

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * The pinyin of each Chinese character, lower case and without tone marks or spaces; other
     * characters stay as they are: "北京" gives "beijing".
     */
    public String getSelling(String chs) {
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
