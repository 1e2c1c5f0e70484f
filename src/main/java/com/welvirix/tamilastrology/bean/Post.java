/*
 * Carries one post's image URL. SAXXMLParser sets it, and it stays null for an item with no image.
 */
package com.welvirix.tamilastrology.bean;

/**
 * One feed post: its image.
 */
public class Post {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
