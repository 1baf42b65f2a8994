/*
 * Holds one training-place record with a name, location, memo and the owning and creating jobs as
 * private strings, plus initPara to blank the record for reuse.
 */
package com.meltevel.train.pojo.bo;

public class TrainPlaceBO {
	 private String placeID;//培训场所表的唯一id
     private String placeName;//名称
	 private String placeLocate;//场所的位置
	 private String placeMemo;//备注
	 private String placeOrg;//所在job
	 private String createOrg;//创建人的job

	 /**
	  * The id becomes null and every other field an empty string, so after a reset only the id
	  * getters can return null.
	  */
	 public void initPara(){
		 this.placeID = null;
		 this.placeName = "";
		 this.placeLocate = "";
		 this.placeMemo = "";
		 this.placeOrg = "";
		 this.createOrg = "";
	 }

	public String getCreateOrg() {
		return createOrg;
	}

	public void setCreateOrg(String createOrg) {
		this.createOrg = createOrg;
	}

	public String getPlaceMemo() {
		return placeMemo;
	}

	public void setPlaceMemo(String placeMemo) {
		this.placeMemo = placeMemo;
	}

	public String getPlaceID() {
		return placeID;
	}

	public void setPlaceID(String placeID) {
		this.placeID = placeID;
	}

	public String getPlaceOrg() {
		return placeOrg;
	}

	public void setPlaceOrg(String placeOrg) {
		this.placeOrg = placeOrg;
	}

	public TrainPlaceBO() {
	 }

	 /**
	  * Returns the same placeID field as getPlaceID, so both spellings always give the same value.
	  */
	 public String getPlaceId() {
		 return placeID;
	 }

	 public String getPlaceName() {
		 return placeName;
	 }

	 public void setPlaceName(String placeName) {
		 this.placeName = placeName;
	 }

	 public String getPlaceLocate() {
		 return placeLocate;
	 }

	 public void setPlaceLocate(String placeLocate) {
		 this.placeLocate = placeLocate;
	 }
}
