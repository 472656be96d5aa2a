package com.prinetra.university.component_match.bean;

/** The match list's order by probability ("1" or "2"), posted on the event bus when it flips. */
public class MatchGlSortEvent {
    private String glsort;

    public String getGlsort() {
        return glsort;
    }

    public void setGlsort(String glsort) {
        this.glsort = glsort;
    }
}
