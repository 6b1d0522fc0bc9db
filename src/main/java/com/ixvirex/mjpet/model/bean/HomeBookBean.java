/*
 * Pairs an IndexBean list item with a name, a flag, a right value, an id and a type id, all as
 * plain fields with getters and setters.
 */
package com.ixvirex.mjpet.model.bean;

public class HomeBookBean {

    private String name;
    /**
     * Read with isTitile and written with setTitile; defaults to false.
     */
    private boolean isTitile;
    private int right;
    /**
     * Nothing ties item to the flag, so item may be null whether or not the flag is set.
     */
    private IndexBean.DataBean.ListBean item;
    private int id;

    private int typeId;

    public int getId() {
        return id;
    }

    public IndexBean.DataBean.ListBean getItem() {
        return item;
    }

    public String getName() {
        return name;
    }

    public int getRight() {
        return right;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isTitile() {
        return isTitile;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItem(IndexBean.DataBean.ListBean item) {
        this.item = item;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setTitile(boolean titile) {
        isTitile = titile;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
