/*
 * Unchecked error that advance throws while the awaited condition is still unmet.
 */
package com.prinetra.university.common_work.valid;

//验证异常
public class ValidException extends RuntimeException {
    public ValidException() {
    }

    public ValidException(String detailMessage) {
        super(detailMessage);
    }
}
