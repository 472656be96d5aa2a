/*
 * Holds one content string that cannot be changed after construction; createBean is a static
 * factory that does exactly what the constructor does.
 */
package com.prinetra.university.component_live.bean.eventbus;

public class LiveIMBean {
    private String content;

    public LiveIMBean(String content) {
        this.content = content;
    }

    public static LiveIMBean createBean(String content) {
        return new LiveIMBean(content);
    }

    public String getContent() {
        return content;
    }
}
