/*
 * Carries only a material key string, which is null until the setter runs.
 */
package com.meltevel.eLearn.pojo.bo;

/**
 * 学习资料文件
 */
public class eLearnMaterialBO {
	private String materialID; //资料ID

	public String getMaterialID() {
		return materialID;
	}

	public void setMaterialID(String materialID) {
		this.materialID = materialID;
	}
}
