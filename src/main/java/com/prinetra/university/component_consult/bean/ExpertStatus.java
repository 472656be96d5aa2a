/*
 * Holds an expert-availability answer: a display text, a chat flag and the expert list that
 * getAvailable returns unchanged. toString omits text.
 */
package com.prinetra.university.component_consult.bean;

import com.prinetra.university.common_work.bean.Expert;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpertStatus implements Serializable {
    private static final long serialVersionUID = 1L;
    private String text;

    private String tochat;

    private ArrayList<Expert> info;


    public boolean canChat() {
        // Comparing from the literal side makes a null tochat give false instead of throwing.
        return "1".equals(tochat);
    }

    public ArrayList<Expert> getAvailable() {
        return info;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "ExpertStatus{" +
                "tochat='" + tochat + '\'' +
                ", info=" + info +
                '}';
    }
}
