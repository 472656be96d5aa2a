/* Stand-in for OkGo 3's com.lzy.okgo.model.HttpMethod: the methods this app names. */
package com.lzy.okgo.model;

public enum HttpMethod {
    GET, POST
}
