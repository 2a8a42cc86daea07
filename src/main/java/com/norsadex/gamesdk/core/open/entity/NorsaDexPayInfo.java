/*
 * The game's description of one purchase, built by chained setters and passed to sdkPay. The role
 * that makes the purchase is nested inside it, so one object carries both the product and the
 * buyer. toString gives its JSON form through JsonUtils.
 */
package com.norsadex.gamesdk.core.open.entity;

import com.norsadex.gamesdk.framework.JsonUtils;

/** 支付信息 */
public class NorsaDexPayInfo {

    private String currency;

    /**
     * The game's own order id; HostExample adds the current time to keep it unique per run.
     */
    private String cp_order_id;

    /**
     * Kept as text, for example "6" in HostExample, so no number parsing happens here.
     */
    private String product_price;

    private String product_id;

    private String product_name;

    private String product_desc;

    /**
     * Extra text of the game's choice, carried unchanged.
     */
    private String ext_string;

    /**
     * Nested role object, included in toString's JSON.
     */
    private NorsaDexRoleInfo role_info;

    public String getCurrency() {
        return currency;
    }

    public String getCpOrderId() {
        return cp_order_id;
    }

    public String getProductPrice() {
        return product_price;
    }

    public String getProductId() {
        return product_id;
    }

    public String getProductName() {
        return product_name;
    }

    public String getProductDesc() {
        return product_desc;
    }

    public String getExtString() {
        return ext_string;
    }

    public NorsaDexRoleInfo getRoleInfo() {
        return role_info;
    }

    public NorsaDexPayInfo setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public NorsaDexPayInfo setCpOrderId(String cp_order_id) {
        this.cp_order_id = cp_order_id;
        return this;
    }

    public NorsaDexPayInfo setProductPrice(String product_price) {
        this.product_price = product_price;
        return this;
    }

    public NorsaDexPayInfo setProductId(String product_id) {
        this.product_id = product_id;
        return this;
    }

    public NorsaDexPayInfo setProductName(String product_name) {
        this.product_name = product_name;
        return this;
    }

    public NorsaDexPayInfo setProductDesc(String product_desc) {
        this.product_desc = product_desc;
        return this;
    }

    public NorsaDexPayInfo setExtString(String ext_string) {
        this.ext_string = ext_string;
        return this;
    }

    public NorsaDexPayInfo setRoleInfo(NorsaDexRoleInfo role_info) {
        this.role_info = role_info;
        return this;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
