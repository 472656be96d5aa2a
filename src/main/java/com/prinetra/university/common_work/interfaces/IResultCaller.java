/*
 * Generic single-method function mapping a T to an R.
 */
package com.prinetra.university.common_work.interfaces;

public interface IResultCaller<T, R> {
    R apply(T t);
}
