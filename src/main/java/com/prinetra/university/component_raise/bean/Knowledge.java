/*
 * Serializable holder for one knowledge entry's index, level and names, all as strings with plain
 * getters and setters.
 */
package com.prinetra.university.component_raise.bean;

import java.io.Serializable;

public class Knowledge implements Serializable {
    private String knowledgeIndex;
    private String knowledgeLevel;
    private String knowledgeNames;

    public String getKnowledgeIndex() {
        return this.knowledgeIndex;
    }

    public String getKnowledgeLevel() {
        return this.knowledgeLevel;
    }

    /**
     * The getKnowledgeName and setKnowledgeName pair reads and writes the field knowledgeNames, so
     * accessor and field names differ.
     */
    public String getKnowledgeName() {
        return this.knowledgeNames;
    }

    public void setKnowledgeIndex(String knowledgeIndex) {
        this.knowledgeIndex = knowledgeIndex;
    }

    public void setKnowledgeLevel(String knowledgeLevel) {
        this.knowledgeLevel = knowledgeLevel;
    }

    public void setKnowledgeName(String knowledgeNames) {
        this.knowledgeNames = knowledgeNames;
    }
}
