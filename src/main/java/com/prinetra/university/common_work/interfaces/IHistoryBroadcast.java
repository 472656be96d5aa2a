/*
 * Four overloads that push text, a dm string, path fields or a key to the implementer.
 */
package com.prinetra.university.common_work.interfaces;

public interface IHistoryBroadcast {
    void updateContent(String text);

    void updateContent(String text, String dm);

    void updateContent(String path, String fields, String infoName);

    void updateKey(String key);
}
