/*
 * Mutable holder for one purchasable product: app and product ids, a name, a vip_type code, and
 * two prices, original_price and price. Fields stay zero or null until set. Nothing here checks
 * that price is below original_price or ties vip_type to any set of values.
 */
package com.dravizo.magnifiert.entitys;

public class AppProductInfo {
    private int appid;
    private int id;
    /**
     * Both prices are float, so amounts such as 0.1 are stored approximately. Keep this in mind
     * when comparing or summing them.
     */
    private float original_price;
    private float price;
    private String product_name;
    private int vip_type;

    public int getAppid() {
        return appid;
    }

    public int getId() {
        return id;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public float getPrice() {
        return price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }
}
