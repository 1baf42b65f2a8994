/*
 * Reads and writes a person's saved query definitions through the inherited hibernatetemplate,
 * using HQL with positional parameters. queryUserQry with a person and a module, and getQueryByID,
 * copy each row they return into a new object with CommonFuns.copyProperties. The single-argument
 * lookup and the module lookup return the query's own result list. save picks update or insert
 * from the content ID, and delete removes rows one ID at a time through the base class's deleteBo.
 */
package com.meltevel.user.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.user.pojo.bo.UserQryBO;
import com.meltevel.user.pojo.vo.UserQryVO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.List;

public class UserQryDAO extends BaseDAO {
    /**
     * 按用户编码与模块编码查询
     * @param userID
     * @param OperID
     * @return
     * @throws SysException
     */
    public List queryUserQry(String userID, String OperID) throws SysException {
        List list, list2;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("select r from UserQryVO r where r.personID=?");
            sb.append(" and r.operateID=?");
            sb.append(" order by r.showQue");
            // The array binds in order to the two placeholders: userID to personID, then OperID to
            // operateID.
            list = hibernatetemplate.find(sb.toString(), new Object[] { userID, OperID });
            list2 = new ArrayList();
            int len = list.size();
            // Each row is copied into a new UserQryVO, so the returned list holds new objects, not
            // the ones find produced.
            for (int i=0;i<len;i++) {
                UserQryVO role = new UserQryVO();
                CommonFuns.copyProperties(role,list.get(i));
                list2.add(role);
            }
            return list2;
        } catch (Exception e) {
            // Any failure, including a failed property copy, is rethrown as SysException with a
            // read-error message.
            throw new SysException("","读取数据错误!",e,UserRoleDAO.class);
        }
    }
    
    /**
     * 根据用户编码查询
     * @param userID
     * @return
     * @throws SysException
     */
    public List queryUserQry(String userID) throws SysException {
        StringBuffer sb = new StringBuffer();
        sb.append("select r from UserQryVO r where r.personID=?");
        sb.append(" order by r.showQue");
        // Unlike the two-argument overload, the result objects are returned as find produced them,
        // without copying.
        return hibernatetemplate.find(sb.toString(), new Object[] { userID });
    }
    
    /**
     * 根据模块编码查询
     * @param operID
     * @return
     * @throws SysException
     */
    public List queryUserQryByOper(String operID) throws SysException {
        StringBuffer sb = new StringBuffer();
        sb.append("select r from UserQryVO r where r.operateID=?");
        // Rows come back ordered by personID rather than by showQue as in the per-user queries.
        sb.append(" order by r.personID");
        return hibernatetemplate.find(sb.toString(), new Object[] { operID });
    }
    
    public UserQryBO getQueryByID(String uid,String qid,String oid) throws SysException{
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("select r from UserQryBO r where r.qryID=?");
            sb.append(" and r.operateID=?");
            sb.append(" and r.personID=?");
            // The array order qid, oid, uid must match the placeholder order, which differs from
            // the parameter order uid, qid, oid.
            List list = hibernatetemplate.find(sb.toString(), new Object[] { qid, oid, uid });
            // No match gives null; when several rows match, only the first is copied and returned.
            if(list.size()<=0){
                return null;
            }
            UserQryBO role = new UserQryBO();
            CommonFuns.copyProperties(role,list.get(0));
            return role;
        } catch (Exception e) {
            throw new SysException("", "读取数据错误!", e, UserRoleDAO.class);
        }
    }
    //保存查询定义：已有编号则更新，否则新增；出错时抛出异常
    public void save(UserQryBO ub){
    	try{
	    	// A null or empty content ID both count as new and go to save; any other value goes to
	    	// update.
	    	if(ub.getContentID()!=null && !"".equals(ub.getContentID())){
	    		hibernatetemplate.update(ub);
	    	}else{
				hibernatetemplate.save(ub);
			}
    	}catch(Exception e){
    		// The failure is wrapped unchecked because save declares no checked exception.
    		throw new RuntimeException("保存数据错误!", e);
    		
    	}
    	
    }
    //按编号逐个删除查询定义；出错时忽略
	public void delete(String[] ids) {
		try {
			// A null or empty array does nothing.
			if (ids != null && ids.length > 0) {
				for (int i = 0; i < ids.length; i++) {
					super.deleteBo(UserQryBO.class, ids[i]);
				}	
			}
		} catch (Exception e) {
			
		}
		
	}
}
