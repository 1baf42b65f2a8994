package com.meltevel.sys.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.sys.pojo.bo.RemListBO;
import com.meltevel.sys.pojo.vo.RemItemVO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.JdbcTemplate;

/**
*@hibernate.bean name="remListDAO"
*/
public class RemListDAO extends BaseDAO {
	
	/**
	 * Set through setJdbctemplate. findremmsgforbirthday needs it.
	 */
	private JdbcTemplate jdbctemplate;
	private Log log = LogFactory.getLog(getClass());

    
	/**
	 * 保存,用HB进行基本操作
	 * @param RemListBO
	 * @hibernate.method name="create" 
	 */
	public void create(RemListBO bo) {
		this.getHibernatetemplate().save(bo);
	}

	/**
	 * 更新
	 * @param RemListBO
	 * @hibernate.method name="update" 
	 */
	public void update(RemListBO bo) {
		this.getHibernatetemplate().update(bo);
	}
	
	public void delete(RemListBO bo) {
	}

	/**
	 * 为了更新,按主键查询set remid
	 * @param id
	 * @return
	 * @hibernate.method name="findById" 
	 */
	public Object findById(Class entityClass, String id){
		return this.getHibernatetemplate().get(entityClass, id);
	}

	
	/**
	 * 删除一条数据
	 * @param entityClass
	 * @param id 删除的主键
	 * @hibernate.method name="deleteById" 
	 */
	public void deleteById(Class entityClass, String id){
		// Loads the entity with findById and then passes it to delete.
		this.getHibernatetemplate().delete(this.findById(entityClass, id));
	}

	
	/**
	 * 按照remid实现对bo的查找
	 * @param remindId
	 * @return
	 * @hibernate.method name="findByRemindId" 
	 */
	public RemListBO findByRemindId(String RemindId) {
		// When nothing matches, this returns an empty new RemListBO rather than null. Callers
		// cannot test for null. Only the first match is used.
		RemListBO resBO = new RemListBO();
	    StringBuffer hsql= new StringBuffer(100);
	    hsql.append("from RemListBO as rlbo where rlbo.remId = ? ");
	    List params  = new ArrayList();
	    params.add(RemindId);
	    
	    List list = this.getHibernatetemplate().find(hsql.toString(),params.toArray());
	    if(null != list && list.size() > 0){
	        resBO = (RemListBO)list.get(0);
	    }
		return resBO;
	}

	/**
	 * 查询全部remlist的记录,放到list当中
	 * @return
	 * @throws SysException
	 * @hibernate.method name="findAllRemind" 
	 */
	public List findAllRemind() throws SysException {
		String strHQL = "from RemListBO rlbo order by rlbo.remName";
		// Never returns null. When there are no records the list is empty.
		List list = new ArrayList();
		try{
			List tmplst = this.getHibernatetemplate().find(strHQL);
			if(null != tmplst && tmplst.size() > 0){
				int len = tmplst.size();
				for(int i = 0; i < len; i++){
					RemListBO tempBO = (RemListBO)tmplst.get(i);
					RemItemVO tempVo = new RemItemVO();
					tempVo.setRemindCondDesc(tempBO.getRemCondDesc());
					tempVo.setRemindId(tempBO.getRemId());				
					tempVo.setRemindMsg(tempBO.getRemMsg());
					tempVo.setRemindName(tempBO.getRemName());
					tempVo.setRemRsltField(CommonFuns.filterNull(tempBO.getRemRsltField()));
					// Only validFlag "02" shows as 启用. Any other value shows as 禁用 in red HTML. A
					// null validFlag throws, and the error is rethrown as SysException.
					if(tempBO.getValidFlag().equalsIgnoreCase("02"))
						tempVo.setValidFalg("启用");
					else
						tempVo.setValidFalg("<font color=red>禁用</font>");
					list.add(tempVo);
				}
			}
			return list;
		}catch(Exception e){
			throw new SysException("提示信息", "读取数据错误！", e,this.getClass());
		}
	}

	/**
	 * 是否符合flage可用的标准
	 * @param flage
	 * @return
	 * @hibernate.method name="queryByValidFalg" 
	 */
	public List queryByValidFalg(String usefullFlage) {
		return null;
	}
	
	/**
	 * 查询出所有的有效位可用的种类
	 * @return
	 * @throws SysException
	 * @hibernate.method name="findValidRemind" 
	 */
	public List findValidRemind() throws SysException{
		// Returns the entities themselves, not RemItemVO.
		String strHQL = "from RemListBO rlbo where rlbo.validFlag='"+RemListBO.FLAG_VALID+"'";
		return this.getHibernatetemplate().find(strHQL);
	}

	/**
	 * @throws SysException 
	 * 查询人员信息表(A001)中今天生日的(00900)人员
	 * @hibernate.method name="findremmsgforbirthday" 
	 */
	public List findremmsgforbirthday(String depid) throws SysException{
		// The given SQL uses Oracle substr, instr, TO_CHAR and sysdate (MariaDB: substring, locate,
		// date_format and curdate). It compares the text after the first '-'
		// of A001011 with today's month-day. For example, "1980-05-17" gives "05-17", which
		// matches on 17 May. A001011 must be in year-month-day form.
		String sql = "select ID, A001001,A001007,A001011,A001701,A001705,A001738 from A001 where A001705=? and A001730='00900' and substr(A001011,instr(A001011,'-',1,1)+1)=substr(TO_CHAR(sysdate,'yyyy-MM-dd'),instr(TO_CHAR(sysdate,'yyyy-MM-dd'),'-',1,1)+1)";
		if ("MYSQL".equals(Constants.DB_TYPE))
			sql = "select ID, A001001,A001007,A001011,A001701,A001705,A001738 from A001 where A001705=? and A001730='00900' and substring(A001011,locate('-',A001011)+1)=date_format(curdate(),'%m-%d')";
		List list = this.jdbctemplate.queryForList(sql, new Object[]{depid});
		return list;
	}
	
	public JdbcTemplate getJdbctemplate() {
		return jdbctemplate;
	}

	public void setJdbctemplate(JdbcTemplate jdbctemplate) {
		this.jdbctemplate = jdbctemplate;
	}

}
