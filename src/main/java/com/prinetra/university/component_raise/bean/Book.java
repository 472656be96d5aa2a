/*
 * Serializable record of a book's id, name and cover URL, each read and written through a plain
 * getter and setter.
 */
package com.prinetra.university.component_raise.bean;

import java.io.Serializable;

public class Book implements Serializable {
    private String coverURL;
    private String bookId;
    private String bookName;

    /**
     * Leaves all three fields null.
     */
    public Book() {
    }

    public String getBookId() {
        return this.bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public String getCoverURL() {
        return this.coverURL;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    /**
     * Sets only id and name; coverURL stays null until setCoverURL is called.
     */
    public Book(String bookId, String bookName) {
        this.bookId = bookId;
        this.bookName = bookName;
    }
}
