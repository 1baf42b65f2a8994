/*
 * Carries the content of one news item and up to five attachments as serializable strings. Each
 * attachment slot pairs attFileN with attTitleN by the same index, and newsFile is kept apart from
 * those slots. No method checks or links the fields, so callers must fill matching file and title
 * pairs themselves.
 */
package com.meltevel.sys.pojo.bo;

import java.io.Serializable;

/**
 * 信息内容及附件
 */
public class NewsContentBO implements Serializable {
	/**
	 * The same newId field appears in NewsScopeBO, where each row pairs a newId with an orgId.
	 */
	private String newId;
	private String newContent;
	/**
	 * Slots 1 to 5 are fixed fields, not a list, so a sixth attachment would need another file
	 * field, another title field and their getters and setters.
	 */
	private String attFile1;
	private String attFile2;
	private String attFile3;
	private String attFile4;
	private String attFile5;
	private String attTitle1;
	private String attTitle2;
	private String attTitle3;
	private String attTitle4;
	private String attTitle5;
	
	private String newsFile;
	
	public String getNewsFile() {
		return newsFile;
	}
	public void setNewsFile(String newsFile) {
		this.newsFile = newsFile;
	}
	public String getAttTitle1() {
		return attTitle1;
	}
	public void setAttTitle1(String attTitle1) {
		this.attTitle1 = attTitle1;
	}
	public String getAttTitle2() {
		return attTitle2;
	}
	public void setAttTitle2(String attTitle2) {
		this.attTitle2 = attTitle2;
	}
	public String getAttTitle3() {
		return attTitle3;
	}
	public void setAttTitle3(String attTitle3) {
		this.attTitle3 = attTitle3;
	}
	public String getAttTitle4() {
		return attTitle4;
	}
	public void setAttTitle4(String attTitle4) {
		this.attTitle4 = attTitle4;
	}
	public String getAttTitle5() {
		return attTitle5;
	}
	public void setAttTitle5(String attTitle5) {
		this.attTitle5 = attTitle5;
	}
	public String getAttFile1() {
		return attFile1;
	}
	public void setAttFile1(String attFile1) {
		this.attFile1 = attFile1;
	}
	public String getAttFile2() {
		return attFile2;
	}
	public void setAttFile2(String attFile2) {
		this.attFile2 = attFile2;
	}
	public String getAttFile3() {
		return attFile3;
	}

	public void setAttFile3(String attFile3) {
		this.attFile3 = attFile3;
	}

	public String getAttFile4() {
		return attFile4;
	}

	public void setAttFile4(String attFile4) {
		this.attFile4 = attFile4;
	}

	public String getAttFile5() {
		return attFile5;
	}

	public void setAttFile5(String attFile5) {
		this.attFile5 = attFile5;
	}
	public void BulletinContentBO(){}

	public String getNewContent() {
		return newContent;
	}
	public void setNewContent(String newContent) {
		this.newContent = newContent;
	}
	public String getNewId() {
		return newId;
	}
	public void setNewId(String newId) {
		this.newId = newId;
	}

}
