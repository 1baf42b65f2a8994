/*
 * Carries a post's identifier and its descriptive text as two string properties, both null until
 * their setters are called.
 */
package com.meltevel.cont.pojo.bo;

public class ContPostBO {
    private  String postId;
    private  String descText;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getDescText() {
        return descText;
    }

    public void setDescText(String descText) {
        this.descText = descText;
    }
}
