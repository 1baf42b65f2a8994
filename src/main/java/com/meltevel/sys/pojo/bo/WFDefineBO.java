/*
 * Describes one workflow definition and derives three values from its fields: a department label,
 * a condition description and a query text. These three getters recompute on every call and
 * overwrite the stored field, so values passed to setDeptiDes or setApplyDes are not what they
 * return. getSql also reads the system cache through SysCacheTool, so conField must name an item
 * the cache can resolve.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.util.CodeUtil;

public class WFDefineBO extends CloneablePO {
	private String defID;
	private String typeID;
	private String defName;
	private String orguid;
	private String createOrg;
	private String isuse;

	private String flowFile;
	private String startY;
	private String conField; // 变化字段
	private String conFieldName; // 变化字段描述
	private String conValue; // 变化字段值
	private String conValueDes; // 变化字段值描述
	private String applyDes;

	private String deptids;
	private String deptiDes;

	public String getDeptids() {
		return deptids;
	}

	public void setDeptids(String deptids) {
		this.deptids = deptids;
	}

	public String getDeptiDes() {
		if(deptids!=null&&!"".equals(deptids))
		{
			// A non-empty deptids is turned into text by CodeUtil with the org code type. A null
			// or empty deptids gives a fixed all-departments label.
			deptiDes=CodeUtil.interpertCode(CodeUtil.TYPE_ORG, deptids);
		}
		else
		{
			deptiDes="全部部门";
		}
		return deptiDes;
	}

	public void setDeptiDes(String deptiDes) {
		this.deptiDes=deptiDes;
	}

	public String getSql() {
		// 自动生成对应的sql
		String sql = "";
		// Looks up the item by conField with an empty first argument, then looks up that item's
		// set. The set's record type picks one of two query shapes.
		InfoItemBO field= SysCacheTool.findInfoItem("", conField);
		InfoSetBO set=SysCacheTool.findInfoSet(field.getSetId());
		if(InfoSetBO.RS_TYPE_SINGLE.equals(set.getSet_rsType()))
		{
			// Example: item A001005 in set A001 with key column ID gives select A001005 from A001
			// where ID='$K$'. The key value is not filled in here.
			sql=new StringBuffer().append("select ").append(field.getItemId()).append(" from ")
			.append(set.getSetId()).append(" where ").append(set.getSetFk()).append("='$K$'").toString();
		}
		else
		{
			// Any other record type adds a filter on the set's 000 column, giving for example ...
			// where ID='$K$' and A001000='00901'.
			sql=new StringBuffer().append("select ").append(field.getItemId()).append(" from ")
			.append(set.getSetId()).append(" where ").append(set.getSetFk()).append("='$K$' and ")
			.append(set.getSetId()).append("000='00901'").toString();
		}

		return sql;
	}

	public String getApplyDes() {
		// Rebuilt on every call. Both conFieldName and conValueDes must be non-null and non-empty,
		// so Sex and Male give Sex等于Male; otherwise the result is the empty string.
		applyDes = "";
		if (conFieldName != null && !"".equals(conFieldName)
				&& conValueDes != null && !"".equals(conValueDes)) {
			applyDes = new StringBuffer().append(conFieldName).append("等于")
					.append(conValueDes).toString();
		}
		return applyDes;
	}

	public void setApplyDes(String applyDes) {
		this.applyDes = applyDes;
	}

	public String getDefID() {
		return defID;
	}

	public void setDefID(String defID) {
		this.defID = defID;
	}

	public String getTypeID() {
		return typeID;
	}

	public void setTypeID(String typeID) {
		this.typeID = typeID;
	}

	public String getDefName() {
		return defName;
	}

	public void setDefName(String defName) {
		this.defName = defName;
	}

	public String getOrguid() {
		return orguid;
	}

	public void setOrguid(String orguid) {
		this.orguid = orguid;
	}

	public String getCreateOrg() {
		return createOrg;
	}

	public void setCreateOrg(String createOrg) {
		this.createOrg = createOrg;
	}

	public String getIsuse() {
		return isuse;
	}

	public void setIsuse(String isuse) {
		this.isuse = isuse;
	}

	public String getFlowFile() {
		return flowFile;
	}

	public void setFlowFile(String flowFile) {
		this.flowFile = flowFile;
	}

	public String getStartY() {
		return startY;
	}

	public void setStartY(String startY) {
		this.startY = startY;
	}

	public String getConField() {
		return conField;
	}

	public void setConField(String conField) {
		this.conField = conField;
	}

	public String getConValue() {
		return conValue;
	}

	public void setConValue(String conValue) {
		this.conValue = conValue;
	}

	public String getConFieldName() {
		return conFieldName;
	}

	public void setConFieldName(String conFieldName) {
		this.conFieldName = conFieldName;
	}

	public String getConValueDes() {
		return conValueDes;
	}

	public void setConValueDes(String conValueDes) {
		this.conValueDes = conValueDes;
	}

}
