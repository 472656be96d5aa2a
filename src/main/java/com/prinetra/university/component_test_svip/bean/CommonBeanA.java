package com.prinetra.university.component_test_svip.bean;

/**
 * The server's answer to the interest test: the id of the result it keeps (empty when it kept
 * none) and the digits of the interest types found (1 artistic ... 6 social).
 */
public class CommonBeanA {
    private String id;
    private String result;

    public String getId() {
        return id;
    }

    public String getResult() {
        return result;
    }
}
