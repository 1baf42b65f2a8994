/*
 * Evaluates a user's data permissions and turns them into SQL where-clause fragments or into
 * permission codes set on cells, records and tables. Scope is held on the User as lists of granted
 * and excluded tree-id prefixes for organizations and party organizations, kept separately for
 * query and operate mode, together with code tables keyed by code-set id. The in-memory checks
 * treat a node as in scope when its tree id starts with a granted prefix and with no excluded
 * prefix, and the SQL builders express the same test as LIKE and prefix comparisons. Only
 * maskUserOperTime and queryForInt reach the database, through the ActivePageAPI given to setApi,
 * so setApi must be called before them.
 */
package com.meltevel.sys.api;

import com.meltevel.ccp.pojo.bo.PartyBO;
import com.meltevel.common.Constants;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.vo.NodeVO;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.post.pojo.bo.PostBO;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.bo.CodeItemBO;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.user.pojo.bo.OperateBO;
import com.meltevel.user.pojo.bo.RoleInfoBO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class UserAPI {
	/**
	 * Database access used only by maskUserOperTime and queryForInt; it stays null until setApi is
	 * called.
	 */
	private ActivePageAPI api;

	public UserAPI() {
	}

	public ActivePageAPI getApi() {
		return api;
	}

	public void setApi(ActivePageAPI api) {
		this.api = api;
	}

	/**
	 * 根据不同的查询类型(行政、业务/操作分权）查询组织机构或党群组织范围
	 * 1:根据表名获取对应字段拼装where子句返回
	 * 2:校验当前用户的行政任职情况
	 * @param user 当前用户
	 * @param treeFieldName 组织机构字段名称
	 * @param sysCadreField 行政领导干部职务信息字段名
	 * @param perTypeField 统计人员类别信息字段名 
	 * @param infoType 查询类别ABC党群
	 * @param isOper 是否是业务分权
	 * @param isPartyMember 是否按党群组织范围查询
	 * @return
	 */
	public String getScaleConditionByType(User user, String treeFieldName, String sysCadreField, String perTypeField, String infoType,
			boolean isOper, boolean isPartyMember) {
		// Stays null on the party-scope branch; it is read only on the person-type branch, where
		// it has been assigned.
		Hashtable sysCadreCode = null;

		List pmsScale;
		List noPmsScale;
		// Types B and C, and type A when not querying by party, use the organization scope and a
		// code table; type A with isPartyMember, or any other type, uses the party scope lists and
		// no code table.
		if (("A".equals(infoType) && !isPartyMember) || "B".equals(infoType) || "C".equals(infoType)) {
			if (isOper) { // 按业务权限查询
				pmsScale = user.getHaveOperateOrgScale();
				noPmsScale = user.getHaveNoOperateOrgScale();
				sysCadreCode = user.getPmsOperateCode();
			} else {
				pmsScale = user.getHaveQueryOrgScale();
				noPmsScale = user.getHaveNoQueryOrgScale();
				sysCadreCode = user.getPmsQueryCode();
			}
		} else {
			if (isOper) { // 按业务权限查询
				pmsScale = user.getHaveOperatePartyScale();
				noPmsScale = user.getHaveNoOperatePartyScale();
			} else {
				pmsScale = user.getHaveQueryPartyScale();
				noPmsScale = user.getHaveNoQueryPartyScale();
			}
		}
		// The scope lists and code table go through CommonFuns.filterNull before size() and get()
		// are called on them below.
		pmsScale = (List) CommonFuns.filterNull(ArrayList.class,pmsScale);
		noPmsScale = (List) CommonFuns.filterNull(ArrayList.class,noPmsScale);
		sysCadreCode = (Hashtable) CommonFuns.filterNull(Hashtable.class,sysCadreCode);
		StringBuffer Cond = new StringBuffer();
		// An empty granted scope yields the always-false predicate (1=2), so the query returns no
		// rows rather than every row.
		if (pmsScale.size() == 0) {
			return "(1=2)"; // 范围为空则查询不到数据
		}
		// Granted prefixes are OR-ed inside one parenthesis; for tree ids 001 and 00203 with field
		// ORG the loop builds "(ORG like '001%'  or ORG like '00203%' )".
		for (int i = 0; i < pmsScale.size(); i++) {
			if (i != 0) {
				Cond.append(" or ");
			} else {
				Cond.append("(");
			}
			String treeId = ((NodeVO) pmsScale.get(i)).getTreeId();
			Cond.append(treeFieldName).append(" like '").append(treeId).append("%' ");
		}
		// Always true at this point, because an empty scope has already returned.
		if (pmsScale.size() > 0) {
			Cond.append(")");
		}
		// Each excluded subtree is AND-ed as a comparison of leading characters; for excluded id
		// 00105 this adds " and substring(ORG,1,5) <> '00105' ", which drops that node and every
		// descendant whose tree id begins with it.
		for (int i = 0; i < noPmsScale.size(); i++) {
			// 排除不在范围内的机构
			String treeId = ((NodeVO) noPmsScale.get(i)).getTreeId();
			Cond.append(" and substring(").append(treeFieldName).append(",1,").append(treeId.length()).append(") <> '")
					.append(treeId).append("' ");
		}
		// Only person-type queries outside party scope add restrictions from code set 0188 (cadre
		// management) and code set 0135 (person type).
		if (("A".equals(infoType) && !isPartyMember)) {
			List pmsSysCardreCode = (List) sysCadreCode.get("0188");
			List pmsPerTypeCode = (List) sysCadreCode.get("0135");

			sysCadreField = CommonFuns.filterNull(sysCadreField);
			pmsSysCardreCode = (List) CommonFuns.filterNull(ArrayList.class,pmsSysCardreCode);

			// An empty field name skips this restriction entirely; a non-empty field with no
			// granted codes adds (1=2) and blocks every row.
			if (!sysCadreField.equals("")) {
				if (pmsSysCardreCode.size() > 0) {
					StringBuffer codeCond = new StringBuffer();
					for (int i = 0; i < pmsSysCardreCode.size(); i++) {
						if (i != 0) {
							codeCond.append(" or ");
						}
						CodeItemBO item = (CodeItemBO) pmsSysCardreCode.get(i);
						// Granted item 01889999 becomes an "is null" test instead of an equality,
						// so records without a cadre code are included when the user holds that
						// item.
						if (!"01889999".equals(item.getItemId())) {
							codeCond.append(sysCadreField).append(" = '").append(item.getItemId()).append("' ");
						} else {
							// 查询行政为空数据
							codeCond.append(sysCadreField).append(" is null ");
						}
					}
					// The OR list is parenthesised so it binds as one term after the preceding AND
					// clauses.
					Cond.append(" and (").append(codeCond).append(") ");
				} else {
					// 没有可控制的表内信息，则不查询任何数据
					Cond.append(" and (1=2) ");
				}
			}
			// Same rule for the person-type field: skipped when the field name is empty, (1=2)
			// when it is set but nothing is granted; no code maps to "is null" here.
			perTypeField = CommonFuns.filterNull(perTypeField);
			pmsPerTypeCode = (List) CommonFuns.filterNull(ArrayList.class,pmsPerTypeCode);
			if (!perTypeField.equals("")) {
				if (pmsPerTypeCode.size() > 0) {
					StringBuffer codeCond = new StringBuffer();
					for (int i = 0; i < pmsPerTypeCode.size(); i++) {
						if (i != 0) {
							codeCond.append(" or ");
						}
						CodeItemBO item = (CodeItemBO) pmsPerTypeCode.get(i);
						codeCond.append(perTypeField).append(" = '").append(item.getItemId()).append("' ");
					}
					Cond.append(" and (").append(codeCond).append(") ");
				} else {
					// 没有可控制的表内信息，则不查询任何数据
					Cond.append(" and (1=2) ");
				}
			}
		}
		// The whole condition is wrapped once more so the caller can join it with other clauses
		// without precedence problems.
		return new StringBuffer().append("(").append(Cond.toString()).append(")").toString();
	}
	
	/**
     * 判断该用户是否管理此职务
     * @param user
     * @param postId
     * @return
     */
    public boolean checkPmsPost(User user, String postId){
	    // Returns true only when the post is found in the cache, the user has an operate-code
	    // table with a 0900 entry, and the post either has no class or its class is among the
	    // granted items.
	    PostBO post = SysCacheTool.findPost(postId);
        boolean pmsPostType = false;
        Hashtable pmsCodes = user.getPmsOperateCode();
		// Any missing piece leaves postTypes null and the method returns false.
		List postTypes = (post == null || pmsCodes == null) ? null : (List) pmsCodes.get("0900");
		if (postTypes != null) {
		    // Granted ids are joined with trailing commas and searched with indexOf; for example,
		    // items 090001 and 090002 give "090001,090002," and class 090002 is found.
		    String strPostType = "";
		    for (int j = 0; j < postTypes.size(); j++) {
				CodeItemBO item = (CodeItemBO) postTypes.get(j);
				if (item != null){
					strPostType += item.getItemId()+",";
				}
			}
		    //如果职务类别为空，则全部管理
		    if(post.getPostClass()==null||"".equals(post.getPostClass())){
		        pmsPostType = true;
		    }else{
			    if (strPostType.indexOf(post.getPostClass()) != -1){
			        pmsPostType = true;
				}
			}		    
		}
		
		return pmsPostType;
		
    }


	/**
	 * 获取查询范围内0391代码字段不为空的查询条件
	 * @param user
	 * @param treeFieldName 组织机构字段名称
	 * @param houbeiField 硕士院校授予单位字段名称
	 * @return
	 */
	public String getScaleConditionByType(User user, String treeFieldName,String houbeiField){
		
		// Unlike the seven-argument overload, this one always uses the query scope and requires
		// grants under code set 0391 in the query code table.
		List pmsHBCode = null;
			
			List pmsScale = user.getHaveQueryOrgScale();
			List noPmsScale = user.getHaveNoQueryOrgScale();
			
			Hashtable hash = user.getPmsQueryCode();
			if(hash != null){
				pmsHBCode = (List) hash.get("0391");
			}
		
		StringBuffer Cond = new StringBuffer();
		// A null or empty granted scope gives (1=2), so no rows match.
		if(pmsScale == null || pmsScale.size() == 0){
			return "(1=2)";//范围为空则查询不到数据
		}

		// With no 0391 grants it returns 1=2 without the outer parentheses that the other return
		// paths add.
		if (pmsHBCode==null || pmsHBCode.size() == 0){
			return "1=2";
		}
		
		
		// Granted prefixes are OR-ed inside one parenthesis, as in the seven-argument overload.
		for (int i = 0; i < pmsScale.size(); i++) {
			if (i != 0) {
				Cond.append(" or ");
			} else {
				Cond.append("(");
			}
			String treeId = ((NodeVO) pmsScale.get(i)).getTreeId();
			Cond.append(treeFieldName).append(" like '").append(treeId).append(
					"%' ");
		}
		if (pmsScale.size() > 0) {
			Cond.append(")");
		}
		// Exclusions here use "not like 'prefix%'" rather than a substring comparison, and they
		// drop the same subtree.
		if(noPmsScale != null && noPmsScale.size() > 0){
			for (int i = 0; i < noPmsScale.size(); i++) {
				String treeId = ((NodeVO) noPmsScale.get(i)).getTreeId();
				Cond.append(" and ").append(treeFieldName).append(" not like '").append(
						treeId).append("%' ");
			}
		}

		StringBuffer codeCond = new StringBuffer();
		
		// On SQL Server the field must also differ from an empty string; other database types only
		// test for null.
		if("SQL Server".equals(Constants.DB_TYPE)){
			codeCond.append(houbeiField).append(" is not null and ").append(houbeiField).append("<>''");
		}else{
			codeCond.append(houbeiField).append(" is not null ");
		}

		Cond.append(" and (").append(codeCond).append(") ");
		
		return new StringBuffer().append("(").append(Cond.toString()).append(")").toString();
	}
	
	
	/**
	 * 获取行政管理分类中的管理类别
	 * @param user
	 * @param sysCadreField 行政领导干部职务信息字段名
	 * @param isOper 是否是业务分权
	 * @return
	 */
	public String getCadreConditionByType(User user, String sysCadreField, boolean isOper){ 
		// Returns only the cadre-code restriction, starting with " and (" so it can be appended
		// after an existing condition.
		Hashtable sysCadreCode = null;
        if(isOper){
            sysCadreCode = user.getPmsOperateCode();
        }else{
            sysCadreCode = user.getPmsQueryCode();
        }
		sysCadreCode = (Hashtable) CommonFuns.filterNull(Hashtable.class,sysCadreCode);
		StringBuffer Cond = new StringBuffer();

		List pmsSysCardreCode = (List) sysCadreCode.get("0188");
		
		sysCadreField = CommonFuns.filterNull(sysCadreField);
		pmsSysCardreCode = (List) CommonFuns.filterNull(ArrayList.class,pmsSysCardreCode);
		
		// Returns an empty string when the field name is empty or no 0188 codes are granted, so
		// here a missing grant adds no restriction instead of blocking rows.
		if(!sysCadreField.equals("")){
			if(pmsSysCardreCode.size() > 0){
				StringBuffer codeCond = new StringBuffer();
				for (int i = 0; i < pmsSysCardreCode.size(); i++) {
					if (i != 0) {
						codeCond.append(" or ");
					}
					CodeItemBO item = (CodeItemBO) pmsSysCardreCode.get(i);
					// As in getScaleConditionByType, item 01889999 maps to "is null".
					if(!"01889999".equals(item.getItemId())){
						codeCond.append(sysCadreField).append(" = '").append(
								item.getItemId()).append("' ");
					}else{
						//查询行政为空数据
						codeCond.append(sysCadreField).append(" is null ");
					}
				}
				Cond.append(" and (").append(codeCond).append(") ");
			}
		}
		return Cond.toString();
	}
	
	/**
	 * 判断用户登录为省级或市州用户
	 * @param user
	 * @return
	 */
	public boolean checkSysDeptUser(User user){
		// True only for a user whose processing unit covers the whole range and whose operate code
		// 0188 list contains item 018811.
		if(checkIsHQUser(user)){
			Hashtable hash = user.getPmsOperateCode();
			if(hash == null){
				return false;
			}
			List cadreCode = (List)hash.get("0188");
			if (cadreCode==null || cadreCode.size() == 0){
				return false;
			}
			for(int i=0;i<cadreCode.size();i++){
				CodeItemBO item = (CodeItemBO) cadreCode.get(i);
				if(item!= null && "018811".equals(item.getItemId())){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 判断用户登录为县处以上用户
	 * @param user
	 * @return
	 */
	public boolean checkHQDeptUser(User user){
		// Among whole-range users this is the complement of checkSysDeptUser, except that a
		// missing operate-code table gives false in both methods.
		if(checkIsHQUser(user)){
			Hashtable hash = user.getPmsOperateCode();
			if(hash == null){
				return false;
			}
			List cadreCode = (List)hash.get("0188");
			// A whole-range user with no 0188 grants at all counts as this kind of user.
			if (cadreCode==null || cadreCode.size() == 0){
				return true;
			}
			//如果有省级、市州用户，返回false否则为true
			for(int i=0;i<cadreCode.size();i++){
				CodeItemBO item = (CodeItemBO) cadreCode.get(i);
				if(item!= null && "018811".equals(item.getItemId())){
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * 判断用户的处理单位是否为全部范围
	 * @param user
	 * @return
	 */
	public boolean checkIsHQUser(User user){
		// A user counts as whole-range only when the processing unit equals
		// RoleInfoBO.ORGTYPE_ALL.
		if(user.getprocessUnit() == null){
			return false;
		}
		if(user.getprocessUnit().equals(RoleInfoBO.ORGTYPE_ALL)){
			return  true;
		}else{
			return false;
		}
	}
	
	/**
	 * 获取用户查询范围
	 * @param type: 0机构范围，1党群组织范围
	 * @param user
	 * @return
	 */
	public NodeVO[] getTreeRoot(String type, User user){
		// Type "0" returns the query organization scope and "1" the query party scope; an empty or
		// missing scope, or any other type, gives null.
		if("0".equals(type)){
			List pmsOrgIds = user.getHaveQueryOrgScale();
			if(pmsOrgIds == null || pmsOrgIds.size() == 0){
				return null;
			}
			// The array is typed OrgBO[], so toArray requires every element of the list to be an
			// OrgBO.
			return (NodeVO[]) pmsOrgIds.toArray(new OrgBO[0]);
		}else if("1".equals(type)){
			List pmsPartyOrgIds = user.getHaveQueryPartyScale();
			if(pmsPartyOrgIds == null || pmsPartyOrgIds.size() == 0){
				return null;
			}
			return (NodeVO[]) pmsPartyOrgIds.toArray(new PartyBO[0]);
		}
		return null;
	}
	
	/**
	 * 获取用户业务管理范围
	 * @param type: 0机构范围，1党群组织范围
	 * @param user
	 * @return
	 */
	public NodeVO[] getOptTreeRoot(String type, User user){
		// Same as getTreeRoot, but it reads the operate scopes instead of the query scopes.
		if("0".equals(type)){
			List pmsOrgIds = user.getHaveOperateOrgScale();
			if(pmsOrgIds == null || pmsOrgIds.size() == 0){
				return null;
			}
			return (NodeVO[]) pmsOrgIds.toArray(new OrgBO[0]);
		}else if("1".equals(type)){
			List pmsPartyOrgIds = user.getHaveOperatePartyScale();
			if(pmsPartyOrgIds == null || pmsPartyOrgIds.size() == 0){
				return null;
			}
			return (NodeVO[]) pmsPartyOrgIds.toArray(new PartyBO[0]);
		}
		return null;
		
	}
	
	/**
	 * 校验结点的范围
	 * @param type: 0机构范围，1党群组织范围
	 * @param nodevo
	 * @param user
	 * @return
	 */
	public NodeVO[] checkTreeNodes(String type, NodeVO[] nodevo, User user){
		// Keeps the nodes inside the query scope; for example, with granted 001 and excluded
		// 00102, node 0010305 is kept, while 0010201 and 002 are dropped.
		List listNode = new ArrayList();
		if("0".equals(type)){
			List pmsOrgIds = user.getHaveQueryOrgScale();
			List noPmsOrgIds = user.getHaveNoQueryOrgScale();
			// A null granted list returns null, while an empty one returns an empty array because
			// no node can match.
			if(pmsOrgIds == null){
				return null;
			}
			// nodevo must not be null here; its length is read without a check.
			for(int i=0;i<nodevo.length;i++){
				boolean orgFlag = false;
				String orgTreeId = nodevo[i].getTreeId();
				for(int j=0;j<pmsOrgIds.size();j++){
					OrgBO org =(OrgBO) pmsOrgIds.get(j);
					if (orgTreeId.startsWith(org.getTreeId())) {
						orgFlag = true;
						break;
					}
				}
				// Exclusions are checked only for nodes already inside a granted prefix.
				if (orgFlag && noPmsOrgIds != null) {
					for (int j = 0; j < noPmsOrgIds.size(); j++) {
						OrgBO org = (OrgBO) noPmsOrgIds.get(j);
						if (orgTreeId.startsWith(org.getTreeId())) {
							orgFlag = false;
							break;
						}
					}
				}
				if(orgFlag){
					listNode.add(nodevo[i]);
				}
			}
			// Kept nodes are copied into an OrgBO[] array, so each of them must be an OrgBO.
			return (NodeVO[]) listNode.toArray(new OrgBO[0]);
		}else if("1".equals(type)){
			List pmsPartyIds = user.getHaveQueryPartyScale();
			List noPmsPartyIds = user.getHaveNoQueryPartyScale();
			if(pmsPartyIds == null){
				return null;
			}
			for(int i=0;i<nodevo.length;i++){
				boolean partyFlag = false;
				String partyTreeId = nodevo[i].getTreeId();
				for(int j=0;j<pmsPartyIds.size();j++){
					PartyBO party =(PartyBO) pmsPartyIds.get(j);
					if (partyTreeId.startsWith(party.getTreeId())) {
						partyFlag = true;
						break;
					}
				}
				if (partyFlag && noPmsPartyIds != null) {
					for (int j = 0; j < noPmsPartyIds.size(); j++) {
						PartyBO party = (PartyBO) noPmsPartyIds.get(j);
						if (partyTreeId.startsWith(party.getTreeId())) {
							partyFlag = false;
							break;
						}
					}
				}
				if(partyFlag){
					listNode.add(nodevo[i]);
				}
			}
			return (NodeVO[]) listNode.toArray(new PartyBO[0]);
		}
		return null;
	}
	
	/**
	 * 获取该用户拥有的信息项权限列表
	 * @param user
	 * @param celllist
	 * @return
	 */
	public CellVO[] checkData(User user, CellVO[] celllist){
		// Sets each cell's permission from the user's info-item map, keyed by item id; a null
		// array gives len 0 and is returned unchanged as null.
		int len = 0;
		if(celllist != null){
			len = celllist.length;
		}
		Hashtable hash = user.getPmsInfoItem();
		if(hash == null){
			hash = new Hashtable();
		}
		String rule = Constants.FIELDDEFAULT_RULE;
		for(int i=0;i<len;i++){
			String field = CommonFuns.filterNull(celllist[i].getItemId());
			if(hash.containsKey(field)){
				// Map values are strings parsed with Integer.parseInt, so a non-numeric value
				// throws NumberFormatException.
				celllist[i].setPermission(Integer.parseInt((String)hash.get(field)));
			}
			else{
				//未配置时使用默认规则
                celllist[i].setPermission(Integer.parseInt(rule));
			}
		}
		return celllist;
	}
	
	/**
	 * 获取该用户拥有的自助信息项权限列表
	 * @param user
	 * @param celllist
	 * @return
	 */
	public CellVO[] checkSelfData(User user, CellVO[] celllist){
		int len = 0;
		if(celllist != null){
			len = celllist.length;
		}
		// Same as checkData, but it reads the self-service power map, and an unmapped item
		// defaults to 1.
		Hashtable hash = user.getSelfInfoPower();
		if(hash == null){
			hash = new Hashtable();
		}
		for(int i=0;i<len;i++){
			String field = CommonFuns.filterNull(celllist[i].getItemId());
			if(hash.containsKey(field)){
				celllist[i].setPermission(Integer.parseInt((String)hash.get(field)));
			}
			else{
				//默认为不可见
				celllist[i].setPermission(Integer.parseInt("1"));
			}
		}
		return celllist;
	}
	
	/**
	 * 按用户业务范围设置记录的权限
	 * @param user
	 * @param recordlist
	 * @param RecordType
	 * @return
	 */
	public RecordVO[] checkRecord(User user, RecordVO[] recordlist, String RecordType){
		// A null user returns the records untouched, with no permission set on any of them.
		if(user == null){
			return recordlist;
		}
		if(recordlist == null){
			return null;
		}
		int len = recordlist.length;
		
		// Records are always judged against the operate scopes, never the query scopes.
		List pmsOrgIds = user.getHaveOperateOrgScale();
		List noPmsOrgIds = user.getHaveNoOperateOrgScale();
		List pmsPartyIds = user.getHaveOperatePartyScale();
		List noPmsPartyIds = user.getHaveNoOperatePartyScale();
		
		pmsOrgIds = (List) CommonFuns.filterNull(List.class,pmsOrgIds);
		noPmsOrgIds = (List) CommonFuns.filterNull(List.class,noPmsOrgIds);
		pmsPartyIds = (List) CommonFuns.filterNull(List.class,pmsPartyIds);
		noPmsPartyIds = (List) CommonFuns.filterNull(List.class,noPmsPartyIds);
		
		Hashtable pmsCodes = user.getPmsOperateCode();
		
		pmsCodes = (Hashtable) CommonFuns.filterNull(Hashtable.class,pmsCodes);
		
		// Dispatches on RecordType; in every branch the first cell holds the id of the person,
		// organization, post or party that the record belongs to.
		if(RecordVO.PERSONTYPE.equals(RecordType)){	//人员信息集
			for(int i=0;i<len;i++){
				boolean sysCadreflag = false;
				boolean sysPersonTypeflag = false;
				boolean orgflag = false;
				CellVO[] cells = recordlist[i].getCell();
				String personId = cells[0].getValue();
            

				PersonBO person = (PersonBO) CommonFuns.filterNull(PersonBO.class,SysCacheTool.findPersonById(personId));
				String orgTree = CommonFuns.filterNull(person.getDeptTreeId());
				String sysCadreCode = CommonFuns.filterNull(person.getSysCadreCode());
				String sysPerTypeCode = CommonFuns.filterNull(person.getPersonType());	
				String sysSaveAbilityCode = CommonFuns.filterNull(person.getSysSaveAbilityCode());
				// A person without a department tree id is treated as inside the organization
				// scope.
				if(orgTree != null && !"".equals(orgTree) && pmsOrgIds != null){
					for (int j = 0; j < pmsOrgIds.size(); j++) {
						String tId = ((OrgBO)pmsOrgIds.get(j)).getTreeId();
						if(orgTree.startsWith(tId)){
							orgflag = true;
							break;
						}
					}
					if (orgflag) {
						for (int j = 0; noPmsOrgIds != null && j < noPmsOrgIds.size(); j++) {
							String tId = ((OrgBO)noPmsOrgIds.get(j)).getTreeId();
							if(orgTree.startsWith(tId)){
								orgflag = false;
								break;
							}
						}
					}
				}else{
					orgflag = true;
				}
				//组织机构范围符合情况下，查询行政与人员类别权限
				if(orgflag){				
					List pmsSysCardreCode = (List)pmsCodes.get("0188");
					
					// With no 0188 list, sysCadreflag stays false and the record is hidden.
					if(pmsSysCardreCode != null){
						//行政管理为空（干部）则转为其它（普通干部）
						if(sysCadreCode == null || "".equals(sysCadreCode)){
							// An empty cadre code is treated as 01889999, which matches the "is
							// null" mapping used in the SQL builders.
							sysCadreCode = "01889999";
						}
						for(int j=0;j<pmsSysCardreCode.size();j++){	
							CodeItemBO item = (CodeItemBO)pmsSysCardreCode.get(j);
							if(sysCadreCode.equals(item.getItemId())){
								sysCadreflag = true;
								break;
							}
						}
					}
					
					List pmsPerTypeCode = (List)pmsCodes.get("0135");
					
					if(pmsPerTypeCode != null){						
						for(int j=0;j<pmsPerTypeCode.size();j++){	
							CodeItemBO item = (CodeItemBO)pmsPerTypeCode.get(j);
							if(sysPerTypeCode.equals(item.getItemId())){
								sysPersonTypeflag = true;
								break;
							}
						}
					}				
				}
				// 硕士院校无权限时屏蔽相关信息项的值
				if(!"".equals(sysSaveAbilityCode)){
					boolean sysSaveAbilityFlag = false;
					Hashtable pmsQueryCode = user.getPmsQueryCode();
					if(orgflag && sysCadreflag && pmsQueryCode != null){//行政权限成立的情况之一
						List listSysSaveAbility = (List)pmsQueryCode.get("0391");
						if (listSysSaveAbility != null) {
							for (int j = 0; j < listSysSaveAbility.size(); j++) {
								CodeItemBO item = (CodeItemBO) listSysSaveAbility
										.get(j);
								if (sysSaveAbilityCode.equals(item.getItemId())) {
									sysSaveAbilityFlag = true;
									break;
								}
							}
						}
					}
					if(!sysSaveAbilityFlag){
						// Without that access, every cell whose item id contains one of these set
						// ids has its value replaced; for example, item A05105 contains A051 and
						// is masked. This happens whatever permission the record ends with.
						String[] sysSaveAbilitySet="A051,A850,A220,A225,A230".split(",");
						
						for (int j = 0; j < cells.length; j++) {
							String itemId = cells[j].getItemId();
							for (int k = 0; k < sysSaveAbilitySet.length; k++) {
								if(itemId.indexOf(sysSaveAbilitySet[k])!=-1){
									cells[j].setValue("******");									
								}
							}
						}				
					}
				}
				// A person record is viewable (0) only when the organization, cadre and
				// person-type checks all pass; otherwise it is hidden (1).
				if(orgflag && sysCadreflag && sysPersonTypeflag){
					//设置权限为可查看
					recordlist[i].setPermission(0);
				}else{
					//设置权限为不可见
					recordlist[i].setPermission(1);
				}
			}
		}
		else if(RecordVO.ORGTYPE.equals(RecordType)){	//组织信息集
			for(int i=0;i<len;i++){
				boolean orgflag = false;
				CellVO[] cells = recordlist[i].getCell();
				String orgId = cells[0].getValue();
				// The organization is looked up by the id in the first cell; an empty tree id
				// counts as in scope.
				OrgBO Org = (OrgBO)CommonFuns.filterNull(OrgBO.class,SysCacheTool.findOrgById(orgId));
				String orgTree = CommonFuns.filterNull(Org.getTreeId());
				if(orgTree != null && !"".equals(orgTree)){
					for (int j = 0; j < pmsOrgIds.size(); j++) {
						String tId = ((OrgBO)pmsOrgIds.get(j)).getTreeId();
						if(orgTree.startsWith(tId)){
							orgflag = true;
							break;
						}
					}
					if (orgflag && noPmsOrgIds != null) {
						for (int j = 0; j < noPmsOrgIds.size(); j++) {
							String tId = ((OrgBO)noPmsOrgIds.get(j)).getTreeId();
							if(orgTree.startsWith(tId)){
								orgflag = false;
								break;
							}
						}
					}
				}else{
					orgflag = true;
				}
				if(orgflag){
					//设置权限为可查看
					recordlist[i].setPermission(0);
				}else{
					//设置权限为不可见
					recordlist[i].setPermission(1);
				}
			}			
		}
		else if(RecordVO.POSTTYPE.equals(RecordType)){	//职务信息集
			for(int i=0;i<len;i++){
				boolean postflag = false;
				CellVO[] cells = recordlist[i].getCell();
				String postId = cells[0].getValue();
				PostBO post = SysCacheTool.findPost(postId); 
				// A post missing from the cache leaves orgTree null, and such a record is marked
				// viewable.
				String orgTree = post == null ? null : post.getOrgTreeId();
				if(orgTree != null && !"".equals(orgTree)){
					for (int j = 0; j < pmsOrgIds.size(); j++) {
						String tId = ((OrgBO)pmsOrgIds.get(j)).getTreeId();
						if(orgTree.startsWith(tId)){
							postflag = true;
							break;
						}
					}
					if (postflag) {
						for (int j = 0; noPmsOrgIds != null && j < noPmsOrgIds.size(); j++) {
							String tId = ((OrgBO)noPmsOrgIds.get(j)).getTreeId();
							if(orgTree.startsWith(tId)){
								postflag = false;
								break;
							}
						}
					}
				}else{
					postflag = true;
				}
				if(postflag){
					//设置权限为可查看
					recordlist[i].setPermission(0);
				}else{
					//设置权限为不可见
					recordlist[i].setPermission(1);
				}
			}			
		}
		else{			
			for(int i=0;i<len;i++){
				boolean partyflag = false;
				CellVO[] cells = recordlist[i].getCell();
				// ORG_PARTYTYPE takes the party id straight from the first cell; PER_PARTYTYPE
				// goes through the person's party id; any other type leaves partyId null before
				// the lookup.
				String partyTree = null;
				String partyId = null;
				if (RecordVO.ORG_PARTYTYPE.equals(RecordType)) {
					partyId = cells[0].getValue();
				}
				else if (RecordVO.PER_PARTYTYPE.equals(RecordType)) {
					String personId = cells[0].getValue();
					PersonBO person = (PersonBO)CommonFuns.filterNull(PersonBO.class,SysCacheTool.findPersonById(personId));
					partyId = CommonFuns.filterNull(person.getPartyId());
				}
				PartyBO party = (PartyBO)CommonFuns.filterNull(PartyBO.class,SysCacheTool.findParty(partyId));
				partyTree = CommonFuns.filterNull(party.getTreeId());
				// A party with an empty tree id counts as in scope.
				if(partyTree != null && !"".equals(partyTree)){
					for (int j = 0; j < pmsPartyIds.size(); j++) {
						String tId = ((PartyBO)pmsPartyIds.get(j)).getTreeId();
						if(partyTree.startsWith(tId)){
							partyflag = true;
							break;
						}
					}
					if (partyflag) {
						for (int j = 0; j < noPmsPartyIds.size(); j++) {
							String tId = ((PartyBO)noPmsPartyIds.get(j)).getTreeId();
							if(partyTree.startsWith(tId)){
								partyflag = false;
								break;
							}
						}
					}
				}else{
					partyflag = true;
				}
				if(partyflag){
					//设置权限为可查看
					recordlist[i].setPermission(0);
				}else{
					//设置权限为不可见
					recordlist[i].setPermission(1);
				}
			}
		}
			
		return recordlist;
	}
	
	/**
	 * 获取该用户拥有的信息项集权限列表
	 * @param user
	 * @param table
	 * @return
	 */
	public TableVO checkTable(User user, TableVO table) {
		// Sets the table permission from the user's info-set map, or from
		// Constants.TABLEDEFAULT_RULE when the set id is unmapped.
		if(table == null){
			return null;
		}
		Hashtable hash = user.getPmsInfoSet();
		if(hash == null){
			hash = new Hashtable();
		}
		String key = CommonFuns.filterNull(table.getSetId());				
		if(hash.containsKey(key)){
			table.setPermission(Integer.parseInt((String)hash.get(key)));
		}else{
			String rule = Constants.TABLEDEFAULT_RULE;
			table.setPermission(Integer.parseInt(rule));
		}
		return table;
	}
	
	/**
	 * 获取该用户拥有的信息项集权限列表
	 * @param user
	 * @param table
	 * @param personId
	 * @return
	 */
	public TableVO checkTable(User user, TableVO table, String personId) {
		if(table == null){
			return null;
		}
		Hashtable hash = user.getPmsInfoSet();
		if(hash == null){
			hash = new Hashtable();
		}
		String key = CommonFuns.filterNull(table.getSetId());				
		if(hash.containsKey(key)){
			table.setPermission(Integer.parseInt((String)hash.get(key)));
		}else{
			String rule = Constants.TABLEDEFAULT_RULE;
			table.setPermission(Integer.parseInt(rule));
		}
		//不可见的信息项集无需再校验硕士院校权限范围
		if(table.getPermission() == Integer.parseInt("1")){
			return table;
		}		
		// The set id is searched in the comma-joined string, so a table such as A220 goes on to
		// the checks below.
		if("A051,A850,A220,A225,A230".indexOf(table.getSetId())!=-1){	
			// Without a person, or when the person has no 0391 code, the set-level permission
			// stands.
			if(personId == null){
				return table;
			}
			PersonBO person=SysCacheTool.findPersonById(personId);
			if(person == null 
					|| person.getSysSaveAbilityCode()==null 
					||"".equals(person.getSysSaveAbilityCode())){
				return table;
			}
			String hbCode=person.getSysSaveAbilityCode();
			//内部查询权限菜单
			Hashtable qrySysCadreCode = user.getPmsQueryCode();
			//内部业务处理菜单
			Hashtable optSysCadreCode = user.getPmsOperateCode();
			//当前信息项集权限
			int curPms=table.getPermission();
			//判断是否包含硕士院校权限		
			if(qrySysCadreCode != null && qrySysCadreCode.containsKey("0391")){
				List list=(List)qrySysCadreCode.get("0391");
				if(list==null){
					//没有配置权限,则设置当前权限为不可见
					table.setPermission(Integer.parseInt("1"));
					return table;
				}
				boolean pmsFlag=false;
				CodeItemBO item;
				// The loop does not stop at the first match; pmsFlag only records whether any
				// granted item equals the person's code.
				for (int i = 0; i < list.size(); i++) {
					item=(CodeItemBO)list.get(i);
					if(item!=null&&item.getItemId().equals(hbCode)){
						pmsFlag=true;
					}
				}
				//如包含指定权限且为可见不可选择
				if(pmsFlag&&curPms==Integer.parseInt("2")){
					return table;
				}
				if(pmsFlag){//该学校在查询授权范围内,再校验业务授权范围
					pmsFlag=false;
					list=(List)optSysCadreCode.get("0391");
					// A null operate list leaves the current permission unchanged.
					if(list==null){
						//没有配置权限,则保持当前权限
						return table;
					}
					for (int i = 0; i < list.size(); i++) {
						item=(CodeItemBO)list.get(i);
						if(item!=null&&item.getItemId().equals(hbCode)){
							pmsFlag=true;
						}
					}
					if(pmsFlag){//可选择
						return table;
					}else{
						//设置当前权限为可见不可选择
						table.setPermission(Integer.parseInt("2"));
						return table;
					}
				}else{//该学校不在授权范围内,设置当前权限为不可见
					table.setPermission(Integer.parseInt("1"));
					return table;
				}
			}else{//没有权限设置为不可见
				table.setPermission(Integer.parseInt("1"));
				return table;
			}
		}		
		return table;
	}

	/**
	 * 获取该用户拥有的自助信息项集权限
	 * @param user
	 * @param table
	 * @return
	 */
	public TableVO checkSelfTable(User user, TableVO table) {
		if(table == null){
			return null;
		}
		// Self-service table permission comes from the self-service power map; an unmapped set
		// defaults to 1.
		Hashtable hash = user.getSelfInfoPower();
		if(hash == null){
			hash = new Hashtable();
		}
		String key = CommonFuns.filterNull(table.getSetId());				
		if(hash.containsKey(key)){
			table.setPermission(Integer.parseInt((String)hash.get(key)));
		}else{
			table.setPermission(Integer.parseInt("1"));
		}
		return table;
	}

	
	
	/**
	 * Builds a TableVO by copying properties from the info set, then applies the same set-level
	 * permission lookup as checkTable.
	 */
	public TableVO getTableVOFromInfoSetBO(User user, InfoSetBO infoset) {
		TableVO table = new TableVO();
		CommonFuns.copyProperties(table, infoset);
		Hashtable hash = user.getPmsInfoSet();
		if(hash == null){
			hash = new Hashtable();
		}		
		String key = CommonFuns.filterNull(table.getSetId());		
		if(hash.containsKey(key)){
			table.setPermission(Integer.parseInt((String)hash.get(key)));
		}else{
			String rule = Constants.TABLEDEFAULT_RULE;
			table.setPermission(Integer.parseInt(rule));
		}
		return table;
	}

	/**
	 * 判断记录或者信息项集是否拥有权限
	 * setID：记录标识：A0144，-1021，-1020
	 *        信息项；A01430500,A014305
	 */
	public int checkInfoSet(User user, String setID)throws SysException{
		// Collapses the set permission to two outcomes: 1 when the mapped value, or the default
		// rule, is "1", and 0 for any other value, including 2.
		setID = CommonFuns.filterNull(setID);
		Hashtable hash = user.getPmsInfoSet();
		if(hash == null){
			hash = new Hashtable();
		}
		if(hash.containsKey(setID)){
			if("1".equals((String)hash.get(setID))){
				return 1;	//该信息项集不可见
			}
			return 0;
		}else{
			String rule = Constants.TABLEDEFAULT_RULE;	
			if("1".equals(rule)){
				return 1;
			}
			return 0;
		}
	}
	
	
	/**
	 * 判断该用户是否拥有该操作权限
	 * @param user
	 * @param OperateID
	 * @return
	 */
	public int checkOperate(User user, String OperateID){
		// Returns 0 when the user's operate list contains the given id, and 1 otherwise, including
		// when the list is null.
		List list = user.getPmsOperateList();
		if(list != null){
			for(int i=0;i<list.size();i++){
				OperateBO oper = (OperateBO)list.get(i);
				if(oper.getOperateId().equals(OperateID)){
					return 0;
				}
			}
		}
		return 1;
	}
	
	/**
	 * 判断该用户是否拥有该按钮操作权限
	 * @param user
	 * @param OperateID
	 * @return
	 */
	public static boolean checkButtonOperate(User user, String OperateID){
		// 内部用户
		if (user.ischo()) {
			return true;
		}
		// Other users need the id in their inner operate-code list; without it, or with a null
		// list, the result is false.
		List list = user.getInnerOperateCode();
		if(list != null){
			for(int i=0;i<list.size();i++){
				OperateBO oper = (OperateBO)list.get(i);
				if(oper.getOperateId().equals(OperateID)){
					return true;
				}
			}
		}
		return false;
	}
		
	/**
	 * 检查单位是否在用户范围类
	 * @param user scaleFlag: 为0时根据用户查询范围校验，为1时根据操作范围校验
	 * @param bo
	 * @return
	 */
	public int checkOrgTreeId(User user, OrgBO bo, String scaleFlag) {
		// scaleFlag "1" selects the operate scope and any other value the query scope; the result
		// is 0 when in scope and 1 otherwise.
		String treeId = bo.getTreeId();
		List haveOrgScale;
		List haveNoOrgScale;
		
		if("1".equals(scaleFlag)){
			haveOrgScale = user.getHaveOperateOrgScale();
			haveNoOrgScale = user.getHaveNoOperateOrgScale();
		}else{
			haveOrgScale = user.getHaveQueryOrgScale();
			haveNoOrgScale = user.getHaveNoQueryOrgScale();
		}
		int pms = 1;
		// A null or empty granted list leaves pms at 1, so the organization is out of scope.
		if (haveOrgScale == null){
			return pms;
		}
		if (haveOrgScale.size()>0){
			for (int i = 0; i < haveOrgScale.size(); i++) {
				OrgBO org = (OrgBO)haveOrgScale.get(i);
				if (treeId.startsWith(org.getTreeId())){
					pms = 0;
					break;
				}
			}
			// An excluded prefix overrides a match; for example, granted 001 and excluded 00102
			// give 1 for tree id 0010203 and 0 for 0010301.
			if (pms == 0 && haveNoOrgScale!=null && haveNoOrgScale.size() > 0){
				for (int i = 0; i < haveNoOrgScale.size(); i++) {
					OrgBO org = (OrgBO)haveNoOrgScale.get(i);
					if (treeId.startsWith(org.getTreeId())){
						pms = 1;
						break;
					}
				}
			}
		}
		return pms;
	}
	
	/**
	 * 判断党群组织是否在范围内
	 * @param user
	 * @param scaleFlag: 为0时根据用户查询范围校验，为1时根据操作范围校验
	 * @param treeId
	 * @return
	 */
	public int checkPartyTreeId(User user, String treeId, String scaleFlag) {
		// Same rule as checkOrgTreeId, applied to a party tree id passed in directly.
		List havePartyScale;
		List haveNoPartyScale;
		
		if("1".equals(scaleFlag)){
			havePartyScale = user.getHaveOperatePartyScale();
			haveNoPartyScale = user.getHaveNoOperatePartyScale();
		}else{
			havePartyScale = user.getHaveQueryPartyScale();
			haveNoPartyScale = user.getHaveNoQueryPartyScale();
		}
		int pms = 1;
		if (havePartyScale == null){
			return pms;
		}
		if (havePartyScale.size()>0){
			for (int i = 0; i < havePartyScale.size(); i++) {
				PartyBO party = (PartyBO)havePartyScale.get(i);
				if (treeId.startsWith(party.getTreeId())){
					pms = 0;
					break;
				}
			}
			if (pms==0&&haveNoPartyScale!=null&&haveNoPartyScale.size()>0){
				for (int i = 0; i < haveNoPartyScale.size(); i++) {
					PartyBO party = (PartyBO)haveNoPartyScale.get(i);
					if (treeId.startsWith(party.getTreeId())){
						pms = 1;
						break;
					}
				}
			}
		}
		return pms;
	}
	
	/**
	 * 功能描述:过滤掉没有权限的非主集信息项
	 * @param user
	 * @param InfoItems
	 * @param pmsType 权限：2可见 3可编辑
	 */
	public List queryUserInfoItems(User user, List InfoItems, int pmsType){
		// pmsType 3 keeps only items whose permission is exactly 3, pmsType 2 keeps items at 2 or
		// above, and any other pmsType returns an empty list.
		int len = 0;
		if(InfoItems != null){
			len = InfoItems.size();
		}
		List list = new ArrayList();
		Hashtable hash = user.getPmsInfoItem();
		if(hash == null){
			hash = new Hashtable();
		}
		// Unmapped items take Constants.FIELDDEFAULT_RULE, the same default as checkData.
		String rule = Constants.FIELDDEFAULT_RULE;
		for(int i=0;i<len;i++){
			String field = CommonFuns.filterNull(((InfoItemBO)InfoItems.get(i)).getItemId());
			int type;
			if(hash!=null && hash.containsKey(field)){
				type = Integer.parseInt((String)hash.get(field));
			}
			else{
                type = Integer.parseInt(rule);
			}
			if(3 == pmsType && pmsType == type){
				list.add(InfoItems.get(i));
			}
			if(2 == pmsType && type >=pmsType){
				list.add(InfoItems.get(i));
			}
		}
		return list;
	}

	
	/**
	 * 刷新用户的最后操作时间
	 * @param userID
	 * @throws SysException
	 */
	public void maskUserOperTime(String userID)throws SysException{
		// Writes the current system time, formatted yyyy-MM-dd HH:mm:ss, into last_oper_time for
		// the row whose person_id equals userID.
		String sql = new StringBuffer().append("update sys_user_info set last_oper_time='")
		.append(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss")).append("' where person_id='")
		.append(quoteLiteral(userID)).append("'").toString();
		api.executeSql(sql);
	}

	/**
	 * Doubles each single quote so the value stays one SQL string literal; for example, ab'c
	 * becomes ab''c.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Passes the SQL straight to the ActivePageAPI, so setApi must have been called first.
	 */
	public int queryForInt(String sql)throws SysException{
		return api.queryForInt(sql);		
	}
	
}
