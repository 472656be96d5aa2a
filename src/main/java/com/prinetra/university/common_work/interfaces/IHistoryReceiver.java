/*
 * Receiver with a delete-flag update, three text-update overloads and a jumpToResult call taking
 * text.
 */
package com.prinetra.university.common_work.interfaces;

public interface IHistoryReceiver {
    void updateKeys(boolean isDelete);

    void updateContent(String text);

    void updateContent(String text, String dm);

    void updateContent(String dm, String key, String setList);

    void jumpToResult(String text);
}
