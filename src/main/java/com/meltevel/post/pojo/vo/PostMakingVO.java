/*
 * Plain holder for one post qualification row: the post id, the sub-record key, the qualification
 * category, the behaviour level and the behaviour text, each a String with a getter and a setter.
 */
package com.meltevel.post.pojo.vo;

/**
 * @Title: PostMakingVO.java 
 */

public class PostMakingVO{
	private String postId;//岗位编号
	private String subId;//任职主键
	private String makingType;//任职资格类别
	private String makingLevel;//任职行为等级
	private String postMaking;//获取行为
	/**
	 * The accessors only store and return values; nothing is trimmed, defaulted or checked, so a
	 * null set here comes back as null.
	 */
	public String getPostMaking() {
		return postMaking;
	}
	public void setPostMaking(String postMaking) {
		this.postMaking = postMaking;
	}
	public String getMakingType() {
		return makingType;
	}
	public void setMakingType(String makingType) {
		this.makingType = makingType;
	}
	public String getMakingLevel() {
		return makingLevel;
	}
	public void setMakingLevel(String makingLevel) {
		this.makingLevel = makingLevel;
	}
	public String getPostId() {
		return postId;
	}
	public void setPostId(String postId) {
		this.postId = postId;
	}
	public String getSubId() {
		return subId;
	}
	public void setSubId(String subId) {
		this.subId = subId;
	}
}
