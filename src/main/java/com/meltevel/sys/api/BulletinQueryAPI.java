/*
 * Finds the bulletins visible to a user, an organisation or a set of organisation tree codes, and
 * also loads one bulletin's parameters and content by its ID. The user overloads resolve the
 * user's department through SysCacheTool and then delegate to queryBulletinParamByOrgId. Each list
 * query works in two phases: it builds a comma-separated list of quoted organisation IDs and asks
 * BulletinScopeDAO for matching scope rows, then it quotes those rows' bulletin IDs and passes
 * them with the reader type and level to BulletinParamDAO. The three DAOs are injected through
 * setters and must be set before any query runs.
 */
package com.meltevel.sys.api;

import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.dao.BulletinContentDAO;
import com.meltevel.sys.dao.BulletinParamDAO;
import com.meltevel.sys.dao.BulletinScopeDAO;
import com.meltevel.sys.pojo.bo.BulletinContentBO;
import com.meltevel.sys.pojo.bo.BulletinParamBO;
import com.meltevel.sys.pojo.bo.BulletinScopeBO;
import com.meltevel.util.CommonFuns;

import java.util.HashMap;
import java.util.List;

public class BulletinQueryAPI {
	private BulletinParamDAO bulletinparamdao;
	private BulletinContentDAO bulletincontentdao;
	private BulletinScopeDAO bulletinscopedao;
	/**
	 * 根据USER对象查询公告列表,即公告结果集
	 * @param user USER对象
	 * @return List of BulletinParamBO
	 */
	public List queryBulletinParam(User user) throws SysException{
		// Reader type "01" is passed explicitly, so a business or system-operator user still gets
		// the non-business list here, unlike the two-argument overload.
		return queryBulletinParam(user,"01",false);//默认按非业务用户查询公告
	}
	/**
	 * 根据USER对象查询公告列表,即公告结果集
	 * @param user USER对象
	 * @return List of BulletinParamBO
	 */
	public List queryBulletinParam(User user,boolean isAll) throws SysException{
		String OrgId=null;
		String UserId=null;
		String ReaderType;
		try{
			// A null user yields null, not an empty list.
			if (user==null) return null;
			UserId=user.getUserId();
//			根据USERID查询所在的机构ID/
			PersonBO pbo=SysCacheTool.findPersonById(UserId);
			// Any exception from the person lookup or the delegated query, including an unchecked
			// one, is wrapped in a RollbackableException with code E1501005.
			OrgId=pbo.getDeptId();
			//加入业务用户判断
			if (user.isBusinessUser() || user.isSysOper()) {
				ReaderType="02";
			}else{
				ReaderType="01";
			}
			return queryBulletinParamByOrgId(OrgId,ReaderType,user.getInfoLevel(),isAll);
		}catch(Exception e){
			throw new RollbackableException("E1501005","根据USER对象查询公告列表出错",e,this.getClass());
		}
	}
	
	/**
	 * 根据USER对象查询公告列表,即公告结果集
	 * @param user USER对象
	 * @return List of BulletinParamBO
	 */
	public List queryBulletinParam(User user,String ReaderType,boolean isAll) throws SysException{
		String OrgId=null;
		String UserId=null;
		try{
			if (user==null) return null;
			UserId=user.getUserId();
//			根据USERID查询所在的机构ID/
			PersonBO pbo=SysCacheTool.findPersonById(UserId);
			OrgId=pbo.getDeptId();
			return queryBulletinParamByOrgId(OrgId,ReaderType,user.getInfoLevel(),isAll);
		}catch(Exception e){
			throw new RollbackableException("E1501005","根据USER对象查询公告列表出错",e,this.getClass());
		}
	}
	
	public List queryBulletinParamByOrgId(String OrgId,String ReaderType,String level) throws SysException{
		return queryBulletinParamByOrgId(OrgId,ReaderType,level,false);
	}
	/**
	 * 根据单位ID，查询该单位下的有效公告参数
	 * @param OrgId 单位ID
	 * @param ReaderType 
	 * @return List of BulletinParamBO
	 */
	public List queryBulletinParamByOrgId(String OrgId,String ReaderType,String level,boolean isAll) throws SysException{
		List list_ret=null;
		String OrgIds=null;
		List scopelist=null;
		String TreeId=null;
		OrgBO org=null;
		try{
//			根据机构ID串查询公告范围/
			if (OrgId!=null){
				// Climbs the organisation chain through getSuperId until the sentinel "-1",
				// collecting the start organisation and every ancestor. For example, A whose
				// parent is B, whose parent is "-1", gives "'A','B'". A null OrgId leaves OrgIds
				// null, and findByOrgIds is still called with it.
				while (!OrgId.equals("-1")) {
					if (OrgIds==null) {
						OrgIds=quote(OrgId);
			        }else{
			        	OrgIds=OrgIds+","+quote(OrgId);
			        }
					org=SysCacheTool.findOrgById(OrgId);
					OrgId=org.getSuperId();
				}
			}
			scopelist=bulletinscopedao.findByOrgIds(OrgIds);
		}catch(Exception e){
			throw new SysException("E1501001","根据机构OrgId串查询公告范围出错",e,BulletinQueryAPI.class);
		}
		try{
			String strblltnIdList=null;
			BulletinScopeBO bo=null;
			// Joins the bulletin ID of every scope row, duplicates included, into a quoted comma
			// list.
			if (scopelist!=null){
				for (int i=0;i<scopelist.size();i++){
			        bo=(BulletinScopeBO)scopelist.get(i);
			        if (strblltnIdList==null) {
			        	strblltnIdList=quote(bo.getBlltnId());
			        }else{
			        	strblltnIdList=strblltnIdList+","+quote(bo.getBlltnId());
			        }
				}
			}
			//查询结果不为空，则根据公告ID查询该机构有效的公告列表 否则不查询（直接返回空值）
			if (strblltnIdList!=null){
			    list_ret=bulletinparamdao.queryByBlltnIdListAndReaderType(strblltnIdList,ReaderType,level,isAll);
			}
			return list_ret; 
		}catch(Exception e){
			throw new SysException("E1501002","根据公告ID查询和用户类型查询公告列表出错",e,BulletinQueryAPI.class);
		}  
	}
	/**
	 * 根据单位TreeID数组，查询该单位下的有效公告参数
	 * @param TreeIds 单位TreeID数组
	 * @param ReaderType 
	 * @return List of BulletinParamBO
	 */
	public List queryBulletinParam(String[] TreeIds,String ReaderType,String level) throws SysException{
		List list_ret=null;
		String OrgIds=null;
		List scopelist=null;
		String TreeId=null;
		int tier=0;
		try{
//			根据机构ID串查询公告范围/
			if (TreeIds!=null && TreeIds.length>0){
				for (int i=0;i<TreeIds.length;i++){
					TreeId=TreeIds[i];
					// Tree codes are read as 3-character levels, and every prefix stands for an
					// ancestor organisation. For example, "001002" gives tier 2 and adds '001' and
					// '001002'. Integer division drops a trailing partial level, so "00100" adds
					// only '001'.
					tier=TreeId.length()/3;
					// Prefixes shared by several tree IDs are appended once per tree ID, so the
					// list can repeat values.
					for (int j=1; j<=tier; j++){
						if (OrgIds==null) {
							OrgIds=quote(TreeId.substring(0,j*3)) ;
				        }else{
					        OrgIds=OrgIds+","+quote(TreeId.substring(0,j*3)) ;
				        }
					}
				}
			}
			scopelist=bulletinscopedao.findByOrgIds(OrgIds);
		}catch(Exception e){
			e.printStackTrace();
			throw new RollbackableException("E1501001","根据机构TreeID数组和用户类型查询公告范围出错",e,BulletinQueryAPI.class);
		}
		try{
			String strblltnIdList=null;
			BulletinScopeBO bo=null;
			if (scopelist!=null){
				for (int i=0;i<scopelist.size();i++){
			        bo=(BulletinScopeBO)scopelist.get(i);
 			        if (strblltnIdList==null) {
 			        	strblltnIdList=quote(bo.getBlltnId());
			        }else{
			        	strblltnIdList=strblltnIdList+","+quote(bo.getBlltnId());
			        }
				}
			}
			//查询结果不为空，则根据公告ID查询该机构有效的公告列表 否则不查询（直接返回空值）
			if (strblltnIdList!=null){
			    // This uses the three-argument DAO query, with no isAll flag, unlike the
			    // organisation-ID path.
			    list_ret=bulletinparamdao.queryByBlltnIdListAndReaderType(strblltnIdList,ReaderType,level);
			}
			return list_ret; 
		}catch(Exception e){
			e.printStackTrace();
			throw new RollbackableException("E1501002","根据公告ID查询和用户类型查询公告列表出错",e,BulletinQueryAPI.class);
		}  
	}

	/**
	 * 
	 * @param BulletinId 公告ID
	 * @return 公告内容
	 * @throws SysException
	 */
	public String queryBulletinContentByBulletinId(String BulletinId) throws SysException{
		String ret=null;
		BulletinContentBO contentbo=null;
		try{
			// The record is fetched twice, once to test for existence and once to read it. A
			// missing bulletin returns null.
			if (bulletincontentdao.findBoById(BulletinContentBO.class,BulletinId)!=null){
				contentbo=(BulletinContentBO)bulletincontentdao.findBoById(BulletinContentBO.class,BulletinId);
				ret=contentbo.getBlltnContent();
		    }
			return ret; 
		}catch(Exception e){
			throw new SysException("E1501003","根据公告ID查询公告内容出错",e,BulletinQueryAPI.class);
		}  
	}
	
	/**
	 * 
	 * @param BulletinId 公告ID
	 * @return 公告参数和内容集
	 * @throws SysException
	 */
	public HashMap queryBulletinParamAndContent(String BulletinId) throws SysException{
		// Keys are added only for the parts that exist, so a bulletin with no parameter or no
		// content row leaves those keys absent. If neither exists, the map is empty.
		HashMap map=new HashMap();
		BulletinParamBO parambo=null;
		BulletinContentBO contentbo=null;
		try{
			if (bulletinparamdao.findBoById(BulletinParamBO.class,BulletinId)!=null){
				parambo=(BulletinParamBO)bulletinparamdao.findBoById(BulletinParamBO.class,BulletinId);
			    map.put("topic",parambo.getBlltnTopic());
			    map.put("endDate",parambo.getEndDate());
			    map.put("startDate",parambo.getStartDate());
			    map.put("submitDate",parambo.getSubmitDate());
			    map.put("authorId",parambo.getAuthorId());
			    map.put("creatorRoleId",parambo.getCreatorRoleId());
			    // Only the link operation and the attachment fields pass through
			    // CommonFuns.filterNull; topic, dates, author and role are stored as returned.
			    map.put("linkOp",CommonFuns.filterNull(parambo.getLinkOperate()));
		    }
			if (bulletincontentdao.findBoById(BulletinContentBO.class,BulletinId)!=null){
				contentbo=(BulletinContentBO)bulletincontentdao.findBoById(BulletinContentBO.class,BulletinId);
				map.put("content",contentbo.getBlltnContent());
				map.put("attFile1",CommonFuns.filterNull(contentbo.getAttFile1()));
				map.put("attFile2",CommonFuns.filterNull(contentbo.getAttFile2()));
				map.put("attFile3",CommonFuns.filterNull(contentbo.getAttFile3()));
				map.put("attFile4",CommonFuns.filterNull(contentbo.getAttFile4()));
				map.put("attFile5",CommonFuns.filterNull(contentbo.getAttFile5()));
				map.put("attTitle1",CommonFuns.filterNull(contentbo.getAttTitle1()));
				map.put("attTitle2",CommonFuns.filterNull(contentbo.getAttTitle2()));
				map.put("attTitle3",CommonFuns.filterNull(contentbo.getAttTitle3()));
				map.put("attTitle4",CommonFuns.filterNull(contentbo.getAttTitle4()));
				map.put("attTitle5",CommonFuns.filterNull(contentbo.getAttTitle5()));
		    }
			return map; 
		}catch(Exception e){
			throw new SysException("E1501004","根据公告ID查询公告参数和内容出错",e,BulletinQueryAPI.class);
		}  
	}	
	
	/**
	 * 
	 * @return 取系统公告列表
	 * @throws SysException
	 */
	public List queryPublicBulletin() throws SysException{
		// Delegates directly, so DAO exceptions are not wrapped with a module error code here.
		return bulletinparamdao.queryPublicBulletin();
	}
	
	private static String quote(String value) {
		// String.valueOf turns null into "null", and each single quote is doubled. For example,
		// O'Neil becomes 'O''Neil'. This keeps the value inside an SQL string literal when the IDs
		// are joined into IN-style lists.
		return "'" + String.valueOf(value).replaceAll("'", "''") + "'";
	}
	
	/**
	 * @return BulletinContentDAO bulletincontentdao
	 */
	public BulletinContentDAO getBulletincontentdao() {
		return bulletincontentdao;
	}
	/**
	 * @param bulletincontentdao
	 */
	public void setBulletincontentdao(BulletinContentDAO bulletincontentdao) {
		this.bulletincontentdao = bulletincontentdao;
	}
	/**
	 * @return BulletinParamDAO bulletinparamdao
	 */
	public BulletinParamDAO getBulletinparamdao() {
		return bulletinparamdao;
	}
	
	/**
	 * @param bulletinparamdao
	 */
    public void setBulletinparamdao(BulletinParamDAO bulletinparamdao) {
		this.bulletinparamdao = bulletinparamdao;
	}
	
    /**
	 * @return BulletinScopeDAO bulletinscopedao
	 */
	public BulletinScopeDAO getBulletinscopedao() {
		return bulletinscopedao;
	}
	
	/**
	 * @param bulletinscopedao
	 */
    public void setBulletinscopedao(BulletinScopeDAO bulletinscopedao) {
		this.bulletinscopedao = bulletinscopedao;
	}
	
}
