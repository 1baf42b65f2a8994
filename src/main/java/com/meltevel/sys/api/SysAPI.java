/*
 * Read-only facade over the info-set, info-item, code-set, code-item and user-info DAOs, which are
 * injected through setters before use. Most methods hand their arguments straight to one DAO call.
 * The queryAll* methods that catch exceptions rewrap any failure as a SysException with an empty
 * code and the message "查询失败". The two list-to-array methods copy DAO lists into typed arrays.
 */
package com.meltevel.sys.api;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.dao.CodeItemDAO;
import com.meltevel.sys.dao.CodeSetDAO;
import com.meltevel.sys.dao.InfoItemDAO;
import com.meltevel.sys.dao.InfoSetDAO;
import com.meltevel.sys.pojo.bo.CodeItemBO;
import com.meltevel.sys.pojo.bo.CodeSetBO;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.user.dao.UserInfoDAO;

import java.util.List;

/**
 * @describe 系统管理公共api
 */
public class SysAPI{
	/**
	 * Each DAO is used only through the matching query methods below; a null DAO fails on the
	 * first call.
	 */
	private InfoSetDAO infosetdao;
	private InfoItemDAO infoitemdao;
	private CodeSetDAO codesetdao;
	private CodeItemDAO codeitemdao;
	private UserInfoDAO userinfodao;
	
	
	
	public UserInfoDAO getUserinfodao() {
		return userinfodao;
	}

	public void setUserinfodao(UserInfoDAO userinfodao) {
		this.userinfodao = userinfodao;
	}

	public CodeSetDAO getCodesetdao() {
		return codesetdao;
	}

	public void setCodesetdao(CodeSetDAO codesetdao) {
		this.codesetdao = codesetdao;
	}
	
	public CodeItemDAO getCodeitemdao() {
		return codeitemdao;
	}

	public void setCodeitemdao(CodeItemDAO codeitemdao) {
		this.codeitemdao = codeitemdao;
	}

	public InfoSetDAO getInfosetdao() {
		return infosetdao;
	}

	public void setInfosetdao(InfoSetDAO infosetdao) {
		this.infosetdao = infosetdao;
	}
	
	public InfoItemDAO getInfoitemdao() {
		return infoitemdao;
	}

	public void setInfoitemdao(InfoItemDAO infoitemdao) {
		this.infoitemdao = infoitemdao;
	}
	
	/**
	 * 根据信息集ID查询信息集
	 * @param infoSetId 信息集ID
	 * @return InfoSetBO 信息集
	 * @throws SysException
	 */
	public InfoSetBO findInfoSet(String infoSetId)throws SysException{
        // Primary-key lookup; the BO class tells the generic DAO which entity to load.
        return (InfoSetBO)infosetdao.findBoById(com.meltevel.sys.pojo.bo.InfoSetBO.class, infoSetId);		
	}
	
	/**
	 * 根据代码类ID查询代码类
	 * @param codeSetID	代码类ID
	 * @return CodeSetBO 代码类
	 * @throws SysException
	 */
	public CodeSetBO findCodeSet(String codeSetID) throws SysException {
        // Same generic key lookup as findInfoSet, applied to code sets.
        return (CodeSetBO)codesetdao.findBoById(com.meltevel.sys.pojo.bo.CodeSetBO.class, codeSetID);
    }

	/**
	 * 根据代码项ID查询代码项
	 * @param codeItemID 代码项ID
	 * @return CodeItemBO 代码项
	 * @throws SysException
	 */
    public CodeItemBO findCodeItem(String codeItemID) throws SysException {
        // Same generic key lookup, applied to code items.
        return (CodeItemBO)codeitemdao.findBoById(com.meltevel.sys.pojo.bo.CodeItemBO.class, codeItemID);
	}

    /**
     * 根据代码类ID, 上级代码项ID, 查询其所拥有的所有代码项
     * @param codesetID 代码类ID
     * @param superID 上级代码项ID
     * @return List 代码项列表
     * @throws SysException
     */
    public List queryCodeItemsBySuperID(String codesetID, String superID) throws SysException {
        // Filtering by code set and parent item is done entirely by the DAO.
        return codeitemdao.queryCodeItems(codesetID, superID);
    }

    /**
     * 根据父信息集ID查询其下所有子信息集
     * @param infosetid
     * @return
     * @throws SysException
     */
    public InfoSetBO[] queryCascadeInfoSet(String infosetid) throws SysException {
        // Returns whatever array the DAO builds for this parent id.
        return infosetdao.queryCascadeInfoSet(infosetid);
    }
    
    /**
     * 根据信息项ID查询信息项
     * @param infosetid
     * @param infoitemid
     * @return
     * @throws SysException
     */
    public InfoItemBO findInfoItem(String infosetid, String infoitemid) throws SysException {
        // Needs both ids, since an info item is looked up within its info set.
        return infoitemdao.findInfoItem(infosetid, infoitemid);
    }
    
    /**
     * 根据信息集ID查询其中的信息项
     * @param infoSetId 信息集ID
     * @param querywhere 其他条件
     * @return 信息项列表
     * @throws SysException
     */
    public InfoItemBO[] queryInfoItem(String infoSetId, String querywhere) throws SysException {
       // Same DAO call as queryAllInfoItem(String, String), but the final flag is false. The two
       // middle arguments are always null here.
       return infoitemdao.queryInfoItems(infoSetId, querywhere, null, null, false);
    }

    /**
     * 根据信息集ID查询其中的导入导出信息项
     * @param infoSetId 信息集ID
     * @return 信息项列表
     * @throws SysException
     */
    public InfoItemBO[] queryInportInfoItem(String infoSetId) throws SysException {
        return  infoitemdao.queryInportInfoItem(infoSetId);     
    }
    /**
     * 根据信息集ID查询其中的信息项(无条件)
     * @param infoSetId 信息集ID
     * @param querywhere 其他条件
     * @return 信息项列表
     * @throws SysException
     */
    public InfoItemBO[] queryAllInfoItem(String infoSetId, String querywhere) throws SysException {
    	try{
        return infoitemdao.queryInfoItems(infoSetId, querywhere, null, null, true);
    	}catch(Exception e){
    		// Every exception, including a SysException from the DAO, is wrapped again, so callers
    		// see only this message and cause.
    		throw new SysException("","查询失败",e,this.getClass());
    	}
    }
    
    public InfoItemBO[] queryAllInfoItem() throws SysException {
    	try{
	       // All filters are null and the final flag is true, so nothing narrows the query here.
	       return this.infoitemdao.queryInfoItems(null, null, null, null, true);
    	}catch(Exception e){
    		throw new SysException("","查询失败",e,this.getClass());
    	}
    }
    
    
    /**
     * 返回所有信息集信息
     * @return
     * @throws SysException
     */
    public InfoSetBO[] queryAllInfoSet() throws SysException {
    	try{
    	  // A null argument is passed as the only filter.
    	  return this.infosetdao.queryInfoSets(null);
    	}catch(Exception e){
    		throw new SysException("","查询失败",e,this.getClass());
    	}
    }
    
    /**
	 * 根据所选代码查询tree结构代码子项目
	 * @param codeSetid
	 * @return List 树结构对象
	 * @throws SysException 
	 */
	public List queryAllCodeItemForTree(String codeSetid ) throws SysException {
		// The tree structure is built by the DAO; this method adds nothing.
		return codeitemdao.queryAllCodeItemForTree(codeSetid);	
	}
	
	/**
	 * 查询所有代码项
	 * @return BO
	 * @throws SysException
	 */
	public CodeItemBO[] queryAllCodeItem() throws  SysException {
    	try{
		  // Empty strings are passed for both code set and parent id.
		  List list=codeitemdao.queryCodeItems("","");
		  CodeItemBO[] citems=null;
		  // A null list makes the method return null, while an empty list gives an empty array.
		  if(list!=null ){
		      citems  = new CodeItemBO[list.size()];
		      for (int i = 0; i < list.size(); i++) {
				   citems[i] = new CodeItemBO();
			       // This replaces the instance created on the previous line, so the array holds
			       // the DAO's own objects.
			       citems[i] = (CodeItemBO) list.get(i);
		      }
		  }
		  return 	citems;
    	}catch(Exception e){
    		throw new SysException("","查询失败",e,this.getClass());
    	}
    }
	
	/**
	 * 查询所有代码类
	 * @return BO
	 * @throws SysException
	 */
	public CodeSetBO[] queryAllCodeSet() throws  SysException {
    	try{
		  // The list is used without a null check; a null list throws NullPointerException, which
		  // the catch below wraps.
		  List list=codesetdao.queryCodeSets();
	      CodeSetBO[] s = new CodeSetBO[list.size()];
	      for (int i = 0; i < list.size(); i++) {
			s[i] = new CodeSetBO();
	        s[i] = (CodeSetBO) list.get(i);
	      }
	      return s;
    	}catch(Exception e){
    		throw new SysException("","查询失败",e,this.getClass());
    	}
    }
	
	/**
	 * 按照信息集大类查询信息集
	 * @param infosetbigtype
	 * @return
	 * @throws SysException
	 */
	public InfoSetBO[] queryInfoSetByBigType(String infosetbigtype) throws SysException {
		// No exception wrapping here, so DAO exceptions reach the caller unchanged.
		return this.infosetdao.queryInfoSetByBigType(infosetbigtype);
	}
	
	/**
	 * 添加的分析表达式的表达式对象
	 * @return
	 * @throws SysException
	 */
	public List getAllOperate() throws SysException {
		// Operation, module and tool lists all come from the user-info DAO, not the system DAOs.
		return this.userinfodao.getAllOperate();
	}
	/**
	 * 查询模块名称
	 * @return
	 * @throws SysException
	 */
	public List getAllModule() throws SysException{
		return this.userinfodao.getAllModule();
	}
	
	
	/**
	 * 添加的分析表达式的表达式对象
	 * @return
	 * @throws SysException
	 */
	public List getAllSelfOperate() throws SysException {
		return this.userinfodao.getAllSelfOperate();
	}
	/**
	 * 查询所有工具箱工具
	 * @return
	 * @throws SysException
	 */
	public List getAllTools()throws SysException{
		return this.userinfodao.getAllTools();
	}
	
	/**
	 * 查询正在使用的工具
	 * @return
	 * @throws SysException
	 */
	public List getAllUseTools()throws SysException{
		// Delegates to the user-info DAO for the tools currently in use.
		return this.userinfodao.getAllUseTools();
	}
}
