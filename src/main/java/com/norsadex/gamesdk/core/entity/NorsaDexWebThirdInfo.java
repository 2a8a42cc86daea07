/*
 * Carries one web payment order to WebViewDialog, which loads url and appends each remaining field
 * as a query parameter. The setters return this so that a caller can fill the whole order in one
 * chain.
 */
package com.norsadex.gamesdk.core.entity;

/** 网页支付信息 */
public class NorsaDexWebThirdInfo {

    /**
     * Base address of the pay page. The other fields are added to its query string, not sent in a
     * body.
     */
    private String url;

    private String order_id;

    private String game_id;

    private String ch_id;

    private String ch_name;

    /**
     * Goes into the query string as pay_token, beside the order_id it belongs to.
     */
    private String pay_token;

    private String product_name;

    private String amount;

    /**
     * Appended last as token, separate from pay_token.
     */
    private String token;

    public String getUrl() {
        return url;
    }

    public String getOrderId() {
        return order_id;
    }

    public String getGameId() {
        return game_id;
    }

    public String getChId() {
        return ch_id;
    }

    public String getChName() {
        return ch_name;
    }

    public String getPayToken() {
        return pay_token;
    }

    public String getProductName() {
        return product_name;
    }

    public String getAmount() {
        return amount;
    }

    public String getToken() {
        return token;
    }

    public NorsaDexWebThirdInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public NorsaDexWebThirdInfo setOrderId(String order_id) {
        this.order_id = order_id;
        return this;
    }

    public NorsaDexWebThirdInfo setGameId(String game_id) {
        this.game_id = game_id;
        return this;
    }

    public NorsaDexWebThirdInfo setChId(String ch_id) {
        this.ch_id = ch_id;
        return this;
    }

    public NorsaDexWebThirdInfo setChName(String ch_name) {
        this.ch_name = ch_name;
        return this;
    }

    public NorsaDexWebThirdInfo setPayToken(String pay_token) {
        this.pay_token = pay_token;
        return this;
    }

    public NorsaDexWebThirdInfo setProductName(String product_name) {
        this.product_name = product_name;
        return this;
    }

    public NorsaDexWebThirdInfo setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public NorsaDexWebThirdInfo setToken(String token) {
        this.token = token;
        return this;
    }
}
