/*
 * Pairs a batch label with its count, both held as strings. The constructor leaves type null until
 * setType is called.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class BatchNum implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pici;//批次

    /**
     * Kept as text, so it must be parsed before being summed or compared.
     */
    private String total;//数量
    private String type;

    /**
     * Declaring this constructor removes the implicit no-argument one.
     */
    public BatchNum(String pici, String total) {
        this.pici = pici;
        this.total = total;
    }

    public String getPici() {
        return pici;
    }

    public String getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

}
