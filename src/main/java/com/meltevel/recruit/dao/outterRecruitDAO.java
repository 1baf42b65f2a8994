/*
 * Reads and writes external-recruitment records through Hibernate. The records are applicants
 * (recuPersonBO) with their address, education, work, desire and family data, posts
 * (outterRecruitBO) grouped under plans, and applications (outterRecruitDetailBO) that tie a
 * person to a post by personId and itemId. Queries at plan level reach applications through a
 * subselect on the posts whose planId matches. Paged methods pass a count query and a data query
 * with the same filter to the inherited pageQuery. Unpaged methods bind values as positional
 * parameters, while most paged ones inline them as quoted literals run through literal.
 */
package com.meltevel.recruit.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.PageVO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.recruit.pojo.bo.RecuDesireBO;
import com.meltevel.recruit.pojo.bo.RecuOrgEmailBO;
import com.meltevel.recruit.pojo.bo.outterRecruitBO;
import com.meltevel.recruit.pojo.bo.outterRecruitDetailBO;
import com.meltevel.recruit.pojo.bo.outterRecruitWorkInfoBo;
import com.meltevel.recruit.pojo.bo.recuIvResultBO;
import com.meltevel.recruit.pojo.bo.recuPersonAddressBO;
import com.meltevel.recruit.pojo.bo.recuPersonBO;
import com.meltevel.recruit.pojo.bo.recuPersonEducationBO;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; every method runs one query or one write against the inherited
 * hibernatetemplate, independently of the others.
 */
public class outterRecruitDAO extends BaseDAO {
	/**
	 * Returns a User only when the trimmed login name matches a stored person and the trimmed
	 * password equals the stored one exactly; otherwise it returns null.
	 */
	public User verifyLogon(String loginName, String password) throws SysException {
		try {
			// A null login name or password throws here, and the catch below turns that into a
			// SysException rather than a null result.
			loginName = loginName.trim();
			password = password.trim();
			// 登录名作为参数绑定，避免拼接查询语句
			List list = hibernatetemplate.find("from recuPersonBO u where u.loginName=?", loginName);
			if (list.isEmpty()) {
				return null;
			}
			User user = new User();
			// Only the first match is used if several persons share a login name.
			recuPersonBO rb = (recuPersonBO) list.get(0);
			user.setUserId(rb.getId());
			user.setName(rb.getA001001());
			user.setSex(rb.getA001007());
			user.setPassword(rb.getPassword());
			user.setStatus(rb.getStatus());
			// The stored password is copied into the user before the check, so the comparison is
			// plain string equality against the stored value, after trimming only the input.
			if (!password.equals(user.getPassword())) {
				return null;
			}
			return user;
		} catch (Exception ex) {
			throw new SysException("", "读取用户信息错误！", ex, outterRecruitDAO.class);
		}
	}

	/**
	 * 查询所有注册人员信息
	 * 
	 * @return
	 * @throws SysException
	 */
	public List findAllRegisterPerson() throws SysException {
		String hql = "from recuPersonBO";
		return this.hibernatetemplate.find(hql);
	}

	/**
	 * 分页查询所有注册人员
	 * 
	 * @param page
	 * @return
	 * @throws SysException
	 */
	public List getAllRegisterPersonForPage(PageVO page) throws SysException {
		// The count query repeats the same entity with no filter, so the total given to pageQuery
		// matches the rows being paged.
		String hql = "select bo from recuPersonBO bo";
		String countHql = "select count(bo) from recuPersonBO bo";
		return this.pageQuery(page, countHql, hql);
	}

	/**
	 * 根据pid查找地址信息
	 * 
	 * @param id
	 * @return
	 * @throws SysException
	 */
	public recuPersonAddressBO findrecuPersonAddressBOById(String id) throws SysException {
		StringBuffer hql = new StringBuffer();
		hql.append("select bo from recuPersonAddressBO bo where bo.pid=?");
		List list = this.hibernatetemplate.find(hql.toString(), id);
		// Any further rows with the same pid are ignored; the caller gets the first or null.
		if (list != null && list.size() > 0) {
			return (recuPersonAddressBO) list.get(0);
		}
		return null;
	}

	/**
	 * 获取子计划申请人员
	 * 
	 * @param itemID
	 * @return
	 * @throws SysException
	 */
	public List getApplyList(String itemID) throws SysException {
		StringBuffer sql = new StringBuffer();
		sql.append("select bo from outterRecruitDetailBO bo where bo.itemId=?");
		return this.hibernatetemplate.find(sql.toString(), itemID);
	}

	/**
	 * 其他报名信息
	 * 
	 * @param personId
	 * @param detailId
	 * @return
	 * @throws SysException
	 */
	public List getOtherDetailList(String personId, String detailId) throws SysException {
		StringBuffer hql = new StringBuffer();
		// Returns this person's other applications, leaving out the one whose detailId is given.
		hql.append("select bo from outterRecruitDetailBO bo where bo.detailId!=? and bo.personId=?");
		return hibernatetemplate.find(hql.toString(), new Object[] { detailId, personId });
	}

	/**
	 * 查询某个岗位申请的人员
	 * 
	 * @param itemId
	 * @param status
	 * @param planId
	 * @return
	 * @throws SysException
	 */
	public List getAllOutterRecruitDetailBOByIvStatus(String itemId, String status, String planId)
			throws SysException {
		// The "1=1" start lets every later condition be appended uniformly with " and ...".
		String hql = "select bo from outterRecruitDetailBO bo where 1=1";
		List params = new ArrayList();
		// An itemId of "-1" means every post of planId; any other value selects that one post and
		// ignores planId. A null itemId or status throws here.
		if (itemId.equals("-1")) {
			// Status codes map to filters: "0" means detail status '0' with firstAuditStatus '0'
			// or null; "1" and "2" mean detail status '0' with that firstAuditStatus; "F" means
			// detail status neither '0' nor '8'. Any other code adds no condition in this branch.
			if (status.equals("0")) {
				hql += "  and bo.status='0' and (bo.firstAuditStatus='0' or bo.firstAuditStatus is null)";
			} else if (status.equals("1")) {
				hql += " and bo.status='0' and bo.firstAuditStatus='1'";
			} else if (status.equals("2")) {
				hql += " and bo.status='0' and bo.firstAuditStatus='2'";
			} else if (status.equals("F")) {
				hql += " and bo.status!='0' and bo.status!='8'";
			}
			// The plan filter is added for every status in this branch, so planId is always the
			// single bound parameter here.
			hql += " and bo.itemId in(select vo.itemId from outterRecruitBO vo where vo.planId=?)";
			params.add(planId);
		} else {
			if (status.equals("0")) {
				hql += " and bo.itemId=?"
						+ " and bo.status='0' and (bo.firstAuditStatus='0' or bo.firstAuditStatus is null)";
				params.add(itemId);
			} else if (status.equals("1")) {
				hql += " and bo.itemId=? and bo.status='0' and bo.firstAuditStatus='1'";
				params.add(itemId);
			} else if (status.equals("2")) {
				hql += " and bo.itemId=? and bo.status='0' and bo.firstAuditStatus='2'";
				params.add(itemId);
			} else if (status.equals("F")) {
				// For a specific post, the itemId condition is added only inside a known status
				// branch, so any other status leaves params empty and the query keeps only "1=1".
				hql += " and bo.itemId=? and bo.status!='0' and bo.status!='8'";
				params.add(itemId);
			}
		}
		// The params list holds either one value or none, matching the number of "?" placeholders
		// built above.
		return this.hibernatetemplate.find(hql, params.toArray());
	}

	/**
	 * 根据计划id获取某个计划下的录取人员
	 * 
	 * @return
	 * @throws SysException
	 */
	public List getEnterPersonListByPlanId(String planId) throws SysException {
		StringBuffer hql = new StringBuffer();
		hql.append("select bo from outterRecruitDetailBO bo where ");
		// An application counts as admitted only when all three codes hold together: status '7',
		// ivResult '1' and finalResult '1'.
		hql.append("bo.status='7' and bo.ivResult='1' and bo.finalResult='1' and bo.itemId ");
		hql.append("in(select vo.itemId from outterRecruitBO vo where vo.planId=?)");
		return hibernatetemplate.find(hql.toString(), planId);
	}

	/**
	 * 根据计划id和岗位获取岗位信息
	 * 
	 * @return outterRecruitBO
	 */
	public outterRecruitBO findoutterRecruitBOByPlanIdAndPostTypeMojor(String planId, String postType,
			String major) throws SysException {
		// Returns the first post of the plan whose postType and majorType both match, or null when
		// none does.
		String hql = "select bo from outterRecruitBO bo where bo.planId=?"
				+ " and bo.postType=? and bo.majorType=?";
		List list = hibernatetemplate.find(hql, new Object[] { planId, postType, major });
		if (list != null && list.size() > 0) {
			return (outterRecruitBO) list.get(0);
		}
		return null;
	}

	/**
	 * 保存录用信息
	 * 
	 * @param personbo
	 * @throws SysException
	 */
	public void saveRecuitPerson(recuPersonBO personbo) throws SysException {
		// save inserts a new row; the update methods below write changes to rows that already
		// exist.
		hibernatetemplate.save(personbo);
	}

	/**
	 * 保存录用个人地址信息
	 * 
	 * @param addressbo
	 * @throws SysException
	 */
	public void saveRecuitAdress(recuPersonAddressBO addressbo) throws SysException {
		hibernatetemplate.save(addressbo);
	}

	/**
	 * 储存教育背景
	 * 
	 * @param educationbo
	 * @throws SysException
	 */
	public void saveRecuitEducation(recuPersonEducationBO educationbo) throws SysException {
		hibernatetemplate.save(educationbo);
	}

	/**
	 * 更新录用人员信息
	 * 
	 * @param personbo
	 * @throws SysException
	 */
	public void updateRecuitPerson(recuPersonBO personbo) throws SysException {
		hibernatetemplate.update(personbo);
	}

	/**
	 * 更新录用人员家庭地址信息
	 * 
	 * @param addressbo
	 * @throws SysException
	 */
	public void updateRecuitAddress(recuPersonAddressBO addressbo) throws SysException {
		hibernatetemplate.update(addressbo);
	}

	/**
	 * 更新录用人员学历信息
	 * 
	 * @param educationbo
	 * @throws SysException
	 */
	public void updateRecuitEducation(recuPersonEducationBO educationbo) throws SysException {
		hibernatetemplate.update(educationbo);
	}

	/**
	 * 获取所有外网已发布岗位(外网社会招聘)
	 */
	public List getAllOutterPublishPostList() throws SysException {
		// Published posts are those whose plan has planStatus '3' and planMethod '1'.
		String hql = "select bo from outterRecruitBO bo where bo.planId in(select vo.planID from recuPlanBO vo "
				+ "where vo.planStatus='3' and vo.planMethod='1')";
		return getHibernatetemplate().find(hql);
	}

	/**
	 * 得到当前人员所报班名和申请岗位
	 * 
	 * @param personId
	 * @return
	 * @throws SysException
	 */
	public List getOutterDetailByPersonID(String personId) throws SysException {
		StringBuffer hsql = new StringBuffer();
		hsql.append("select bo from outterRecruitDetailBO bo where bo.personId=?");
		return this.hibernatetemplate.find(hsql.toString(), personId);
	}

	/**
	 * 得到执行人员列表
	 * 
	 * @param personId
	 * @return
	 * @throws SysException
	 */
	public List getExcuteOutterDeatailByPersonId(String personId) throws SysException {
		StringBuffer hsql = new StringBuffer();
		hsql.append("select bo from outterRecruitDetailBO bo where bo.personId=?");
		// Same as getOutterDetailByPersonID, but keeps only applications to posts whose plan has
		// planStatus '3', whatever its planMethod.
		hsql.append(" and bo.itemId in(select vo.itemId from outterRecruitBO vo");
		hsql.append(" where vo.planId in(select po.planID from recuPlanBO po where po.planStatus='3'))");
		return this.hibernatetemplate.find(hsql.toString(), personId);
	}

	/**
	 * 得到当前人员所报班名和申请岗位
	 * 
	 * @param personid
	 * @param itemid
	 * @return
	 * @throws SysException
	 */
	public outterRecruitDetailBO getOutterDetailByPersonIDAndItem(String personid, String itemid)
			throws SysException {
		StringBuffer hsql = new StringBuffer();
		hsql.append("select bo from outterRecruitDetailBO bo where bo.personId=? and bo.itemId=?");
		List list = this.hibernatetemplate.find(hsql.toString(), new Object[] { personid, itemid });
		if (list != null && list.size() > 0) {
			return (outterRecruitDetailBO) list.get(0);
		}
		return null;
	}

	/**
	 * 通过计划ID查询下面的岗位
	 * 
	 * @return
	 * @throws SysException
	 */

	public List findPostByPlanId(PageVO pagevo, String planID) throws SysException {
		// With a PageVO the plan id is inlined as a quoted literal for pageQuery. Without one the
		// same filter is bound as a parameter and every post is returned unpaged.
		if (pagevo != null) {
			String hql = "select bo from outterRecruitBO bo where bo.planId='" + literal(planID) + "'";
			String countsql = "select count(bo) from outterRecruitBO bo where bo.planId='" + literal(planID) + "'";
			return this.pageQuery(pagevo, countsql, hql);
		}
		String hql = "select bo from outterRecruitBO bo where bo.planId=?";
		return this.hibernatetemplate.find(hql, planID);
	}

	/**
	 * 通过岗位ID查询所申请的此岗位下的所有申请人
	 * 
	 * @return
	 * @throws SysException
	 */
	public List findApplyPersonByItemId(PageVO pagevo, String itemid, String statu) throws SysException {
		// Both values go through literal, so a null itemid or statu becomes the text 'null' and
		// matches no ordinary row instead of throwing.
		String hql = "select bo from outterRecruitDetailBO bo where bo.itemId='" + literal(itemid) + "' and bo.status='"
				+ literal(statu) + "'";
		String countsql = "select count(bo) from outterRecruitDetailBO bo where bo.itemId='" + literal(itemid)
				+ "' and bo.status='" + literal(statu) + "'";
		return this.pageQuery(pagevo, countsql, hql);
	}

	/**
	 * 通过岗位ID和人员ID查询所申请的此岗位下的所有申请人详细信息
	 * 
	 * @return
	 * @throws SysException
	 */
	public List findApplyPersonByItemIdandPid(String itemid, String personId) throws SysException {
		String hql = "select bo from outterRecruitDetailBO bo where bo.itemId=?"
				+ " and bo.personId=?";
		return this.hibernatetemplate.find(hql, new Object[] { itemid, personId });
	}

	/**
	 * 根据岗位ID查询通过面试的人员
	 * 
	 * @param pagevo
	 * @param itemid
	 * @param finalresult
	 * @return
	 * @throws SysException
	 */
	public List findInterviewPassPerson(PageVO pagevo, String itemid, String finalresult)
			throws SysException {
		// Returns all matches in one list, using only itemid and finalresult.
		String hql = "select bo from outterRecruitDetailBO bo where bo.itemId=?"
				+ " and  bo.finalResult=?";
		return this.hibernatetemplate.find(hql, new Object[] { itemid, finalresult });
	}

	/**
	 * 获取某个计划下的所有员工
	 * 
	 * @param pagevo
	 * @param planId
	 *            计划
	 * @param detailStatus
	 *            明细中的人员的状态
	 * @param personStatus
	 *            人员中的当前状态
	 * @return
	 * @throws SysException
	 */
	public List findPersonsByStatus(PageVO pagevo, String planId, String detailStatus,
			String personStatus) throws SysException {
		// An empty planId searches applications to every post, while a null planId goes to the
		// else branch and is inlined as 'null'. A person qualifies when they have an application
		// in detailStatus and their own status equals personStatus.
		if ("".equals(planId)) {
			String hsql = "select bo from recuPersonBO bo where bo.id in (select odbo.personId from outterRecruitDetailBO odbo"
					+ " where odbo.itemId in (select obo.itemId from outterRecruitBO obo) and odbo.status='"
					+ literal(detailStatus) + "') and bo.status ='" + literal(personStatus) + "'";
			String countsql = "select count(bo) from recuPersonBO bo where bo.id in (select odbo.personId from outterRecruitDetailBO odbo"
					+ " where odbo.itemId in (select obo.itemId from outterRecruitBO obo) and odbo.status='"
					+ literal(detailStatus) + "') and bo.status ='" + literal(personStatus) + "'";

			return this.pageQuery(pagevo, countsql, hsql);

		} else {
			// The plan filter sits in the innermost subselect, so a person is returned once even
			// if they applied to several posts of the plan.
			String hsql = "select bo from recuPersonBO bo where bo.id in (select odbo.personId from outterRecruitDetailBO odbo"
					+ " where odbo.itemId in (select obo.itemId from outterRecruitBO obo where obo.planId = '"
					+ literal(planId)
					+ "') and odbo.status='"
					+ literal(detailStatus)
					+ "') and bo.status ='"
					+ literal(personStatus) + "'";
			String countsql = "select count(bo) from recuPersonBO bo where bo.id in (select odbo.personId from outterRecruitDetailBO odbo"
					+ " where odbo.itemId in (select obo.itemId from outterRecruitBO obo where obo.planId = '"
					+ literal(planId)
					+ "') and odbo.status='"
					+ literal(detailStatus)
					+ "') and bo.status ='"
					+ literal(personStatus) + "'";

			return this.pageQuery(pagevo, countsql, hsql);
		}

	}

	public void updatePersonStatus(outterRecruitDetailBO ordbo) throws SysException {
		this.hibernatetemplate.update(ordbo);
	}

	public List findPersonByPersonId(String itemId, String personId) throws SysException {
		// A null or empty itemId drops the post filter and returns all of the person's
		// applications.
		if (itemId != null && !"".equals(itemId)) {
			String hsql = "select bo from outterRecruitDetailBO bo where bo.personId=?"
					+ " and bo.itemId=?";
			return this.hibernatetemplate.find(hsql, new Object[] { personId, itemId });
		}

		else {
			String hsql = "select bo from outterRecruitDetailBO bo where bo.personId=?";
			return this.hibernatetemplate.find(hsql, personId);
		}
	}

	/**
	 * @param pagevo
	 * @param status
	 * @param itemId
	 *            岗位编号
	 * @param passItemId
	 * @return
	 * @throws SysException
	 */
	public List findPersonByItemId(PageVO pagevo, String status, String itemId, String passItemId)
			throws SysException {
		// The passItemId value is compared with ro.planId, so a non-empty passItemId selects
		// applications to every post of that plan. If itemId is also non-empty, the method returns
		// null without querying.
		if (passItemId != null && !"".equals(passItemId)) {
			if (itemId != null && !"".equals(itemId)) {
				return null;
			}
			String hsql = "select bo from outterRecruitDetailBO bo where bo.itemId in (select ro.itemId from outterRecruitBO ro where ro.planId ='"
					+ literal(passItemId) + "') and bo.status ='" + literal(status) + "'";
			String countsql = "select count(bo) from outterRecruitDetailBO bo where bo.itemId in (select ro.itemId from outterRecruitBO ro where ro.planId ='"
					+ literal(passItemId) + "') and bo.status ='" + literal(status) + "'";
			return this.pageQuery(pagevo, countsql, hsql);
		} else {
			// With no passItemId, a null itemId is inlined as 'null' by literal and so matches no
			// normal post id.
			String hsql = "select bo from outterRecruitDetailBO bo where bo.itemId = '" + literal(itemId)
					+ "' and bo.status ='" + literal(status) + "'";
			String countsql = "select count(bo) from outterRecruitDetailBO bo where bo.itemId = '"
					+ literal(itemId) + "' and bo.status ='" + literal(status) + "'";
			return this.pageQuery(pagevo, countsql, hsql);
		}

	}

	/**
	 * 根据计划id 获取 招聘岗位id
	 * 
	 * @param pagevo
	 * @param planId
	 * @return
	 * @throws SysException
	 */
	public List findPostIdByplanId(PageVO pagevo, String planId) throws SysException {
		String hsql = "select bo from outterRecruitBO bo where bo.planId ='" + literal(planId) + "'";
		String countsql = "select count(bo) from outterRecruitBO bo where bo.planId ='" + literal(planId) + "'";
		return this.pageQuery(pagevo, countsql, hsql);
	}

	/**
	 * 根据岗位id以及明细状态和人员状态查询人员
	 * 
	 * @param pagevo
	 * @param itemId
	 * @param detailStatus
	 * @param personStatus
	 * @return
	 * @throws SysException
	 */
	public List findPersonByItemIdAndStatus(PageVO pagevo, String itemId, String detailStatus,
			String personStatus) throws SysException {
		// The person must have an application to this post in detailStatus, and their own status
		// must equal personStatus; each person appears once.
		String hsql = "select bo from recuPersonBO bo where bo.id in (select odbo.personId from outterRecruitDetailBO odbo"
				+ " where odbo.itemId = '"
				+ literal(itemId)
				+ "' and odbo.status='"
				+ literal(detailStatus)
				+ "') and bo.status ='" + literal(personStatus) + "'";
		String countsql = "select count(bo) from recuPersonBO bo where bo.id in (select odbo.personId from outterRecruitDetailBO odbo"
				+ " where odbo.itemId = '"
				+ literal(itemId)
				+ "' and odbo.status='"
				+ literal(detailStatus)
				+ "') and bo.status ='" + literal(personStatus) + "'";
		return this.pageQuery(pagevo, countsql, hsql);
	}

	/**
	 * 根据计划id获取当前计划中申请了岗位的人员
	 * 
	 * @param planId
	 * @param selectAll 是否查询全部，如果查询全部，只过滤掉弃考的人员，否则只查询状态完全一致的人员
	 * @return
	 * @throws SysException
	 */
	public List findApplayPersonByPlanId(PageVO pagevo, String planId, boolean selectAll,
			String status) throws SysException {
		// Both branches keep only applicants whose person status is '1'. With selectAll set the
		// status argument is ignored; otherwise the application status must equal it.
		if (selectAll) {
			StringBuffer hql = new StringBuffer();
			hql
					.append(
							"select bo from outterRecruitDetailBO bo where bo.personId in (select po from recuPersonBO po where po.status='1') ")
					.append(
							"and bo.itemId in(select ro.itemId from outterRecruitBO ro where ro.planId='")
					.append(literal(planId)).append(
							"') order by bo.itemId,cast(bo.ivScore as float) desc");
			// The count query leaves out the ORDER BY because ordering does not change the total.
			StringBuffer countsql = new StringBuffer();
			countsql
					.append(
							"select count(bo) from outterRecruitDetailBO bo where bo.personId in (select po from recuPersonBO po where po.status='1') ")
					.append(
							"and bo.itemId in(select ro.itemId from outterRecruitBO ro where ro.planId='")
					.append(literal(planId)).append("')");
			return this.pageQuery(pagevo, countsql.toString(), hql.toString());
		} else {
			StringBuffer hql = new StringBuffer();
			hql
					.append(
							"select bo from outterRecruitDetailBO bo where bo.personId in (select po from recuPersonBO po where po.status='1') ")
					.append(
							"and bo.itemId in(select ro.itemId from outterRecruitBO ro where ro.planId='")
					.append(literal(planId)).append("') and bo.status='").append(literal(status)).append(
							"' order by bo.itemId,cast(bo.ivScore as float) desc");
			StringBuffer countsql = new StringBuffer();
			countsql
					.append(
							"select count(bo) from outterRecruitDetailBO bo where bo.personId in (select po from recuPersonBO po where po.status='1') ")
					.append(
							"and bo.itemId in(select ro.itemId from outterRecruitBO ro where ro.planId='")
					.append(literal(planId)).append("') and bo.status='").append(literal(status)).append("'");
			return this.pageQuery(pagevo, countsql.toString(), hql.toString());
		}
	}

	/**
	 * 通过计划id取得面试通过的人
	 * 
	 * @param planId
	 * @return
	 * @throws SysException
	 */
	public List findIVPassPersonByPlanId(String planId) throws SysException {
		StringBuffer hql = new StringBuffer();
		hql
				.append(
						"select bo from outterRecruitDetailBO bo where  bo.itemId in (select vo.itemId from outterRecruitBO vo where vo.planId=?")
				.append(") and (bo.ivResult='0' or bo.ivResult='1')");
		return this.hibernatetemplate.find(hql.toString(), planId);
	}

	/**
	 * 根据计划code取得岗位
	 * 
	 * @param planId
	 * @return
	 * @throws SysException
	 */
	public List getPostAndPersonByplanId(String planId) throws SysException {
		String hsql = "select bo from outterRecruitBO bo where bo.planId =?";
		return this.hibernatetemplate.find(hsql, planId);
	}

	/**
	 * 根据申请id和考核人获得考核结果信息
	 * 
	 * @param detailId
	 * @param viewer
	 * @return
	 * @throws SysException
	 */
	public recuIvResultBO getIvResultByDetialIdAndViewer(String detailId, String viewer)
			throws SysException {
		String hsql = "select bo from recuIvResultBO bo where bo.detailId =?"
				+ " and bo.viewer =?";
		List list = this.hibernatetemplate.find(hsql, new Object[] { detailId, viewer });
		// Several results for one application and viewer may exist; only the first is returned, or
		// null when there are none.
		if (list == null || list.size() == 0) {
			return null;
		}
		return (recuIvResultBO) list.get(0);
	}

	/**
	 * 获取ivresult表中对应该申请id的信息
	 * 
	 * @param detialid
	 * @return
	 * @throws SysException
	 */
	public List getIvResultList(String detialid) throws SysException {
		String hsql = "select bo from recuIvResultBO bo where bo.detailId =?";
		return this.hibernatetemplate.find(hsql, detialid);
	}

	/**
	 * 
	 * 根据招聘计划编号和人员detail表中的状态查询人员
	 * 
	 * @param pagevo
	 * @param planId
	 * @param status
	 * @param selecall
	 * @return
	 * @throws SysException
	 */
	public List findPersonByitemIdAndStatus(PageVO pagevo, String planId, String status,
			boolean selecall) throws SysException {

		// With selecall the status argument is ignored, and applicants whose person status is '0'
		// are left out instead. Without it, only applications whose status equals status are
		// returned.
		if (selecall) {
			String hsql = "select bo from outterRecruitDetailBO bo where bo.itemId in (select ro.itemId from outterRecruitBO ro where ro.planId ='"
					+ literal(planId)
					+ "') and bo.personId not in(select vo.id from recuPersonBO vo where vo.status='0')";
			String countsql = "select count(bo) from outterRecruitDetailBO bo where bo.itemId in (select ro.itemId from outterRecruitBO ro where ro.planId ='"
					+ literal(planId)
					+ "') and bo.personId not in(select vo.id from recuPersonBO vo where vo.status='0')";
			// A null pagevo returns every match unpaged; the count query is then not used.
			if (pagevo != null)
				return this.pageQuery(pagevo, countsql, hsql);
			else
				return this.hibernatetemplate.find(hsql);
		} else {
			String hsql = "select bo from outterRecruitDetailBO bo where bo.itemId in (select ro.itemId from outterRecruitBO ro where ro.planId ='"
					+ literal(planId) + "') and bo.status ='" + literal(status) + "'";
			String countsql = "select count(bo) from outterRecruitDetailBO bo where bo.itemId in (select ro.itemId from outterRecruitBO ro where ro.planId ='"
					+ literal(planId) + "') and bo.status ='" + literal(status) + "'";
			if (pagevo != null)
				return this.pageQuery(pagevo, countsql, hsql);
			else
				return this.hibernatetemplate.find(hsql);
		}
	}

	/**
	 * 根据接收人id查询通知
	 * 
	 * @param personId
	 * @return
	 * @throws SysException
	 */
	public List getNoticeByReceiver(String personId) throws SysException {
		String hsql = "select bo from RecuitNoticeBO bo where bo.receiver=?";
		return this.hibernatetemplate.find(hsql, personId);
	}

	/**
	 * 根据人员ID取得教育背景
	 * 
	 * @return
	 * @throws SysException
	 */
	public List findAllEducationListbyID(String id) throws SysException {
		List resultlist = new ArrayList();
		// Every education row is loaded and filtered here by comparing getId with id. The result
		// is null when the table is empty, and an empty list when rows exist but none match.
		List list = this.hibernatetemplate.find("select bo from recuPersonEducationBO bo");
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				recuPersonEducationBO bo = (recuPersonEducationBO) list.get(i);
				if (bo.getId().equals(id)) {
					resultlist.add(bo);
				}
			}
			return resultlist;
		}
		return null;
	}

	/**
	 * 根据人员ID取得全部工作和实习经历
	 * 
	 * @return
	 * @throws SysException
	 */
	public List findAllWorkInfoListByID(String id) throws SysException {
		List resultlist = new ArrayList();
		// Same in-memory filter over every work-info row: null for an empty table, an empty list
		// when nothing matches.
		List list = this.hibernatetemplate.find("select bo from outterRecruitWorkInfoBo bo");
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				outterRecruitWorkInfoBo bo = (outterRecruitWorkInfoBo) list.get(i);
				if (bo.getId().equals(id)) {
					resultlist.add(bo);
				}
			}
			return resultlist;
		}
		return null;
	}

	/**
	 * 更新工作信息
	 * 
	 * @param workbo
	 * @throws SysException
	 */
	public void updateWorkInfoBo(outterRecruitWorkInfoBo workbo) throws SysException {
		this.hibernatetemplate.update(workbo);
	}

	/**
	 * 查询机构下可作为面试官的系统内人员
	 * 
	 * @return
	 * @throws SysException
	 */
	public List findInterViewPerson(PageVO pagevo, String itemID, String orgid, String condtionValue)
			throws SysException {
		// orgid must resolve in the cache, since the org's tree id is dereferenced in both
		// branches below.
		OrgBO orgbo = SysCacheTool.findOrgById(orgid);
		// With a search value, people under the org's tree prefix are matched on name, short name
		// or person code and returned unpaged. Without one, everyone under the prefix is paged.
		if (null != condtionValue && !"".equals(condtionValue)) {
			StringBuffer sb = new StringBuffer();
			sb.append("select pb from PersonBO pb where pb.deptTreeId like ? ");
			sb.append("and (pb.name = ? ");
			sb.append("or pb.shortName=? ");
			sb.append("or pb.personCode=?)");
			// The "%" is appended to the bound value, so the like matches every tree id that
			// begins with the org's id.
			return this.hibernatetemplate.find(sb.toString(), new Object[] { orgbo.getTreeId() + "%",
					condtionValue, condtionValue, condtionValue });

		} else {
			StringBuffer sb = new StringBuffer();
			sb
					.append("select pb from PersonBO pb where pb.deptTreeId like '")
					.append(orgbo.getTreeId()).append("%' ");
			StringBuffer countSql = new StringBuffer();
			countSql.append("select count(pb) from PersonBO pb where pb.deptTreeId like '").append(
					orgbo.getTreeId()).append("%'");
			return this.pageQuery(pagevo, countSql.toString(), sb.toString());
		}
	}

	/**
	 * 做岗位的更新
	 * 
	 * @param bo
	 * @throws SysException
	 */
	public void updateOutterRecruitBO(outterRecruitBO bo) throws SysException {
		this.hibernatetemplate.update(bo);
	}

	/**
	 * 对考核结果表信息做更新
	 * 
	 * @param rbo
	 * @throws SysException
	 */
	public void updateRecuIvResultBO(recuIvResultBO rbo) throws SysException {
		this.hibernatetemplate.update(rbo);
	}

	/**
	 * 根据人员id取得用户的求职意愿
	 * 
	 * @param id
	 * @return
	 * @throws SysException
	 */
	public RecuDesireBO getRecuDesireBOByPersonId(String id) throws SysException {
		// Desire records are looked up through their ids field; only the first match is returned,
		// or null.
		String hql = "select bo from RecuDesireBO bo where bo.ids=?";
		List list = this.hibernatetemplate.find(hql, id);
		if (list != null && list.size() > 0)
			return (RecuDesireBO) list.get(0);
		return null;
	}

	/**
	 * 更新求职意愿表
	 * 
	 * @param bo
	 * @throws SysException
	 */
	public void updateRecuDesireBO(RecuDesireBO bo) throws SysException {
		this.hibernatetemplate.update(bo);
	}

	/**
	 * 根据id取得语言能力
	 * 
	 * @param id
	 * @return
	 * @throws SysException
	 */
	public List getAllLanguageAbilityBoById(String id) throws SysException {
		String hql = "select bo from LanguageAbilityBo bo where bo.ids=?";
		return this.hibernatetemplate.find(hql, id);
	}

	/**
	 * 取得所有奖惩信息
	 * 
	 * @param id
	 * @return
	 * @throws SysException
	 */
	public List getAllSpecialLetterBO(String id) throws SysException {
		String hql = "select bo from SpecialLetterBO bo where bo.ids=?";
		return this.hibernatetemplate.find(hql, id);
	}

	/**
	 * 取得所有正在执行的外部招聘信息
	 * 
	 * @return
	 * @throws SysException
	 */
	public List getAllExecuteOutterBoList() throws SysException {
		// This subselect returns plan entities rather than the planID field that
		// getAllOutterPublishPostList uses; both filter on planStatus '3' and planMethod '1'.
		String hql = "select bo from outterRecruitBO bo where bo.planId in(select vo from recuPlanBO vo where vo.planStatus='3' and vo.planMethod='1')";
		return this.hibernatetemplate.find(hql);
	}

	/**
	 * 查询待录用人员
	 * 
	 * @param pagevo
	 * @return
	 * @throws SysException
	 */
	public List getReservePerson(PageVO pagevo) throws SysException {
		// Reserve persons are those whose own status is not '0' and who have at least one
		// application in status '8', the value the "F" filter in
		// getAllOutterRecruitDetailBOByIvStatus leaves out.
		String hql = "select bo from recuPersonBO bo where bo.status!='0' and bo.id "
				+ " in( select vo.personId from outterRecruitDetailBO vo where vo.status='8')";
		String counthql = "select count(bo) from recuPersonBO bo where bo.status!='0' and bo.id "
				+ "in( select vo.personId from outterRecruitDetailBO vo where vo.status='8')";
		return this.pageQuery(pagevo, counthql, hql);
	}

	/**
	 * 查询所有空白表操作人员
	 * 
	 * @param pagevo
	 * @return
	 * @throws SysException
	 */
	public List findAllBlankSheetPerson(PageVO pagevo) throws SysException {
		// Person status '0' is the value several queries above exclude, so these persons are kept
		// apart from the regular applicant lists.
		String hql = "select bo from recuPersonBO bo where bo.status='0'";
		String counthql = "select count(bo) from recuPersonBO bo where bo.status='0'";
		return this.pageQuery(pagevo, counthql, hql);
	}

	/**
	 * 更新发送邮箱表
	 * 
	 * @param bo
	 * @throws SysException
	 */
	public void updateRecuOrgEmailBO(RecuOrgEmailBO bo) throws SysException {
		this.hibernatetemplate.update(bo);
	}

	/**
	 * 得到家庭成员信息
	 * 
	 * @param personId
	 * @return
	 * @throws SysException
	 */
	public List getAllRecuPersonMartiralBOByPersonId(String personId) throws SysException {
		String hql = "select bo from RecuPersonMartiralBO bo where bo.personId=?";
		return this.hibernatetemplate.find(hql, personId);
	}

	/**
	 * 得到身体状况
	 * 
	 * @param personId
	 * @return
	 * @throws SysException
	 */
	public List getAllRecuA843BOByPersonId(String personId) throws SysException {
		String hql = "select bo from RecuA843BO bo where bo.personId=?";
		return this.hibernatetemplate.find(hql, personId);
	}

	/**
	 * 得到执行信息
	 * 
	 * @param personId
	 * @return
	 */
	public List getAllRecuA836BOByPersonId(String personId) throws SysException {
		String hql = "select bo from RecuA836BO bo where bo.personId=?";
		return this.hibernatetemplate.find(hql, personId);
	}

	public List getAllRecuA837BOByPersonId(String personId) throws SysException {
		String hql = "select bo from RecuA837BO bo where bo.personId=?";
		return this.hibernatetemplate.find(hql, personId);
	}

	public List getAllRecuA838BOByPersonId(String personId) throws SysException {
		String hql = "select bo from RecuA838BO bo where bo.personId=?";
		return this.hibernatetemplate.find(hql, personId);
	}

	/**
	 * Returns the matching applications themselves; the number of this person's applications
	 * within the plan is the size of the list.
	 */
	public List getRecuCountByPlanIdAndPersonId(String planId, String personId) throws SysException {
		String hql = "select bo from outterRecruitDetailBO bo where bo.personId=?"
				+ " and bo.itemId in(select vo.itemId from outterRecruitBO vo where vo.planId=?)";
		return this.hibernatetemplate.find(hql, new Object[] { personId, planId });
	}

	/**
	 * Doubles each single quote so the value stays inside the quoted literal it is placed in.
	 * String.valueOf turns null into the text "null"; for example, O'Neil becomes O''Neil.
	 */
	private static String literal(String value) {
		return String.valueOf(value).replace("'", "''");
	}

}
