/*
 * Static helpers for contract records, with no shared state. personBOToContPersonBO builds a
 * ContPersonBO from a PersonBO plus the first education and degree rows fetched through
 * ActivePageService. The codeInterpret_* overloads pass objects to CodeUtil.codeInterpret with
 * paired field and code-set lists. getOneLevelOrg and getGeneralOrg climb the organisation tree
 * from SysCacheTool by recursion. codeToGBK_contSign re-decodes ContSignBO text fields from
 * ISO-8859-1 bytes as GBK.
 */
package com.meltevel.cont.util;

import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.SysContext;
import com.meltevel.cont.pojo.bo.ContBO;
import com.meltevel.cont.pojo.bo.ContPersonBO;
import com.meltevel.cont.pojo.bo.ContSignBO;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.sys.service.ActivePageService;
import com.meltevel.util.CodeUtil;
import com.meltevel.util.CommonFuns;

public class contTools {

    /**
     * 辅助转换函数：人员视图转换成合同的人员对象
     *
     * @param personBO
     * @throws SysException
     * @return ContPersonBO
     */
    public static ContPersonBO personBOToContPersonBO(PersonBO personBO) throws
            SysException {
        // Basic fields are copied directly. Education, school, speciality, graduation date and
        // degree stay unset unless the queries below return rows.
        ContPersonBO contPersonBO = new ContPersonBO();
        contPersonBO.setPersonId(personBO.getPersonId());
        contPersonBO.setPersonCode(personBO.getPersonCode());
        contPersonBO.setPersonName(personBO.getName());
        contPersonBO.setPersonSex(personBO.getSex());
        contPersonBO.setPersonBirthday(personBO.getBirth());
        contPersonBO.setPersonFolk(personBO.getFolk());
        contPersonBO.setPersonHometown(personBO.getFamilyAdd());
        contPersonBO.setIdCard(personBO.getIdCard());
        //建档时间取人员的建档时间
        contPersonBO.setCreateDate(personBO.getSysTime());
        contPersonBO.setAttendWorkTime(personBO.getWorkTime());
        contPersonBO.setJobType(personBO.getPostType());
        contPersonBO.setEnterOrgId(personBO.getOrgId());
        contPersonBO.setEnterDepartmentId(personBO.getDeptId());
        contPersonBO.setPersonPolity(personBO.getPartyFigure());

        // The service is looked up by bean name on every call.
        ActivePageService activepageservice = (ActivePageService)
                                              SysContext.getBean("sys_activePageService");
        //获取学历和毕业学校和所学专业和毕业日期(在A004中)
        //取A004000为'00901'的记录
        TableVO t1 = activepageservice.queryPageInfo("A004", null,
                personBO.getPersonId(), null, "A004000='00901'",
                null);
        // Only the first returned row is used, and a null table or an empty row set leaves the
        // four education fields unset.
        if (t1 != null) {
            RecordVO[] r1 = t1.getRowData();
            if (r1 != null && r1.length > 0) {
                // Each of the four reads rebuilds the cell hash from the same first row, takes one
                // column, and passes its value through CommonFuns.filterNull before setting it.
                contPersonBO.setPersonEducation(CommonFuns.filterNull(
                        ( (CellVO) r1[0].cellArray2Hash().get("A004005")).
                        getValue()));
                contPersonBO.setGraduateSchool(CommonFuns.filterNull(
                        ( (CellVO) r1[0].cellArray2Hash().get("A004035")).
                        getValue()));
                contPersonBO.setPersonSpeciality(CommonFuns.filterNull(
                        ( (CellVO) r1[0].cellArray2Hash().get("A004012")).
                        getValue()));
                contPersonBO.setGraduateDate(CommonFuns.filterNull(
                        ( (CellVO) r1[0].cellArray2Hash().get("A004030")).
                        getValue()));
            }
        }

        //获取学位是在A840中
        TableVO t2 = activepageservice.queryPageInfo("A840", null,
                personBO.getPersonId(), null, "A840000='00901'",
                null);
        // The degree follows the same rule from the A840 query: only the first row is used, and no
        // rows means no degree.
        if (t2 != null) {
            RecordVO[] r2 = t2.getRowData();
            if (r2 != null && r2.length > 0) {
                contPersonBO.setPersonDegree(CommonFuns.filterNull(
                        ( (CellVO) r2[0].cellArray2Hash().get("A840701")).
                        getValue()));
            }
        }

        // A new object is returned; personBO itself is not changed.
        return contPersonBO;
    }

    /**
     * 辅助函数
     * 根据合同人员的代码项,解释出对应的代码项的名称
     *
     * @param bo
     * @throws SysException
     */
    public static Object codeInterpret_person(ContPersonBO bo) throws SysException {
        // CodeUtil.codeInterpret works on arrays, so the single object is wrapped in a one-element
        // array and the first element of the result is returned.
        ContPersonBO bos[] = new ContPersonBO[1];
        bos[0] = bo;
        // The two comma lists pair by position, so they must keep the same length and order. For
        // example, the ninth field, personPolity, takes code set 0120, and the three org-id fields
        // all take OU.
        bos = (ContPersonBO[]) CodeUtil.codeInterpret(bos,
                "personEducation,personFolk,personSex,jobType,enterOrgId,enterDepartmentId,createOrgId,approveStatus,personPolity",
                "0365,0115,0100,0135,OU,OU,OU,2010,0120");
        return bos[0];
    }

    /**
     * 辅助函数
     * 根据合同人员的代码项,解释出对应的代码项的名称
     *
     * @param bos
     * @throws SysException
     * @return Object[]
     */
    public static Object[] codeInterpret_person(ContPersonBO[] bos) throws
            SysException {
        // The array overload translates seven fields and leaves out enterDepartmentId and
        // personPolity, which the single-object overload includes.
        return CodeUtil.codeInterpret(bos,
                "personEducation,personFolk,personSex,jobType,enterOrgId,createOrgId,approveStatus",
                "0365,0115,0100,0135,OU,OU,2010");
    }

    /**
     * 辅助函数
     * 根据合同的代码项,解释出对应的代码项的名称
     *
     * @param bo
     * @throws SysException
     * @return Object
     */
    public static Object codeInterpret_cont(ContBO bo) throws SysException {
        ContBO bos[] = new ContBO[1];
        bos[0] = bo;
        // Unlike the ContBO array overload, this one also translates workTimeSet with code set
        // 2024.
        bos = (ContBO[]) CodeUtil.codeInterpret(bos,
                "contTermClass,approveStatus,approveOrgId,createOrgId,workTimeSet",
                "0215,2010,OU,OU,2024");
        return bos[0];
    }

    /**
     * 签订合同的代码转换
     * @param bo ContSignBO
     * @throws SysException
     * @return Object
     */
    public static Object codeInterpret_cont(ContSignBO bo) throws
            SysException {
        ContSignBO bos[] = new ContSignBO[1];
        bos[0] = bo;
        // This overload leaves out approveStatus; the ContSignBO array overload includes
        // approveStatus but not workTimeSet.
        bos = (ContSignBO[]) CodeUtil.codeInterpret(bos,
                "contClass,protClass,contTermClass,workTimeSet",
                "0220,0222,0215,2024");
        return bos[0];
    }

    /**
     * 辅助函数
     * 根据合同的代码项,解释出对应的代码项的名称
     *
     * @param bos
     * @throws SysException
     * @return Object[]
     */
    public static Object[] codeInterpret_cont(ContBO[] bos) throws SysException {
        return CodeUtil.codeInterpret(bos,
                "contTermClass,approveStatus,approveOrgId,createOrgId",
                "0215,2010,OU,OU");
    }

    /**
     * 签订合同的代码转换
     * 根据合同的代码项,解释出对应的代码项的名称
     * @param bos ContSignBO[]
     * @throws SysException
     * @return Object[]
     */
    public static Object[] codeInterpret_cont(ContSignBO[] bos) throws
            SysException {
        return CodeUtil.codeInterpret(bos,
                "contClass,approveStatus,protClass,contTermClass",
                "0220,2010,0222,0215");
    }

    /**
     * 根据OrgId找到其上一级单位(以二级单位为标准)
     * @param orgId String
     * @return OrgBO
     * @throws SysException
     */
    public static OrgBO getOneLevelOrg(String orgId) throws SysException {
        OrgBO org = null;

        try {
            // An id missing from the cache yields null, not an exception. This also applies when a
            // parent id met during the climb is missing, so the result is then null rather than
            // the last org found.
            org = SysCacheTool.findOrgById(orgId);
            if (org == null) {
                return org;
            } else {
                // Both values pass through filterNull before the string comparisons below.
                String orgLevel = CommonFuns.filterNull(org.getorgType());
                String superId = CommonFuns.filterNull(org.getSuperId());

                //如果其所在单位的Level长度大于5,且不是顶级单位,也不属于以下几种单位类别,则取它的上一级
                if (orgLevel.length() > 5 && !superId.equals("-1") &&
                    !orgLevel.equals("0891101")
                    && !orgLevel.equals("0891111")
                    && !orgLevel.equals("0891112")
                    && !orgLevel.equals("0891113")
                    && !orgLevel.equals("0891114")) {
                    // Climbs one level and repeats. It stops at an org whose type has at most five
                    // characters, whose superId is "-1", or whose type is one of the five listed
                    // codes. For example, a seven-character type not in the list moves on to the
                    // parent, and a parent with superId "-1" is returned.
                    return getOneLevelOrg(org.getSuperId());
                } else {
                    return org;
                }
            }

        } catch (Exception e) {
            // Any exception raised inside the try, including one from a deeper recursive call,
            // becomes a SysException with code E1700214, and the original exception is not passed
            // on.
            throw new SysException("E1700214", "", null,
                                   new contTools().getClass());
        }
    }

    /**
     * 根据orgId找到其所属的一级单位(上级Id为-1的单位)
     * @param orgId String
     * @return OrgBO
     * @throws SysException
     */
    public static OrgBO getGeneralOrg(String orgId) throws SysException {
        OrgBO org = null;
        try {
            // Unlike getOneLevelOrg, org type is ignored here; the climb stops only at superId
            // "-1", and a missing org at any level gives null.
            org = SysCacheTool.findOrgById(orgId);
            if (org == null) {
                return org;
            } else {
                String superId = CommonFuns.filterNull(org.getSuperId());
                if (superId.equals("-1")) {
                    return org;
                } else {
                    return getGeneralOrg(org.getSuperId());
                }
            }
        } catch (Exception e) {
            // As above, any exception inside the try is replaced by a SysException with code
            // E1700214.
            throw new SysException("E1700214", "", null,
                                   new contTools().getClass());
        }
    }

    /**
     * ContSignBO对象的字段全部转为GBK
     * @param bo ContSignBO
     * @throws SysException
     * @return ContSignBO
     */
    public static ContSignBO codeToGBK_contSign(ContSignBO bo) throws
            SysException {
        // Each listed field's characters are turned back into ISO-8859-1 bytes and decoded as GBK.
        // This rebuilds text whose GBK bytes were read one per char: the two chars of a two-byte
        // GBK character become one char again.
        try {
            bo.setPersonName(new String(CommonFuns.filterNull(bo.getPersonName()).
                                        getBytes("ISO-8859-1"), "GBK"));
            bo.setContRemark( new String(CommonFuns.filterNull(bo.getContRemark()).
                                         getBytes("ISO-8859-1"), "GBK"));
            bo.setApproveRemark(new String(CommonFuns.filterNull(bo.
                    getApproveRemark()).getBytes("ISO-8859-1"), "GBK"));
            bo.setPostName(new String(CommonFuns.filterNull(bo.getPostName()).
                                      getBytes("ISO-8859-1"), "GBK"));
            bo.setWorkPlace(new String(CommonFuns.filterNull(bo.getWorkPlace()).
                                       getBytes("ISO-8859-1"), "GBK"));
            bo.setWorkContent(new String(CommonFuns.filterNull(bo.getWorkContent()).
                    getBytes("ISO-8859-1"), "GBK"));
            bo.setSalaryClass(new String(CommonFuns.filterNull(bo.getSalaryClass()).
                                         getBytes("ISO-8859-1"), "GBK"));

            // Only these eleven fields are converted; every other field of the object keeps its
            // value.
            bo.setContClassName(new String(CommonFuns.filterNull(bo.
                    getContClassName()).
                                           getBytes("ISO-8859-1"), "GBK"));
            bo.setPaySalaryDate(new String(CommonFuns.filterNull(bo.
                    getPaySalaryDate()).getBytes("ISO-8859-1"), "GBK"));
            bo.setSalaryInclude(new String(CommonFuns.filterNull(bo.
                    getSalaryInclude()).getBytes("ISO-8859-1"), "GBK"));
            bo.setMainContCode(new String(CommonFuns.filterNull(bo.getMainContCode()).
                    getBytes("ISO-8859-1"), "GBK"));

        } catch (Exception ex) {
            // Any failure becomes a SysException, and fields converted before the failure stay
            // converted, so the object can be left partly changed.
            throw new SysException("", "编码出错", null,
                                   new contTools().getClass());
        }

        // Returns the same object it changed in place.
        return bo;
    }

}
