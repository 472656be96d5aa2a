/*
 * Carries search parameters as a Parcelable so they can travel inside an Intent or Bundle. Values
 * are set through chaining setters, for example new
 * SearchTypeAndContentMap().setSearchType(t).setKeyword("k"), and any field left unset stays null.
 * writeToParcel and the protected Parcel constructor must handle the same seven fields in the same
 * order. CREATOR is what Android uses to rebuild an instance on the receiving side.
 */
package com.prinetra.university.common_work.constant;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SearchTypeAndContentMap implements android.os.Parcelable {
    /**
     * Written with writeSerializable, so SearchType must stay Serializable for parceling to
     * compile and work.
     */
    private SearchType searchType;
    //关键字
    private String keyword;
    //内容
    private String content;
    //内容bundle
    private Bundle contentBundle;
    //标示
    private String title;
    //提示
    private String hint;
    //拓展
    private Bundle extras;

    /**
     * Leaves every field null. Callers fill in only what they need through the setters.
     */
    public SearchTypeAndContentMap() {
    }

    public String getContent() {
        return content;
    }

    public Bundle getContentBundle() {
        return contentBundle;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getHint() {
        return hint;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getTitle() {
        return title;
    }

    public SearchType getSearchType() {
        return searchType;
    }

    /**
     * Each setter returns this, so several can be chained in one expression.
     */
    public SearchTypeAndContentMap setContent(String content) {
        this.content = content;
        return this;
    }

    public SearchTypeAndContentMap setContentBundle(Bundle contentBundle) {
        this.contentBundle = contentBundle;
        return this;
    }

    public SearchTypeAndContentMap setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchTypeAndContentMap setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public SearchTypeAndContentMap setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public SearchTypeAndContentMap setTitle(String title) {
        this.title = title;
        return this;
    }

    public SearchTypeAndContentMap setSearchType(SearchType searchType) {
        this.searchType = searchType;
        return this;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the read order in the Parcel constructor, or every later field
        // shifts and is read as the wrong type. writeString and writeBundle accept null, and the
        // reader gets null back.
        dest.writeSerializable(this.searchType);
        dest.writeString(this.keyword);
        dest.writeString(this.content);
        dest.writeBundle(this.contentBundle);
        dest.writeString(this.title);
        dest.writeString(this.hint);
        dest.writeBundle(this.extras);
    }

    protected SearchTypeAndContentMap(Parcel in) {
        // The cast assumes the serialized object is a SearchType, which holds as long as
        // writeToParcel writes searchType first.
        this.searchType = (SearchType) in.readSerializable();
        this.keyword = in.readString();
        this.content = in.readString();
        // Passing this class's loader lets the Bundle unmarshal custom Parcelable values it may
        // contain.
        this.contentBundle = in.readBundle(SearchTypeAndContentMap.class.getClassLoader());
        this.title = in.readString();
        this.hint = in.readString();
        this.extras = in.readBundle(SearchTypeAndContentMap.class.getClassLoader());
    }

    /**
     * Android needs a public static CREATOR field named exactly this to rebuild parceled
     * instances.
     */
    public static final Creator<SearchTypeAndContentMap> CREATOR = new Creator<SearchTypeAndContentMap>() {
        @Override
        public SearchTypeAndContentMap createFromParcel(Parcel source) {
            return new SearchTypeAndContentMap(source);
        }

        @Override
        public SearchTypeAndContentMap[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable contract
            // expects.
            return new SearchTypeAndContentMap[size];
        }
    };
}
