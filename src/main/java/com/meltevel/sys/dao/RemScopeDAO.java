/*
 * Reads and deletes RemScopeBO rows, each linking a remId to a remToID whose kind (person or role)
 * is given by remToType. The finders run HQL through the inherited Hibernate template and turn any
 * failure into a SysException, while deletion and the role-name lookup raise
 * RollbackableException. Person recipients are filled in from SysCacheTool and CodeUtil. Role
 * recipients get their display name from queryNameByRemToID, which findAllHrByReminID and
 * findHrByReminID call once per row. Most finders return null rather than an empty list when
 * nothing matches, so callers must check for null.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.bo.RemScopeBO;
import com.meltevel.sys.pojo.vo.RemToHrVO;
import com.meltevel.user.pojo.bo.RoleInfoBO;
import com.meltevel.user.pojo.vo.RoleInfoVO;
import com.meltevel.util.CodeUtil;

import java.util.ArrayList;
import java.util.List;

public class RemScopeDAO extends BaseDAO{
    public RemScopeDAO() {
    }
    /**
     * 根据主表ID查找
     * @param RemToID
     * @return
     * @throws SysException
     */
    public List findAllByRemToID(String RemToID) throws SysException {
    	// The matching rows are copied into a fresh list; null, not an empty list, comes back when
    	// there are none.
    	String strHQL = "from RemScopeBO srtbo where srtbo.remToID=?";
        try {
            List list = getHibernatetemplate().find(strHQL, RemToID);
            if (null!=list&&list.size()>0) {
                List result = new ArrayList();
                RemScopeBO tempBO = null;
                for (int i = 0; i < list.size(); i++)
                {
                	tempBO = (RemScopeBO)list.get(i);
                	result.add(tempBO);
                }
                return result;
            }
            else {
                return null;
            }
        }
        catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, RemScopeDAO.class);
        }
    }
    public List findAllByString(String whereStr) throws SysException { //根据REM的集合查找关联表记录
        // whereStr is spliced verbatim inside the in (...) clause, so it must already be a
        // comma-separated list of quoted HQL literals such as 'a','b'; distinct makes each remId
        // appear once even when it links to several of the given remToIDs.
        String strHQL = "select distinct srtbo.remId from RemScopeBO srtbo where srtbo.remToID in (" +
        whereStr+")";
        try {
            List list = getHibernatetemplate().find(strHQL);
            if (null!=list&&list.size()>0) {
                List result = new ArrayList();
                RemScopeBO tempBO = null;
                for (int i = 0; i < list.size(); i++)
                {
                    // The query returns bare remId strings rather than entities, so only remId is
                    // set on these new BOs.
                    tempBO = new RemScopeBO();
                	tempBO.setRemId((String)list.get(i));
                	result.add(tempBO);
                }
                return result;
            }
            else {
                return null;
            }
        }
        catch (Exception e) {
            throw new SysException("提示信息", "读取数据错误！", e, RemScopeDAO.class);
        }
    }
    /**
     * 由REMID查询HR主管
     * @param RemindID
     * @param remindToType
     * @return
     * @throws SysException
     */
    public List findAllHrByReminID(String RemindID,String remindToType) throws SysException {
        String strHQL = "from RemScopeBO srtbo where srtbo.remToType=? and "+
        "srtbo.remId=?";
        List list = new ArrayList();
        RemScopeBO tempBO = null;
        RemToHrVO tempVo = null;
        try {
            // Parameters bind by position: remToType first, then remId, matching the order of the
            // ? marks in the HQL.
            List tmplst = getHibernatetemplate().find(strHQL, new Object[]{remindToType, RemindID});
            if(tmplst==null||tmplst.size()==0)
            {
                return null;
            }
            int len = tmplst.size();
            // The element type of the returned list depends on remindToType: RemToHrVO for the
            // person type, RoleInfoVO for any other value.
            if(RemScopeBO.TYPE_PERSON.equalsIgnoreCase(remindToType))
            {
                for(int i=0;i<len;i++)
                {
                tempBO = (RemScopeBO)tmplst.get(i);
                tempVo= new RemToHrVO();
                tempVo.setRemId(tempBO.getRemId());
                tempVo.setRemToID(tempBO.getRemToID());
                tempVo.setRemToName(tempBO.getRemToName());
                // Any exception in this loop, including one from the person lookup or its use,
                // ends the whole call with a SysException rather than skipping the row.
                PersonBO pbo = SysCacheTool.findPersonById(tempBO.getRemToID());
                tempVo.setOrgID(pbo.getOrgId());
                // Org and dept ids are turned into names through the "OU" code table.
                tempVo.setOrgName(CodeUtil.interpertCode("OU", pbo.getOrgId()));
                // Overwrites the remToName copied from the link row with the cached person's name.
                tempVo.setRemToName(pbo.getName());
                tempVo.setDeptID(pbo.getDeptId());
                tempVo.setDeptName(CodeUtil.interpertCode("OU", pbo.getDeptId()));
                list.add(tempVo);
              }
            }
            else{
            	for(int i=0;i<len;i++)
                {
	            	 RemScopeBO  tempBO1 = (RemScopeBO)tmplst.get(i);
	                 RoleInfoVO  rVO=new RoleInfoVO();
	                 rVO.setRoleId(tempBO1.getRemToID());
	                 // Costs one extra query per row; a role id with no RoleInfoBO yields an empty
	                 // name.
	                 rVO.setRoleName(queryNameByRemToID(tempBO1.getRemToID()));
	                 rVO.setCreateTime("");
	                 rVO.setDescription("");
	                 list.add(rVO);
                }
            }
            return list;
        }
        catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, RemScopeDAO.class);
        }
    }
    /**
     * 由REMID查询HR主管，名称以逗号连接
     * @param RemindID
     * @return
     * @throws SysException
     */
    public String findHrByReminID(String RemindID) throws SysException {

        String strHQL = "from RemScopeBO srtbo where srtbo.remId=?";
        String tStr="";
        RemScopeBO tempBO = null;
        try {
            List tmplst = getHibernatetemplate().find(strHQL, RemindID);
            if(tmplst==null||tmplst.size()==0)
            {
                return "";
            }
            int len = tmplst.size();
            for(int i=0;i<len;i++)
            {
                tempBO = (RemScopeBO)tmplst.get(i);
                // Person rows use the name stored on the link row; every other row looks its name
                // up in the role table.
                if(RemScopeBO.TYPE_PERSON.equalsIgnoreCase(tempBO.getRemToType()))
                {
                    tStr=tStr+tempBO.getRemToName()+",";
                }
                else{
                    tStr=tStr+this.queryNameByRemToID(tempBO.getRemToID())+",";
                }
            }
            // Drops the trailing comma; the list is non-empty here, so tStr holds at least ",".
            // For example, a person row named A and a role named R give "A,R".
            return tStr.substring(0,tStr.length()-1);
        }
        catch (Exception e) {
            throw new SysException("提示信息", "读取数据错误！", e, RemScopeDAO.class);
        }
    }
    /**
     * 由REMID删除记录
     * @param RemId
     * @throws RollbackableException
     */
    public void deleteByRemId(String RemId) throws RollbackableException {
        try {

            String strHql = "from RemScopeBO srtbo where srtbo.remId=?";
            // The rows are loaded first so deleteAll can remove them as entities; when none match,
            // nothing is deleted and no error is raised.
            List tlist = this.hibernatetemplate.find(strHql, RemId);
            if (tlist==null||tlist.isEmpty()) {
                return;
            }
            getHibernatetemplate().deleteAll(tlist);

        } catch (Exception e) {
            throw new RollbackableException("E0900003", "无法删除remTo表中相关记录", e, this.getClass());
        }
    }
    /**
     * 由RemindToID查询出主表中的名称
     * @param RemindToID
     * @return
     * @throws RollbackableException
     */
    public String queryNameByRemToID(String RemindToID) throws RollbackableException {
        try {

            String strHql = "from RoleInfoBO rlbo where rlbo.roleId=?";
            List tlist = this.hibernatetemplate.find(strHql, RemindToID);
            if (tlist==null||tlist.isEmpty()) {
                return "";
            }
            // Only the first match is used if several rows share the role id.
            RoleInfoBO tempbo = (RoleInfoBO)tlist.get(0);
            return tempbo.getRoleName();

        } catch (Exception e) {
            throw new RollbackableException("E0900012", "查名称出错！", e, this.getClass());
        }
    }

}
