/*
 * Runs read-only HQL lookups for training-system entries, study records, posts, orgs, persons and
 * training-execution rows, each through the inherited hibernatetemplate.find with positional
 * parameters bound in placeholder order. The methods share no state beyond that template, so they
 * can be called in any order. Two single-row lookups reduce the result list to its first element
 * or null. The two org-scoped queries treat an orgscope of "-1" as no org filter, while any other
 * value limits posts to orgs whose superId equals it.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.train.pojo.bo.TrainSystemBO;
import com.meltevel.train.pojo.bo.TrainSystemExcuteBO;

import java.util.List;

public class TrainSystemDAO extends BaseDAO{



    /**
     * Both arguments must match, and they are bound as studentID then cid, the same order as the
     * two placeholders.
     */
    public List getStudyByStuIdAndCourceId(String studentID,
            String cid) throws SysException{
        String sql=new StringBuffer()
        .append("select bo from elearnStudyBO bo where bo.studentID=?")
        .append(" and bo.courseID=?").toString();

        return hibernatetemplate.find(sql, new Object[]{studentID, cid});
    }

    public List getC001ByPostId(String postId)  throws SysException{
        String hql=new StringBuffer()
        .append("select bo from PostBO bo where bo.postId=?").toString();

        return hibernatetemplate.find(hql, new Object[]{postId});
    }

    /**
     * The argument is compared with OrgBO.orgId, not superId, so the rows returned are those with
     * that org id.
     */
    public List getB001BySuperId(String id)  throws SysException{
        String hql=new StringBuffer()
        .append("select bo from OrgBO bo where bo.orgId=?").toString();
        return hibernatetemplate.find(hql, new Object[]{id});
    }

    /**
     * @param itemtype   培训计划类别
     * @return 结果
     * @throws SysException
     */
    public List getAllTrainSystemBOByCodeId(String itemtype)  throws SysException{
        String hql=new StringBuffer()
        .append("select bo from TrainSystemBO bo where bo.itemType=?").toString();
        return hibernatetemplate.find(hql, new Object[]{itemtype});
    }

    /**
     * @param post   职务
     * @return 结果
     * @throws SysException
     */
    public List getAllTrainSystemBOByPostId(String post)  throws SysException{
        String hql=new StringBuffer()
        .append("select bo from TrainSystemBO bo where bo.postId=?").toString();
        return hibernatetemplate.find(hql, new Object[]{post});
    }

    /**
     * @param postId  职务
     * @param itemType  类别
     * @return 结果
     * @throws SysException
     */
    public TrainSystemBO getTrainSystemBOByPostIdAndType(String postId,String itemType)  throws SysException{
        // The array passes itemType before postId because the HQL names itemType first, which is
        // the reverse of the method signature; reordering either one mismatches the binding.
        String hql=new StringBuffer()
        .append("select bo from TrainSystemBO bo where bo.itemType=?")
        .append(" and bo.postId=?").toString();
        List list=hibernatetemplate.find(hql, new Object[]{itemType, postId});
        // A null or empty result gives null. With several matches only the first is returned, and
        // since the query has no order by, which row comes first is not fixed.
        if(null!=list&&list.size()>0){
            return (TrainSystemBO)list.get(0);
        }else{
            return null;
        }
    }

    /**
     * @param orgscope   组织范围
     * @param itemType 培训计划类别
     * @return 结果
     * @throws SysException
     */
    public List getAllPostByOrgId(String orgscope,String itemType)  throws SysException{
        // orgscope must not be null, since equals is called on it. Any value other than "-1" keeps
        // posts whose org has superId equal to orgscope, one level down: orgscope "A" matches
        // posts in orgs with superId "A" but not posts in orgs two levels below "A".
        if(!orgscope.equals("-1")) {
            String hql=new StringBuffer()
            .append("select bo from TrainSystemBO bo where bo.postId in")
            .append("(select po.postId from PostBO po where po.orgId in")
            .append("(select oo.orgId from OrgBO oo where oo.superId=?")
            .append(")) and bo.itemType=?")
            .toString();
            return hibernatetemplate.find(hql, new Object[]{orgscope, itemType});
        } else{
            // The only post filter left is that the post's orgId exists in OrgBO, so itemType is
            // the sole parameter.
            String hql=new StringBuffer()
            .append("select bo from TrainSystemBO bo where bo.postId in")
            .append("(select po.postId from PostBO po where po.orgId in(select oo.orgId from OrgBO oo))")
            .append(" and bo.itemType=?")
            .toString();
            return hibernatetemplate.find(hql, new Object[]{itemType});
        }
    }

    /**
     * @param orgscope   管辖范围
     * @param itemType   培训计划类别
     * @param classId    班级ID
     * @return 结果
     * @throws SysException
     */
    public List getNotInSysTrain(String orgscope,String itemType,String classId)  throws SysException{
        // Lists persons with no execution row for this class and item type on an in-scope post, so
        // someone with a row for another class is still listed. The "-1" rule and the non-null
        // orgscope precondition are the same as in getAllPostByOrgId.
        if(!orgscope.equals("-1")) {
            String hql=new StringBuffer()
            .append("select bo from PersonBO bo where bo.personId not in ")
            .append("(select vo.personId from TrainSystemExcuteBO vo where vo.postId in")
            .append("(select po.postId from PostBO po where po.orgId in")
            .append("(select oo.orgId from OrgBO oo where oo.superId=?")
            .append(")) and vo.itemType=?")
            .append(" and vo.classId=?")
            .append(")")
            .toString();
            return hibernatetemplate.find(hql, new Object[]{orgscope, itemType, classId});
        } else{
            String hql=new StringBuffer()
            .append("select bo from PersonBO bo where bo.personId not in ")
            .append("(select vo.personId from TrainSystemExcuteBO vo where vo.postId in")
            .append("(select po.postId from PostBO po) and vo.itemType=?")
            .append(" and vo.classId=?")
            .append(")")
            .toString();
            return hibernatetemplate.find(hql, new Object[]{itemType, classId});
        }
    }

    /**
     * @param classId  班级ID
     * @param personId  人员ID
     * @return 结果
     * @throws SysException
     */
    public TrainSystemExcuteBO getTrainSystemExcuteBOByCIdAndPid(String classId,String personId)  throws SysException{
        String hql=new StringBuffer()
        .append("select bo from TrainSystemExcuteBO bo where bo.classId=?")
        .append(" and bo.personId=?")
        .toString();
        List list=hibernatetemplate.find(hql, new Object[]{classId, personId});
        // Same first-row-or-null rule as getTrainSystemBOByPostIdAndType.
        if(null!=list&&list.size()>0){
            return (TrainSystemExcuteBO)list.get(0);
        }else{
            return null;
        }
    }

}
