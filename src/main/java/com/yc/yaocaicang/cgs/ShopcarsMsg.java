package com.yc.yaocaicang.cgs;

/**
 * SHOCAR event data: the cart line to save, all values as strings.
 */
public class ShopcarsMsg {

    private String number;//数量
    private String product_id;//商品id
    private String sale_type;//购买方式

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSale_type() {
        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }
}
