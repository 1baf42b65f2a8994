/*
 * Keeps in-memory copies of fairly stable reference data in public static HashMaps that the rest
 * of the application reads directly: code sets and items, info sets and items, organisations,
 * posts, party bodies, wage units, lead units, modules, operators and persons. loadSysCache fills
 * every map except the person maps. Each loadXxx clears its own maps and then reads either through
 * the SysAPI bean or through the Spring HibernateTemplate, both fetched from the static
 * ApplicationContext that Spring injects through setApplicationContext, so that injection must
 * come before any other call. For hierarchical data a companion SubStr map holds, per parent ID, a
 * comma-terminated string of child IDs. After the full load, the setMap overloads, setPerson,
 * setPersonByCode and updateSubStrMap patch single entries so callers can keep the cache in step
 * with their own database changes.
 */
package com.meltevel.sys.cache;

import com.meltevel.ccp.pojo.bo.PartyBO;
import com.meltevel.common.Constants;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.lead.pojo.bo.LeadOrgBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.post.pojo.bo.PostBO;
import com.meltevel.sys.api.SysAPI;
import com.meltevel.sys.pojo.bo.CodeItemBO;
import com.meltevel.sys.pojo.bo.CodeSetBO;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.user.pojo.bo.ModuleBO;
import com.meltevel.user.pojo.bo.OperateBO;
import com.meltevel.user.pojo.bo.SelfOperateBO;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageUnitBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * <p>
 * Title: 系统级数据缓存解析类
 * </p>
 * <p>
 * Description: 把所以程序运行过程中相对稳定的数据缓存到内存中，以提高程序运行的速度
 * 缓存的数据包括：
 * 
 * 1．代码项 2．组织机构 3．人员 4．岗位 5．行政团体 6．工资单位 7．领导班子单位
 * </p>
 */
public class SysCache implements ApplicationContextAware {

        /**
         * 维护信息用的一些常量
         */
        public static final int OPER_ADD = 1;

        /**
         * Together with OPER_ADD and OPER_UPDATE these are the operType values read by setMap,
         * setPerson and setPersonByCode. ADD and UPDATE fall into one shared case, so both put or
         * replace the entry. Any other value reaches the default case and changes nothing.
         */
        public static final int OPER_DELETE = 2;

        public static final int OPER_UPDATE = 3;

        /**
         * The OBJ_ values are the operObj selector that picks which map family setMap,
         * updateSubStrMap and delSubStr act on. Each of those methods checks only the values it
         * lists, and an unlisted value passes through without effect.
         */
        public static final int OBJ_CODESET = 1;

        public static final int OBJ_CODEITEM = 2;

        public static final int OBJ_INFOSET = 3;

        public static final int OBJ_INFOITEM = 4;

        public static final int OBJ_ORG = 5;

        public static final int OBJ_PERSON = 6;

        public static final int OBJ_POST = 7;

        public static final int OBJ_PARTY = 8;

        public static final int OBJ_WAGEUNIT = 9;

        public static final int OBJ_UNIT = 10;

        /**
         * Lead units have their own maps (leadUnitMap and leadUnitSubStrMap), separate from wage
         * units, even though both are keyed by getUnitId.
         */
        public static final int OBJ_LEADUNIT = 11;
        //操作符 操作对象
        public static final int OBJ_OPERATOR = 12;
        /**
         * Operator and self-operator maps are only filled by their loaders; neither setMap
         * overload has a branch for these selectors.
         */
        public static final int OBJ_SELFOPERATOR = 13;
        //最顶级的父项ID
        public static final String ZH_SUPERID = "-1";
        //菜单模块
        public static final int OBJ_MODULE = 14;

        /**
         * 读取API用的Bean名称
         */
        public static final String CFG_SERVICE_INFOSET = "sys_SysAPI";

        /**
         * All four CFG_SERVICE_ names resolve to the same bean name, and the operator,
         * self-operator and module loaders use that name literally, so every SysAPI call in this
         * class goes to one service bean.
         */
        public static final String CFG_SERVICE_INFOITEM = "sys_SysAPI";

        public static final String CFG_SERVICE_CODESET = "sys_SysAPI";

        public static final String CFG_SERVICE_CODEITEM = "sys_SysAPI";

        /**
         * 菜单权限
         */
    public static final HashMap moduleMap = new HashMap();

    /**
     * Keyed by OperateBO.getOperateId and rebuilt only by loadOperatorMap.
     */
    public static final HashMap operatorMap = new HashMap();
    
    /**
     * Keyed by SelfOperateBO.getOperateId and rebuilt only by loadSelfOperatorMap.
     */
    public static final HashMap self_operatorMap = new HashMap();
        /**
         * 代码集缓存 key:CodeSet PK
         */
    public static final HashMap codeSetMap = new HashMap();

        /**
         * 代码项缓存 key:CodeSet PK Hashmap,Hashmap key:CodeItem PK
         * 
         * 增加隶属串的缓存
         */
    public static final HashMap codeItemMap = new HashMap();

    /**
     * Key is a parent code item ID, or the code set ID for top-level items (parent null, empty or
     * "-1"). Value is the child item IDs, each followed by a comma, in the order the service
     * returned them. For example, set A001 with top-level items A00101 and A00102 stores
     * "A00101,A00102," under "A001".
     */
    public static final HashMap codeItemSubStrMap = new HashMap();

        /**
         * 指标集缓存 key:InfoSet PK
         */
    public static final HashMap infoSetMap = new HashMap();

        /**
         * 用于指标集的Order顺序
         */
        public static String infoSetOrderStr = "";

        /**
         * 指标项缓存 key:InfoSet PK联合 Hashmap,Hashmap key:InfoItem PK 增加指标集下面的指标
         * 项串的缓存
         */
    public static final HashMap infoItemMap = new HashMap();

    /**
     * Key is an info set ID. Value is that set's item IDs, each followed by a comma, in load
     * order; updateInfoItemBySetId and the delete branches of setMap keep it in line with
     * infoItemMap.
     */
    public static final HashMap infoItemSubStrMap = new HashMap();

        /**
         * 组织机构 key:OrgID
         */
    public static final HashMap orgMap = new HashMap();

        /**
         * Key is the org's superId exactly as stored, with no mapping of root markers. Value is
         * the child org IDs, comma-terminated, in orgSort order. Unlike most maps here the field
         * is not final, so the reference itself can be reassigned.
         */
        public static HashMap orgSubStrMap = new HashMap();

        /**
         * 组织机构 key:OrgCode Value:OrgID
         */
    public static final HashMap orgCodeMap = new HashMap();

        /**
         * 人员 key:PersonID
         */
    public static final HashMap personMap = new HashMap();

        /**
         * 人员 key:PersonCode
         */
    public static final HashMap personCodeMap = new HashMap();

        /**
         * 岗位: key:PostID
         */
    public static final HashMap postMap = new HashMap();

        /**
         * 党团组织: key:PartyID
         */
    public static final HashMap partyMap = new HashMap();

        /**
         * Key is the party's superId. Value is the child party IDs, comma-terminated, in partySort
         * order, because queryAllParty sorts by superId first and partySort second.
         */
        public static final HashMap partySubStrMap = new HashMap();

        /**
         * 工资单位: key:UnitID
         */
    public static final HashMap wageUnitMap = new HashMap();

    /**
     * Keyed by LeadOrgBO.getUnitId; rebuilt by loadLeadUnitMap and patched by the OBJ_LEADUNIT
     * branches of the id-array setMap.
     */
    public static final HashMap leadUnitMap = new HashMap();

        /**
         * 考核计划
         */
    public static final HashMap evaPlanMap = new HashMap();

        /**
         * 工资类别
         */
    public static final HashMap wageSetMap = new HashMap();

        /**
         * Key is the wage unit's superId. Value is the child unit IDs, comma-terminated, ordered
         * by the expression u.order+0 within each parent.
         */
        public static final HashMap wageUnitSubStrMap = new HashMap();

        /**
         * Same layout as wageUnitSubStrMap but for LeadOrgBO rows from queryAllLeadUnit.
         */
        public static final HashMap leadUnitSubStrMap = new HashMap();
        
        /**
         * Written only by setApplicationContext and read through getApplicationContext by every
         * lookup in the class. It stays null until Spring has created the SysCache bean.
         */
        private static ApplicationContext applicationContext;

        /**
         * 加载指标集
         * 
         * @throws SysException
         */
        public static void loadInfoSetMap() throws SysException {
                try {
                	// Clearing first makes a reload replace the map rather than merge into it. If
                	// the query then fails, the map stays empty and the failure surfaces as
                	// SysException.
                	infoSetMap.clear();
                        // Reset together with infoSetMap so that the order string never lists a
                        // set the map no longer holds after a reload.
                        infoSetOrderStr = "";
                        SysAPI service = (SysAPI) getApplicationContext().getBean(CFG_SERVICE_INFOSET);
                        InfoSetBO[] list = service.queryAllInfoSet();
                        // A null or empty result leaves infoSetMap empty and infoSetOrderStr as
                        // the empty string.
                        if (list == null || list.length == 0)
                                return;
                        for (int i = 0; i < list.length; i++) {

                        	infoSetMap.put(list[i].getSetId(), list[i]);
                                // The order string keeps the service's return order. For example,
                                // sets A001 then B001 give "A001,B001,". The delete branches of
                                // setMap cut "id," back out of it, but the add branches never
                                // append to it.
                                infoSetOrderStr += list[i].getSetId() + ",";

                        }
                } catch (Exception e) {
                        // Any failure, including a null application context turning getBean into a
                        // NullPointerException, is wrapped in SysException with the cause
                        // attached.
                        throw new SysException("", "缓存加载指标集失败",
                        		e, SysCache.class);
                }
        }

        /**
         * 加载全部指标项
         * 
         * @throws SysException
         */
        public static void loadInfoItemMap() throws SysException {
                try {
                	infoItemMap.clear();
                        infoItemSubStrMap.clear();
                        SysAPI service = (SysAPI) getApplicationContext().getBean(
                                        CFG_SERVICE_INFOITEM);
                        InfoItemBO[] list = service.queryAllInfoItem();
                        if (list == null || list.length == 0)
                                return;
                        for (int i = 0; i < list.length; i++) {
                                // Items are grouped two levels deep: infoItemMap maps a set ID to
                                // an inner HashMap of item ID to InfoItemBO. The inner map is
                                // created on the first item seen for a set and reused for the
                                // rest.
                                HashMap tmp = (HashMap) infoItemMap.get(list[i].getSetId());
                                if (tmp == null) {
                                        tmp = new HashMap();
                                }
                                tmp.put(list[i].getItemId(), list[i]);
                                infoItemMap.put(list[i].getSetId(), tmp);

                                // CommonFuns.filterNull guards the first lookup for a set, where
                                // no string has been stored yet.
                                String str = CommonFuns
                                                .filterNull((String) infoItemSubStrMap.get(list[i]
                                                                .getSetId()));
                                // For example, set A001 with items A001A then A001B builds
                                // "A001A," and then "A001A,A001B,".
                                str += list[i].getItemId() + ",";

                                infoItemSubStrMap.put(list[i].getSetId(), str);
                        }
                } catch (Exception e) {
                        throw new SysException("", "缓存加载指标项失败",
                        		e, SysCache.class);
                }
        }

        /**
         * Rebuilds codeSetMap from SysAPI.queryAllCodeSet, keyed by set ID. When two returned sets
         * share an ID, the later one wins. Unlike the other set loaders, no sub-string or order
         * string is kept for code sets.
         */
        public static void loadCodeSetMap() throws SysException {
                try {
                        codeSetMap.clear();
        
                        SysAPI service = (SysAPI) getApplicationContext().getBean(
                                        CFG_SERVICE_CODESET);
                        CodeSetBO[] list = service.queryAllCodeSet();
                        if (list == null || list.length == 0)
                                return;

                        for (int i = 0; i < list.length; i++) {
                                codeSetMap.put(list[i].getSetId(), list[i]);
                        }
                } catch (Exception e) {
                        throw new SysException("", "缓存加载代码集失败", e, SysCache.class);
                }
        }
        /**
         * 缓存逻辑操作符
         * @throws SysException
         */
        public static void loadSelfOperatorMap() throws SysException {
        	try {
                self_operatorMap.clear();
                SysAPI service = (SysAPI) getApplicationContext().getBean("sys_SysAPI");
                // getAllSelfOperate returns a raw List, so each element is cast to SelfOperateBO.
                // An element of another type throws ClassCastException, which the catch reports as
                // SysException.
                List list = service.getAllSelfOperate();
                if (list == null || list.size() == 0)
                        return;

                for (int i = 0; i < list.size(); i++) {
                	SelfOperateBO element = (SelfOperateBO) list.get(i);
                    self_operatorMap.put(element.getOperateId(), element);
                }
        } catch (Exception e) {
                throw new SysException("", "缓存加载操作对象失败", e, SysCache.class);
        }
        }
        /**
         * 缓存菜单模块
         * @throws SysException
         */
        public static void loadModuleMap() throws SysException {
        	try {
                moduleMap.clear();
                SysAPI service = (SysAPI) getApplicationContext().getBean("sys_SysAPI");
                // The module list comes through the same SysAPI bean as the operators and is cast
                // element by element to ModuleBO.
                List list = service.getAllModule();
                if (list == null || list.size() == 0)
                        return;

                for (int i = 0; i < list.size(); i++) {
                	ModuleBO element = (ModuleBO) list.get(i);
                    // Keyed by getModuleID; duplicate IDs keep the last module in list order.
                    moduleMap.put(element.getModuleID(), element);
                }
        } catch (Exception e) {
                throw new SysException("", "缓存加载模块列表失败", e, SysCache.class);
        }
        }

        /**
         * Rebuilds operatorMap from SysAPI.getAllOperate, keyed by operate ID, following the same
         * clear, query, cast and put sequence as loadModuleMap.
         */
        public static void loadOperatorMap() throws SysException {
        	try {
                operatorMap.clear();
                SysAPI service = (SysAPI) getApplicationContext().getBean("sys_SysAPI");
                List list = service.getAllOperate();
                if (list == null || list.size() == 0)
                        return;

                for (int i = 0; i < list.size(); i++) {
                	OperateBO element = (OperateBO) list.get(i);
                    operatorMap.put(element.getOperateId(), element);
                }
        } catch (Exception e) {
                throw new SysException("", "缓存加载操作对象失败", e, SysCache.class);
        }
        }
        /**
         * Rebuilds both codeItemMap, as set ID to inner item map, and codeItemSubStrMap, as parent
         * to child-ID string, in one pass over SysAPI.queryAllCodeItem. Items must carry a set ID,
         * because it is both the outer key and the sub-string key for top-level items.
         */
        public static void loadCodeItemMap() throws SysException {
                try {
                        codeItemMap.clear();
                        codeItemSubStrMap.clear();
                        
                        SysAPI service = (SysAPI) getApplicationContext().getBean(
                                        CFG_SERVICE_CODEITEM);
                        CodeItemBO[] list = service.queryAllCodeItem();
                        if (list == null || list.length == 0)
                                return;

                        for (int i = 0; i < list.length; i++) {
                                HashMap tmp = (HashMap) codeItemMap.get(list[i].getSetId());
                                if (tmp == null) {
                                        tmp = new HashMap();
                                }
                                tmp.put(list[i].getItemId(), list[i]);
                                codeItemMap.put(list[i].getSetId(), tmp);

                                // Top-level items are the ones whose parent is null, empty or
                                // ZH_SUPERID ("-1"). They are filed under their set ID instead, so
                                // a set's own first-level list can be looked up with the set ID.
                                String superId = list[i].getItemSuper();                               
                                if ((superId == null) || ("".equals(superId)) || (ZH_SUPERID.equals(superId)))
                                {
                                    superId = list[i].getSetId();
                                } //end if
                                // Example: items A00101 (parent "-1", set A001) and A0010101
                                // (parent A00101) give "A00101," under "A001" and "A0010101,"
                                // under "A00101".
                                String str = (String) codeItemSubStrMap.get(superId);
                                if (str == null) str = "";
                                str = str + list[i].getItemId() + ",";

                                codeItemSubStrMap.put(superId, str);
                        }
                } catch (Exception e) {
                        throw new SysException("", "缓存加载代码项失败",
                        		e, SysCache.class);
                }
        }
        
        /**
         * 按ID查询组织机构
         * 
         * @param orgId
         *            String
         * @return OrgBO
         * @throws SysException
         */
        private static OrgBO findOrg(String orgId) throws SysException {
            try {

                // HibernateTemplate.get returns null when no row has that ID, and setMap treats a
                // null result as nothing to refresh.
                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
				OrgBO org= (OrgBO)hibernatetemplate.get(OrgBO.class,orgId);
                return org;
            } catch (Exception e) {
                throw new RollbackableException("", "",
                		e, OrgBO.class);
            }
        }

        /**
         * 查询某个上级的直接下属组织机构
         * @param superId String
         * @return List
         * @throws SysException
         */
        private static List queryOrgBySuper(String superId) throws SysException {
            try {
                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                // The positional parameter binds superId, and children come back in orgSort order,
                // so the string updateSubStrMap builds from this list follows that order.
                List list = hibernatetemplate.find("from OrgBO o where " +
                "o.superId=? order by o.orgSort", superId);
                if (list == null) {
                    return null;
                }
                // The loop collects the same OrgBO instances into a new ArrayList. An empty
                // database result gives an empty list, not null, so updateSubStrMap then stores ""
                // for that parent.
                ArrayList rs = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                	OrgBO vo = (OrgBO) list.get(i);
                    rs.add(vo);
                }
                return rs;
            } catch (Exception e) {
        		throw new RollbackableException("", "", e, OrgBO.class);
            }
        }

        /**
         * 查询全部的组织机构
         * 
         * @return List
         * @throws SysException
         */
        private static List queryOrg() throws SysException {
            try {
                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                // Only orgSort is ordered on, so within each parent the children appear in orgSort
                // order when loadOrgMap appends them.
                List list = hibernatetemplate
                                .find("from OrgBO o order by o.orgSort");
                if (list == null) {
                    return null;
                }
                ArrayList rs = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                	OrgBO vo = (OrgBO) list.get(i);
                    rs.add(vo);
                }
                return rs;
            } catch (Exception e) {
        		throw new RollbackableException("", "", e, OrgBO.class);
            }
        }
        /**
         * 加载组织机构
         * 
         * @throws SysException
         */
        public static void loadOrgMap() throws SysException {
                try {
                        orgMap.clear();
                        orgSubStrMap.clear();
                        orgCodeMap.clear();
                        // queryOrg returns all orgs at once; the three org maps are cleared
                        // together so none of them outlives a reload of the others.
                        List list = queryOrg();

                        if (list == null || list.size() == 0)
                                return;

                        for (int i = 0; i < list.size(); i++) {
                        	OrgBO element = (OrgBO) list.get(i);
                            orgMap.put(element.getOrgId(), element);

                            // The raw superId is used as the key with no root mapping as in
                            // loadCodeItemMap. Orgs with a null superId are therefore grouped
                            // under HashMap's null key.
                            String superId = element.getSuperId();
                            String str = (String) orgSubStrMap.get(superId);
                            if (str == null) str = "";
                            str += element.getOrgId() + ",";
                            orgSubStrMap.put(superId, str);
                            // Orgs whose code is blank are left out of orgCodeMap, so orgCodeMap
                            // can hold fewer entries than orgMap.
                            if (!"".equals(CommonFuns.filterNull(element.getOrgCode()))){
                            orgCodeMap.put(element.getOrgCode(), element.getOrgId());
                            }
                        }
                } catch (Exception e) {
                        throw new SysException("", "缓存加载组织机构失败",
                        		e, SysCache.class);
                }
        }

        private static PostBO findPost(String postId) throws SysException {
            try {
                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                // Returns null when no post has this ID. Errors here are wrapped in SysException,
                // whereas the other finders use RollbackableException.
                PostBO post = (PostBO)hibernatetemplate.get(PostBO.class,postId);
                return post;
            } catch (Exception e) {
                    throw new SysException("", "",
                    		e, PostBO.class);
            }
        }

        /**
         * 查询全部岗位
         * 
         * @return List
         * @throws SysException
         */
        private static List queryAllPost() throws SysException {
            try {
                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                // No ORDER BY is given, so loadPostMap receives posts in whatever order the
                // database returns; posts have no sub-string map.
                List list = hibernatetemplate.find("from PostBO o ");
                if (list == null) {
                    return null;
                }
                ArrayList rs = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                	PostBO vo = (PostBO) list.get(i);
                    rs.add(vo);
                }
                return rs;
            } catch (Exception e) {
        		throw new RollbackableException("", "", e, PostBO.class);
            }
        }

        /**
         * 加载岗位
         * 
         * @throws SysException
         */
        public static void loadPostMap() throws SysException {
                try {
                        postMap.clear();

                        // queryAllPost returns null only if Hibernate does; an empty table leaves
                        // postMap empty.
                        List list = queryAllPost();
                        if (list == null || list.size() == 0)
                                return;

                        for (int i = 0; i < list.size(); i++) {
                        	PostBO element = (PostBO) list.get(i);

                            postMap.put(element.getPostId(), element);
                        }
                } catch (Exception e) {
                        throw new SysException("", "缓存加载岗位失败",
                        		e, SysCache.class);
                }
        }


        /**
         * 查询某党组织的下级党组织
         * 
         * @param partyId
         *            String
         * @return List
         * @throws SysException
         */
        private static List querySubParty(String partyId) throws SysException {
            // A null or empty partyId returns null without querying. updateSubStrMap then breaks
            // out and leaves partySubStrMap unchanged.
            if (partyId == null || partyId.equals("")) {
                return null;
            }
            try {
                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                // Children come back in partySort order; an empty result is an empty list, which
                // updateSubStrMap turns into "" for that parent.
                return hibernatetemplate
                        .find("from PartyBO p where p.superId = ? order by p.partySort",
                                partyId);
            } catch (Exception e) {
    			throw new RollbackableException("E1400004", "查询下级党组织错误", e, PartyBO.class);
            }
        }

        /**
         * 按ID查询党组织
         * 
         * @param partyId
         *            String
         * @return PartyBO
         * @throws SysException
         */
        private static PartyBO findPartyById(String partyId) throws SysException {
            // Looks the party up with an HQL query rather than get, returning the first row found
            // or null for no row, a null ID or an empty ID.
            if (partyId == null || partyId.equals("")) {
                return null;
            }
            try {
                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                List list = hibernatetemplate.find(
                        "from PartyBO p where p.partyId = ?", partyId);
                if (list == null || list.isEmpty()) {
                    return null;
                }
                return (PartyBO) list.get(0);
            } catch (Exception e) {
    			throw new RollbackableException("E1400004", "查询党组织错误", e, PartyBO.class);
            }
        }

        /**
         * Sorting by superId and then partySort lets loadPartyMap append each parent's children in
         * partySort order with a single pass.
         */
        private static List queryAllParty() throws SysException {
            try {

                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                return hibernatetemplate
                        .find("from PartyBO p order by p.superId,p.partySort");
            } catch (Exception e) {
    			throw new RollbackableException("E1400004", "查询所有党组织错误", e, PartyBO.class);
            }
        }

        /**
         * 加载党团组织
         * 
         * @throws SysException
         */
        public static void loadPartyMap() throws SysException {
                try {
                        partyMap.clear();
                        partySubStrMap.clear();
                        // Party map and party sub-string map are rebuilt together from one query,
                        // so after a successful load they describe the same rows.
                        List list = queryAllParty();

                        if (list == null || list.size() == 0)
                                return;

                        for (int i = 0; i < list.size(); i++) {
                        	PartyBO element = (PartyBO) list.get(i);
                            partyMap.put(element.getPartyId(), element);

                            // As with orgs, the stored superId is the key as it stands, including
                            // null for a party without a parent.
                            String superId = element.getSuperId();
                            String str = (String) partySubStrMap.get(superId);
                            if (str == null) str = "";
                            str += element.getPartyId() + ",";
                            partySubStrMap.put(superId, str);
                        }
                } catch (Exception e) {
                        throw new SysException("", "缓存加载党组织机构失败",
                        		e, SysCache.class);
                }
        }

        /**
         * Returns copies of the direct children of one wage unit, sorted by the expression
         * u.order+0.
         */
        private static List queryUnitBySuperID(String unitId) throws SysException {
        try {
            HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
			.getBean("hibernateTemplate");
            List list = hibernatetemplate.find("from WageUnitBO u where u.superId=? order by u.order+0",unitId);
            // An empty result returns null instead of an empty list, so updateSubStrMap leaves the
            // existing entry for that parent unchanged.
            if (list.isEmpty()) {
                return null;
            }
            List rs = new ArrayList();
            for (int i=0;i<list.size();i++) {
            	// Each row is copied into a new WageUnitBO through CommonFuns.copyProperties, with
            	// the new object passed first, so callers get objects separate from those the
            	// query returned.
            	WageUnitBO vo = new WageUnitBO();
            	WageUnitBO orgvo = (WageUnitBO) list.get(i);
                CommonFuns.copyProperties(vo,orgvo);
                rs.add(vo);
            }

            return rs;
        } catch (Exception e) {
    		throw new RollbackableException("", "查询下级发薪单位失败", e, WageUnitBO.class);
        }
}

        private static WageUnitBO findUnitByID(String orgId) throws SysException {
            try {
                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                // Returns null when no wage unit has this ID, which setMap treats as nothing to
                // refresh.
                WageUnitBO org= (WageUnitBO)hibernatetemplate.get(WageUnitBO.class,orgId);
                return org;
            } catch (Exception e) {
    			throw new RollbackableException("", "", e, WageUnitBO.class);
            }
        }

        /**
         * Same shape as queryUnitBySuperID but for LeadOrgBO. There is no try block here, so a
         * Hibernate failure propagates as thrown.
         */
        private static List queryLeadUnitBySuperID(String unitId) throws SysException {
            HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
			.getBean("hibernateTemplate");
            List list = hibernatetemplate.find("from LeadOrgBO u where u.superId=? order by u.order+0",unitId);
            // Empty means null here too, so updateSubStrMap keeps the old lead-unit string for
            // this parent.
            if (list.isEmpty()) {
                return null;
            }
            List rs = new ArrayList();
            for (int i=0;i<list.size();i++) {
            	LeadOrgBO vo = new LeadOrgBO();
            	LeadOrgBO orgvo = (LeadOrgBO) list.get(i);
                CommonFuns.copyProperties(vo,orgvo);
                rs.add(vo);
            }

            return rs;
        }

        private static LeadOrgBO findLeadUnitByID(String orgId) throws SysException {
            try {
                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                // Returns null when no lead unit has this ID.
                LeadOrgBO org= (LeadOrgBO)hibernatetemplate.get(LeadOrgBO.class,orgId);
                return org;
            } catch (Exception e) {
    			throw new RollbackableException("", "", e, LeadOrgBO.class);
            }
        }

        /**
         * 查询全部的领导班子单位
         * 
         * @return List
         * @throws SysException
         */
        private static List queryAllLeadUnit() throws SysException {
            try {
                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                // Sorted by superId first so that loadLeadUnitMap appends each parent's children
                // in order. Rows are copied into new LeadOrgBO objects as in queryUnitBySuperID.
                List list = hibernatetemplate.find("from LeadOrgBO u order by u.superId, u.order+0");
                if (list.isEmpty()) {
                    return null;
                }
                List rs = new ArrayList();
                for (int i=0;i<list.size();i++) {
                	LeadOrgBO vo = new LeadOrgBO();
                	LeadOrgBO orgvo = (LeadOrgBO) list.get(i);
                    CommonFuns.copyProperties(vo,orgvo);
                    rs.add(vo);
                }

                return rs;
            } catch (Exception e) {
    			throw new RollbackableException("", "查询所有发薪单位失败", e, WageUnitBO.class);
            }
        }

        /**
         * 查询全部的发薪单位
         * 
         * @return List
         * @throws SysException
         */
        private static List queryAllUnit() throws SysException {
            try {
                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                // An empty table returns null, which loadWageUnitMap treats like an empty list.
                List list = hibernatetemplate.find("from WageUnitBO u order by u.superId, u.order+0");
                if (list.isEmpty()) {
                    return null;
                }
                List rs = new ArrayList();
                for (int i=0;i<list.size();i++) {
                	WageUnitBO vo = new WageUnitBO();
                	WageUnitBO orgvo = (WageUnitBO) list.get(i);
                    // The cached WageUnitBO objects are these copies, not the instances the query
                    // returned.
                    CommonFuns.copyProperties(vo,orgvo);
                    rs.add(vo);
                }

                return rs;
            } catch (Exception e) {
    			throw new RollbackableException("", "查询所有发薪单位失败", e, WageUnitBO.class);
            }
        }

        /**
         * 加载发薪单位
         * 
         * @throws SysException
         */
        public static void loadWageUnitMap() throws SysException {
                try {
                        wageUnitMap.clear();
                        wageUnitSubStrMap.clear();
                        // queryAllUnit already sorts by superId and order, so appending in list
                        // order yields ordered child strings.
                        List list = queryAllUnit();
                        if (list == null || list.size() == 0)
                        {
                             return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                        	WageUnitBO element = (WageUnitBO) list.get(i);
                            wageUnitMap.put(element.getUnitId(), element);

                            String superId = element.getSuperId();
                            String str = (String) wageUnitSubStrMap.get(superId);
                            // A stored empty string is treated like a missing one, so the list for
                            // that parent starts again from "".
                            if (str == null || "".equals(str)) {
                                    str = "";
                            }
                            // Example: units U1 and U2 under parent P give "U1," and then "U1,U2,"
                            // under "P".
                            str += element.getUnitId() + ",";
                            wageUnitSubStrMap.put(superId, str);
                        }
                } catch (Exception e) {
                        throw new SysException("", "缓存加载发薪单位失败",
                        		e, SysCache.class);
                }
        }

        /**
         * 加载领导班子单位
         * 
         * @throws SysException
         */
        public static void loadLeadUnitMap() throws SysException {
                try {
                        leadUnitMap.clear();
                        leadUnitSubStrMap.clear();
                        // Lead units are read through their own query and copied into new
                        // LeadOrgBO objects before they are cached.
                        List list = queryAllLeadUnit();
                        if (list == null || list.size() == 0)
                                return;

                        for (int i = 0; i < list.size(); i++) {
                        	LeadOrgBO element = (LeadOrgBO) list.get(i);
                            // Keyed by getUnitId, the same accessor wage units use, but held in
                            // the separate leadUnitMap.
                            leadUnitMap.put(element.getUnitId(), element);

                            String superId = element.getSuperId();
                            String str = (String) leadUnitSubStrMap.get(superId);
                            if (str == null || "".equals(str)) {
                                    str = "";
                            }
                            str += element.getUnitId() + ",";
                            leadUnitSubStrMap.put(superId, str);
                        }
                } catch (Exception e) {
                        throw new SysException("", "缓存加载发薪单位失败",
                        		e, SysCache.class);
                }
        }

        /**
         * 加载基础数据
         */
        public static synchronized void loadSysCache() throws SysException {
                // Loaders run one after another under the class lock and stop at the first
                // failure. Maps loaded earlier keep their new contents, the failing one is left
                // cleared or partly filled, and later ones keep what they held before. personMap
                // and personCodeMap are not loaded here; only setPerson, setPersonByCode and
                // setMap fill them.
                try {
                	//菜单权限	
                	loadModuleMap();
                	loadOperatorMap();
                	loadSelfOperatorMap();
                        // No loader reads another loader's map, so this sequence affects only
                        // which maps are already refreshed when a failure stops the run.
                        loadCodeSetMap();
                        loadCodeItemMap();
                        loadInfoSetMap();
                        loadInfoItemMap();
                        loadOrgMap();
                        loadPostMap();
                        loadPartyMap();
                        loadWageUnitMap();
                        loadLeadUnitMap();

                } catch (Exception e) {
                        // The outer SysException reuses the inner exception's message, so the
                        // caller sees the message of the loader that failed.
                        throw new SysException("", e.getMessage(), e, SysCache.class);
                }
        }

        /**
    	 * 按编号、姓名或简称模糊查询人员
    	 * @param str String
    	 * @param setID String
    	 * @return PersonBO
         * @throws SysException 
    	 */
    	public static PersonBO findPersonByNameStr(String str,String setID) throws SysException{
                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                // The search text is wrapped in % so it matches anywhere in personCode, name or
                // shortName; for example, "li" becomes "%li%". A null str becomes "%null%". The
                // same pattern is bound to all three placeholders.
                String pattern = "%" + str + "%";
                List list = hibernatetemplate.find("select p " +
                		  "from PersonBO p  where (" +
                		  "p.personCode like ? or " +
                		  "p.name like ? or p.shortName like ?)", new Object[] {pattern, pattern, pattern});
                // Only the first row is returned, in whatever order the database gives, because
                // the query has no ORDER BY. No match returns null. There is no try block, so
                // query errors propagate as thrown.
                if (list == null || list.size() ==0)
        			return null;

        		PersonBO record = new PersonBO();
        		record = (PersonBO) list.get(0);
        		return record;

    	}

    	private static PersonBO findPerson(String perId) throws SysException {
                try {
                	HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
    				.getBean("hibernateTemplate");
                	// Returns null when no person has this ID; setPerson and setMap then leave the
                	// maps as they are.
                	PersonBO person=(PersonBO)hibernatetemplate.get(PersonBO.class,perId);
                    return person;
                } catch (Exception e) {
            		throw new RollbackableException("", "查询人员失败", e, PersonBO.class);
                }

    	}

    	private static PersonBO findPersonByCode(String perCode) throws SysException {
                try {
                	HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
    				.getBean("hibernateTemplate");
                    String sql = "select p from PersonBO p where p.personCode=?";
                    String code = perCode;
                    // When Constants.DB_CHAR_SET equals "USASCII7", a non-null code is passed
                    // through CommonFuns.GBK2ISO before it is bound to the query; otherwise the
                    // code is used as given.
                    if ("USASCII7".equals(Constants.DB_CHAR_SET) && code != null)
                    	code = CommonFuns.GBK2ISO(code);
                    List list = hibernatetemplate.find(sql, code);
                    // Returns the first match, or null when there is none; errors are rethrown as
                    // RollbackableException.
                    if(list==null||list.size()==0) {
                            return null;
                        }
                        PersonBO record = (PersonBO) list.get(0);
                        return record;
                } catch (Exception e) {
            		throw new RollbackableException("", "查询人员失败", e, PersonBO.class);
                }

    	}

    	/**
    	 * Looks a person up by personOldCode. Any failure returns null, the same value as no
    	 * match, so callers cannot tell the two apart.
    	 */
    	public static PersonBO findPersonByOldCode(String perCode){
                try {
                        HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
        				.getBean("hibernateTemplate");
                        String sql = "select p from PersonBO p where p.personOldCode=?";
                        String code = perCode;
                        // Under the "USASCII7" setting this lookup converts with
                        // CommonFuns.ISO2GBK, unlike findPersonByCode, which uses GBK2ISO.
                        if ("USASCII7".equals(Constants.DB_CHAR_SET) && code != null)
                        	code = CommonFuns.ISO2GBK(code);
                        List list = hibernatetemplate.find(sql, code);
                        if(list==null||list.size()==0) {
                                return null;
                            }
                            PersonBO record = (PersonBO) list.get(0);
                            return record;
                } catch (Exception e) {
                      return null;
                }

    	}

    	public static PersonBO findPersonByAttendCode(String attCode){

                try {
                        HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
        				.getBean("hibernateTemplate");
                        // Matches the attCard field exactly and returns the first hit or null; the
                        // same charset conversion as findPersonByOldCode applies.
                        String sql = "select p from PersonBO p where p.attCard=?";
                        String code = attCode;
                        if ("USASCII7".equals(Constants.DB_CHAR_SET) && code != null)
                        	code = CommonFuns.ISO2GBK(code);
                        List list = hibernatetemplate.find(sql, code);
                        if(list==null||list.size()==0) {
                                return null;
                            }
                            PersonBO record = (PersonBO) list.get(0);
                            return record;
                } catch (Exception e) {
                    return null;
                }

    	 }

    	public static PersonBO findPersonByIDNum(String idCard){

                try {
                	HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
    				.getBean("hibernateTemplate");
                	// The ID card number is bound as given, with no charset conversion, and any
                	// error returns null.
                	List list = hibernatetemplate.find("select p from PersonBO p where p.idCard=?", idCard);
                    if(list==null||list.size()==0){
                            return null;
                        }

                        PersonBO record = (PersonBO) list.get(0);
                        return record;
                } catch (Exception e) {
                    return null;
                }

    	}


        /**
    	 * 按照人员的姓名和机构ID查找人员信息
    	 * @param str String
    	 * @param orgID String
    	 * @return List
         * @throws SysException
    	 */
    	public static List findPersonByNameAndOrg(String str, String orgID) throws SysException{

                HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
				.getBean("hibernateTemplate");
                // Exact match on both name and orgId. The list from HibernateTemplate.find is
                // returned unchanged, so several people with the same name in one org all come
                // back.
                List list = hibernatetemplate.find("select p " +
                		  "from PersonBO p  where " +
                		  " p.name=? and " +
                		  "p.orgId=?", new Object[] {str, orgID});
        		return list;

    	}

    	/**
    	 *刷新缓存的人员信息
    	 * @param personId String
    	 * @param operType int
         * @throws SysException 
    	 */
    	public static synchronized void setPerson(String personId, int operType) throws SysException{
    		PersonBO p = null;
    		// ADD and UPDATE re-read the person from the database by ID and then refresh both
    		// personMap and personCodeMap. A person that is not found leaves the maps as they are.
    		// DELETE removes the personMap entry when one exists.
    		switch( operType ) {
    		case OPER_ADD:
    		case OPER_UPDATE:
                   p = findPerson(personId);
                   if (p != null) {

                       personMap.put(personId, p);
                       // personCodeMap stores the person ID, not the PersonBO, so a code lookup
                       // takes two steps: code to ID here, then ID to person in personMap.
                       personCodeMap.put(p.getPersonCode(), p.getPersonId());
                   }
                   break;
    		case OPER_DELETE:
                   if(personMap.get(personId)!=null){
                    personMap.remove(personId);
                   }
                   break;
    		default:
    			break;
    		}
    	}

        /**
    	 *刷新缓存的人员信息
    	 * @param personCode String
    	 * @param operType int
         * @throws SysException 
    	 */
    	public static synchronized void setPersonByCode(String personCode, int operType) throws SysException {
           try {
                 PersonBO p = null;
                 switch (operType) {
                 case OPER_ADD:
                 case OPER_UPDATE:
                     // The person is found by code through findPersonByCode, including its charset
                     // conversion, and then cached under the ID and code read from the loaded
                     // object.
                     p = findPersonByCode(personCode);
                     if (p != null) {

                         personMap.put(p.getPersonId(), p);
                         personCodeMap.put(p.getPersonCode(), p.getPersonId());

                     }
                     break;
                 case OPER_DELETE:
                     // personCodeMap.remove returns the ID that was mapped to this code, and that
                     // ID is then removed from personMap. An unknown code yields null, so
                     // personMap.remove(null) removes nothing unless a null key is stored.
                     personMap.remove(personCodeMap.remove(personCode));

                     break;
                 default:
                     break;
                 }
             }
             catch (SysException e) {
                 // Only SysException is caught here; unchecked exceptions from the lookup pass
                 // through unwrapped.
                 throw new SysException("", "缓存加载人员信息失败",
                 		e, SysCache.class);
             }

    	}
    	
    	/**
    	 * 更新发薪单位
    	 * @param unit WageUnitBO
    	 * @throws SysException
    	 */
    	public static void updateUnit(WageUnitBO unit)throws SysException{
            // Writes the wage unit straight to the database through HibernateTemplate.update, so
            // the caller's transaction setup decides when it is committed. setMap calls it when an
            // org rename has to carry over to the wage unit with the same ID.
            HibernateTemplate hibernatetemplate = (HibernateTemplate) getApplicationContext()
			.getBean("hibernateTemplate");
            hibernatetemplate.update(unit);
    	}

        /**
         * 刷新缓存信息
         * @param id String[]
         * @param operType int
         * @param operObj int
         * @throws SysException
         */
        public static synchronized void setMap(String[] id, int operType, int operObj) throws SysException{
                // A null or empty array returns at once. In the ADD/UPDATE branch each ID is
                // re-read from the database; in the DELETE branch entries are removed from memory
                // only, using what the cache already holds.
                if (id == null || id.length == 0) return;
                int count = id.length;
                CodeSetBO element=null;
                CodeItemBO codeitem = null;
                int i = 0;


                switch( operType ) {
                case OPER_ADD:
                case OPER_UPDATE:
                        try {
                                for (i = 0; i < count; i++) {
                                        // Blank IDs are skipped only in the ADD/UPDATE loop; the
                                        // DELETE loop has no such check.
                                        if (id[i] == null || "".equals(id[i])) continue;
                                        if (operObj == OBJ_CODESET) {
                                        	SysAPI service = (SysAPI) getApplicationContext().getBean(
                                                            CFG_SERVICE_CODESET);
                                            element = service.findCodeSet(
                                                            id[i]);
                                            if (element != null) {

                                            	codeSetMap.put(element.getSetId(), element);
                                            }
                                        } else if (operObj == OBJ_CODEITEM) {
                                        	SysAPI service = (SysAPI) getApplicationContext().getBean(
                                                            CFG_SERVICE_CODEITEM);
                                            codeitem = service.findCodeItem(
                                                            id[i]);
                                            // Only codeItemMap is updated here; codeItemSubStrMap
                                            // is not touched. updateSubStrMap is what rebuilds a
                                            // parent's child list.
                                            if (codeitem != null) {
                                                HashMap tmp = (HashMap) codeItemMap
                                                                .get(codeitem.getSetId());
                                                if (tmp == null) {
                                                        tmp = new HashMap();
                                                }
                                                tmp.put(codeitem.getItemId(), codeitem);
                                                codeItemMap.put(codeitem.getSetId(), tmp);
                                        }
                                        } else if (operObj == OBJ_INFOSET) {

                                        	SysAPI service = (SysAPI) getApplicationContext().getBean(
                                                            CFG_SERVICE_INFOSET);
                                            InfoSetBO infoset = service.findInfoSet(
                                                            id[i]);
                                            if (infoset != null) {
                                            	infoSetMap.put(infoset.getSetId(), infoset);

                                            }
                                        } else if (operObj == OBJ_INFOITEM) {
                                        	SysAPI service = (SysAPI) getApplicationContext().getBean(
                                                            CFG_SERVICE_INFOITEM);
                                            // The info set ID is the first four characters of the
                                            // item ID; for example, "A001AB" gives "A001". An ID
                                            // shorter than four characters throws
                                            // StringIndexOutOfBoundsException, which the catch
                                            // reports as SysException.
                                            String setId = id[i].substring(0, 4);
                                            InfoItemBO item = service.findInfoItem(
                                                            setId, id[i]);
                                            if (item != null) {
                                            	 HashMap tmp = (HashMap) infoItemMap
                                                                 .get(item.getSetId());
                                                
                                                 if (tmp == null) {
                                                         tmp = new HashMap();
                                                 }
                                                 tmp.put(item.getItemId(), item);

                                                 infoItemMap.put(item.getSetId(), tmp);
                                            }

                                        } else if (operObj == OBJ_ORG) {
                                        	// When the org is already cached, a wage unit with the
                                        	// same ID exists, and the org's name has changed, the
                                        	// new name is copied onto the wage unit. For example,
                                        	// org U1 renamed from "Old" to "New" makes wage unit
                                        	// U1 "New". That name is saved through updateUnit
                                        	// before the maps are refreshed.
                                        	OrgBO org = findOrg(id[i]);
                                            if(org != null){
                                            	// The cached org is compared before orgMap.put
                                            	// replaces it; after the put the old name would be
                                            	// gone.
                                            	OrgBO tmporg=(OrgBO)orgMap.get(id[i]);
                                            	if (tmporg != null){
                                            		WageUnitBO obj=(WageUnitBO)wageUnitMap.get(id[i]);
                                            		if (obj != null){
	                                            		if (!org.getName().equals(tmporg.getName())){
		                                            		obj.setName(org.getName());
		                                            		updateUnit(obj);
		                                            		wageUnitMap.put(id[i],obj);
	                                            		}	                                         		
                                            		}
                                            	}
                                                orgMap.put(org.getOrgId(), org);
                                                // orgSubStrMap is not rebuilt here; a moved or new
                                                // org needs updateSubStrMap(OBJ_ORG, ...) to show up
                                                // under its parent.
                                                orgCodeMap.put(org.getOrgCode(),org.getOrgId());
                                            }
                                                         
                                        } else if (operObj == OBJ_PERSON) {
                                                PersonBO person = findPerson(id[i]);
                                                if (person != null) {
                                                	personMap.put(person.getPersonId(), person);
                                                	
                                                	// The person is cached under both its ID and its
                                                	// code, as in setPerson.
                                                	personCodeMap.put(person.getPersonCode(), person.getPersonId());
                                                }

                                        } else if (operObj == OBJ_POST) {
                                                PostBO po = findPost(id[i]);
                                                if (po != null)
                                                        postMap.put(po.getPostId(), po);

                                        } else if (operObj == OBJ_PARTY) {
                                                // Party refresh updates partyMap only;
                                                // partySubStrMap is left for updateSubStrMap.
                                                PartyBO p = findPartyById(id[i]);
                                                if (p != null)
                                                        partyMap.put(p.getPartyId(), p);

                                        }else if (operObj == OBJ_WAGEUNIT) {
                                            // Wage and lead units are re-read by ID with
                                            // HibernateTemplate.get and replace their cached
                                            // entries; their sub-string maps are not touched.
                                            WageUnitBO w  = findUnitByID(id[i]);
                                            if (w!= null){
                                            	wageUnitMap.put(w.getUnitId(), w);
                                            }

                                        }else if (operObj == OBJ_LEADUNIT) {
                                            LeadOrgBO w  = findLeadUnitByID(id[i]);
                                            if (w!= null){
                                            	leadUnitMap.put(w.getUnitId(), w);
                                            }

                                        }
                                }
                        }catch (Exception e) {
                                // Any failure inside the ADD/UPDATE loop stops it. IDs handled
                                // before the failing one stay refreshed.
                                throw new SysException("", "缓存维护信息失败",
                                		e, SysCache.class);
                        }
                        break;
                // The DELETE loop runs outside any try block, so exceptions propagate as thrown
                // and stop the remaining IDs.
                case OPER_DELETE:

                        for (i = 0; i < count; i++) {
                                if (operObj == OBJ_CODEITEM) {

                                	// The code set is taken from the first four characters of the
                                	// item ID. The item must exist in that set's inner map,
                                	// because its parent is read from the cached CodeItemBO before
                                	// removal.
                                	String setId = id[i].substring(0, 4);
                                    HashMap map = (HashMap) codeItemMap.get(setId);

                                    if (map != null){
                                        CodeItemBO item = (CodeItemBO)map.get(id[i]);
                                        // delSubStr strips "itemId," from the parent's child
                                        // string, mapping a "-1" parent to the set ID to match how
                                        // loadCodeItemMap filed top-level items.
                                        delSubStr(operObj,codeItemSubStrMap,item.getItemId(),item.getItemSuper());
                                        map.remove(id[i]);

                                        codeItemMap.put(setId,map);
                                    }
                                } else if (operObj == OBJ_CODESET) {

                                        // Deleting a code set removes, for each of its item IDs,
                                        // the sub-string entry keyed by that item, which is that
                                        // item's own child list. The set's inner item map and the
                                        // set itself are then removed.
                                        HashMap itemMap = (HashMap) codeItemMap.get(id[i]);
                                        if (itemMap != null && itemMap.size() > 0) {
                                                Object[] key = itemMap.keySet().toArray();
                                                int size = key.length;
                                                for (int k = 0; k < size; k++) {
                                                        codeItemSubStrMap.remove(key[k].toString());
                                                }
                                        }

                                        codeItemMap.remove(id[i]);
                                        codeSetMap.remove(id[i]);
                                } else
                                if(operObj == OBJ_INFOITEM)
                                 {
                                  // Item IDs ORGUID, ID, SUBID, POSTID and PARTYID are never
                                  // removed by this branch, whatever set they belong to.
                                  if(!"ORGUID".equals(id[i]) && !"ID".equals(id[i]) && !"SUBID".equals(id[i])
                                	  && !"POSTID".equals(id[i]) && !"PARTYID".equals(id[i])){
                                  String setId = id[i].substring(0, 4);
                                  HashMap map = (HashMap) infoItemMap.get(setId);
                                  if (map != null) {
                                      map.remove(id[i]);
                                      infoItemMap.put(setId, map);

                                      String str = CommonFuns.filterNull(
                                              (String) infoItemSubStrMap.get(setId));
                                      // replaceAll takes a regular expression. For example,
                                      // removing "A001A," from "A001A,A001B," leaves "A001B,".
                                      str = str.replaceAll(id[i] + ",", "");
                                      // An emptied list removes the key entirely, so no entry
                                      // means the set has no cached items.
                                      if (str.trim().length() > 0) {
                                          infoItemSubStrMap.put(setId, str);
                                      }

                                      else {
                                          infoItemSubStrMap.remove(setId);
                                      }
                                  }
                                    }
                                }
                                 else
                                if (operObj == OBJ_INFOSET) {

                                        // Deleting an info set drops its item map, its item
                                        // string, the set, and its "setId," from infoSetOrderStr.
                                        // For example, removing A001 from "A001,B001," leaves
                                        // "B001,".
                                        infoItemMap.remove(id[i]);
                                        infoItemSubStrMap.remove(id[i]);
                                        infoSetMap.remove(id[i]);
                                        infoSetOrderStr = infoSetOrderStr.replaceAll(id[i] + ",","");
                                } else if (operObj == OBJ_ORG) {
                                	// The org must still be in orgMap, because its parent and code
                                	// are read from the cached copy before the entries are
                                	// removed.
                                	OrgBO org = (OrgBO)orgMap.get(id[i]);
                                    delSubStr(operObj,orgSubStrMap,org.getOrgId(),org.getSuperId());
                                    orgCodeMap.remove(org.getOrgCode());
                                    orgMap.remove(id[i]);
                              } else if (operObj == OBJ_PARTY) {
                                        // Party, wage unit and lead unit deletions follow the same
                                        // pattern: read the cached object, strip its ID from its
                                        // parent's string, then remove it from the main map.
                                        PartyBO p = (PartyBO)partyMap.get(id[i]);
                                        delSubStr(operObj,partySubStrMap,p.getPartyId(), p.getSuperId());
                                        partyMap.remove(id[i]);
                            		}else if (operObj == OBJ_WAGEUNIT) {
                            			WageUnitBO w = (WageUnitBO)wageUnitMap.get(id[i]);
                            			delSubStr(operObj,wageUnitSubStrMap,w.getUnitId(), w.getSuperId());
                                        wageUnitMap.remove(id[i]);
                            	} else if (operObj == OBJ_LEADUNIT) {
                            		LeadOrgBO w = (LeadOrgBO)leadUnitMap.get(id[i]);
                        			delSubStr(operObj,leadUnitSubStrMap,w.getUnitId(), w.getSuperId());
                                    leadUnitMap.remove(id[i]);
                            	}
                            	  else if (operObj == OBJ_PERSON) {
                                        // The code mapping is removed only when the person was
                                        // cached; the personMap removal runs either way.
                                        PersonBO person = (PersonBO) personMap.get(id[i]);
                                        if (person != null)
                                            personCodeMap.remove(person.getPersonCode());
                                        personMap.remove(id[i]);

                              }
                        }
                        break;
                default:
                        break;
                }

        }

        /**
         * 刷新缓存信息
         * @param list List
         * @param operType int
         * @param operObj int
         * @throws SysException
         */
        public static synchronized void setMap(List list , int operType, int operObj) throws SysException{
                // Same operations as the ID-array overload, but the caller supplies the objects,
                // so nothing is read from the database. Each element must be of the class that
                // operObj names, or the cast throws. A null or empty list returns at once.
                if(list == null || list.size() == 0) return;
                int count = list.size();
                int i = 0;


                switch( operType ) {
                case OPER_ADD:
                case OPER_UPDATE:
                        try {
                                for ( i = 0; i < count; i++) {
                                        if (operObj == OBJ_CODESET) {
                                        	CodeSetBO set = (CodeSetBO)list.get(i);
                                                codeSetMap.put(set.getSetId(), set);
                                        } else if (operObj == OBJ_CODEITEM) {
                                                // As in the ID-array overload, only codeItemMap
                                                // changes here; the parent's child string is left as
                                                // it was.
                                                CodeItemBO item = (CodeItemBO)list.get(i);
                                                HashMap tmp = (HashMap) codeItemMap
                                                                .get(item.getSetId());
                                                if (tmp == null) {
                                                        tmp = new HashMap();
                                                }
                                                tmp.put(item.getItemId(), item);
                                                codeItemMap.put(item.getSetId(), tmp);

                                        }else if (operObj == OBJ_INFOSET) {
                                                InfoSetBO set = (InfoSetBO)list.get(i);
                                                infoSetMap.put(set.getSetId(), set);

                                        } else if (operObj == OBJ_INFOITEM) {
                                                InfoItemBO item = (InfoItemBO)list.get(i);
                                                HashMap tmp = (HashMap) infoItemMap.get(item.getSetId());
                                                if (tmp == null) {
                                                        tmp = new HashMap();
                                                }
                                                tmp.put(item.getItemId(), item);

                                                infoItemMap.put(item.getSetId(), tmp);


                                        } else if (operObj == OBJ_ORG) {

                                                OrgBO org = (OrgBO)list.get(i);
                                                orgMap.put(org.getOrgId(), org);
                                                // The org is cached under the ID and code carried by
                                                // the passed object; orgSubStrMap is not touched.
                                                orgCodeMap.put(org.getOrgCode(),org.getOrgId());

                                        } else if (operObj == OBJ_POST) {

                        					PostBO post = (PostBO)list.get(i);
                                            postMap.put(post.getPostId(), post);

                                        } else if (operObj == OBJ_PERSON) {

                                        	PersonBO person = (PersonBO)list.get(i);

                                               		personMap.put(person.getPersonId(), person);
                                               	
                                               // The person is cached under the ID and code carried
                                               // by the passed object, with no database read.
                                               personCodeMap.put(person.getPersonCode(), person.getPersonId());

                                        } else if (operObj == OBJ_PARTY) {
                                                PartyBO party = (PartyBO)list.get(i);
                                                partyMap.put(party.getPartyId(), party);
                                        } else if (operObj == OBJ_WAGEUNIT) {
                                        	WageUnitBO unit = (WageUnitBO)list.get(i);
                                            wageUnitMap.put(unit.getUnitId(), unit);

                                }

                                }
                        }catch (Exception e) {
                                throw new SysException("", "缓存维护信息失败",
                                		e, SysCache.class);
                        }
                        break;
                // This DELETE loop, like the one in the ID-array overload, has no try block, so a
                // ClassCastException or NullPointerException propagates unwrapped.
                case OPER_DELETE:
                        for (i = 0; i < count; i++) {
                                if (operObj == OBJ_CODEITEM) {

                                		// The passed item's own itemSuper and setId are used, so
                                		// they must match the cached copy for the right parent
                                		// string and inner map to be found.
                                		CodeItemBO item = (CodeItemBO)list.get(i);
                                        delSubStr(operObj,codeItemSubStrMap,item.getItemId(),item.getItemSuper());
                                        HashMap map = (HashMap) codeItemMap.get(item.getSetId());
                                        if (map != null){
                                        	 map.remove(item.getItemId());
                                        }

                                } else if (operObj == OBJ_CODESET) {
                                        CodeSetBO set = (CodeSetBO)list.get(i);

                                        HashMap itemMap = (HashMap) codeItemMap.get(set.getSetId());
                                        if (itemMap != null && itemMap.size() > 0) {
                                                // As in the ID-array overload, the entries removed
                                                // from codeItemSubStrMap are those keyed by each
                                                // item ID of the set.
                                                Object[] key = itemMap.keySet().toArray();
                                                int size = key.length;
                                                for (int k = 0; k < size; k++) {
                                                        codeItemSubStrMap.remove(key[k].toString());
                                                }
                                        }

                                        codeItemMap.remove(set.getSetId());
                                        codeSetMap.remove(set.getSetId());
                                }
                                else if(operObj == OBJ_INFOITEM)
                                 {
                                 // The item is removed from its set's inner map first. Then
                                 // "itemId," is cut from the set's item string, and the key is
                                 // removed if nothing is left.
                                 InfoItemBO item = (InfoItemBO)list.get(i);
                                 HashMap map = (HashMap) infoItemMap.get(item.getSetId());
                                 if (map != null) {
                                         map.remove(item.getItemId());
                                               String str = CommonFuns
                                                                 .filterNull((String) infoItemSubStrMap.get(item.getSetId()));
                                                 str = str.replaceAll(item.getItemId() + ",", "");
                                                 if (str.trim().length()==0)
                                                         infoItemSubStrMap.remove(item.getSetId());
                                                 else
                                                 	infoItemSubStrMap.put(item.getSetId(), str);
                                     	}
                                 }
                                 else if (operObj == OBJ_INFOSET) {
                                	 InfoSetBO set = (InfoSetBO)list.get(i);
                                        infoItemMap.remove(set.getSetId());
                                        infoItemSubStrMap.remove(set.getSetId());
                                        infoSetMap.remove(set.getSetId());
                                        // The set ID is removed from the order string with
                                        // replaceAll, as in the ID-array overload.
                                        infoSetOrderStr = infoSetOrderStr.replaceAll(set.getSetId() + ",","");

                                } else if (operObj == OBJ_ORG) {
                                	OrgBO org = (OrgBO)list.get(i);

                                        // The parent key comes from the passed org's superId, so
                                        // an org passed with a changed parent is stripped from the
                                        // new parent's string rather than the old one.
                                        delSubStr(operObj,orgSubStrMap,org.getOrgId(),org.getSuperId());
                                        orgCodeMap.remove(org.getOrgCode());
                                        orgMap.remove(org.getOrgId());
                                } else if (operObj == OBJ_PARTY) {

                                	PartyBO party = (PartyBO)list.get(i);
                                        delSubStr(operObj,partySubStrMap, party.getPartyId(), party.getSuperId());
                                        partyMap.remove(party.getPartyId());

                                }else if (operObj == OBJ_WAGEUNIT) {

                                	WageUnitBO wageUnit = (WageUnitBO)list.get(i);
                                        delSubStr(operObj,wageUnitSubStrMap,wageUnit.getUnitId(), wageUnit.getSuperId());
                                        wageUnitMap.remove(wageUnit.getUnitId());
                                }
                                else if (operObj == OBJ_PERSON) {
                                	PersonBO person = (PersonBO) list.get(i);
                                        // The code and ID come from the passed PersonBO, not from
                                        // the cached copy.
                                        personCodeMap.remove(person.getPersonCode());
                                        personMap.remove(person.getPersonId());

                                }
                        }
                        break;
                default:
                        break;
                }

        }

        /**
         * Removes "id," from the comma-terminated child list stored under superId in the given
         * map. For code items a "-1" parent is first turned into the set ID, the first four
         * characters of the item ID. For example, superId "-1" and id "A00101" select key "A001",
         * and "A00101,A00102," becomes "A00102,".
         */
        private static void delSubStr(int operObj,HashMap map,String id,String superId){
                if (operObj == OBJ_CODEITEM){
                   if ("-1".equals(superId)){
                     superId = id.substring(0,4);
                   }
                }
                String subStr = (String)map.get(superId);
                // A missing or blank list means there is nothing to remove; other operObj values
                // use superId as it stands.
                if (subStr == null || "".equals(subStr.trim())){
                  return;
                }

                // The ID becomes part of a regular expression, and every occurrence of "id,"
                // anywhere in the string is removed.
                subStr =subStr.replaceAll(id + ",", "");
                // An emptied list drops the key, so a missing key and an empty child list mean the
                // same to readers.
                if (subStr.trim().length()==0)
                 map.remove(superId);
                else
                 map.put(superId, subStr);

        }

        /**
         * 根据某个上级刷新本地的隶属表缓存
         * @param operObj int
         * @param codeSetId String
         * @param superId String
         * @param subObj List
         */
        public static synchronized void updateSubStrMap(int operObj,String codeSetId,String superId,List subObj){
                // Replaces, rather than appends to, the parent's string with the IDs of the given
                // children in list order. A null or empty list returns without change, leaving any
                // existing entry as it is.
                if (subObj == null || subObj.size() == 0) return;
                int count = subObj.size();

                String substr = "";

                switch (operObj){
                  case OBJ_CODEITEM:
                         for(int i = 0;i < count ; i++){
                           substr += ((CodeItemBO)subObj.get(i)).getItemId() + ",";
                         }
                         // A "-1" parent is keyed by codeSetId, matching where loadCodeItemMap
                         // files top-level items. For example, children A00101 and A00102 of "-1"
                         // in set A001 store "A00101,A00102," under "A001".
                         if ("-1".equals(superId)){
                            superId = codeSetId;
                         }
                         codeItemSubStrMap.put(superId,substr);

                         break;
                  case OBJ_INFOITEM:
                         for(int i = 0;i < count ; i++){
                           substr += ((InfoItemBO)subObj.get(i)).getItemId() + ",";
                         }
                         // For info items the superId argument is used directly as the set key and
                         // codeSetId is not read.
                         infoItemSubStrMap.put(superId,substr);

                         break;
                  case OBJ_ORG:
                         for(int i = 0;i < count ; i++){
                           substr += ((OrgBO)subObj.get(i)).getOrgId() + ",";
                         }
                         // The org, party, wage unit and lead unit cases store under superId as
                         // given, the same keys their loaders use.
                         orgSubStrMap.put(superId,substr);

                         break;
                  case OBJ_PARTY:
                         for(int i = 0;i < count ; i++){
                           substr += ((PartyBO)subObj.get(i)).getPartyId() + ",";
                         }
                         partySubStrMap.put(superId,substr);

                         break;
                  case OBJ_WAGEUNIT:
                         for(int i = 0;i < count ; i++){
                           substr += ((WageUnitBO)subObj.get(i)).getUnitId() + ",";
                         }
                         wageUnitSubStrMap.put(superId,substr);

                         break;
                  case OBJ_LEADUNIT:
                      for(int i = 0;i < count ; i++){
                        substr += ((LeadOrgBO)subObj.get(i)).getUnitId() + ",";
                      }
                      leadUnitSubStrMap.put(superId,substr);

                      break;
          }

        }

        /**
         * 根据某个上级刷新本地的隶属表缓存
         * @param operObj int
         * @param setId String
         * @param superId String
         * @throws SysException
         */
        public static synchronized void updateSubStrMap(int operObj,String setId,String superId) throws SysException {

                // Rebuilds one parent's child string from the database instead of from a caller's
                // list. A case whose query returns null breaks out and leaves the map unchanged.
                String substr = "";
                try {
                        switch (operObj){
                        case OBJ_CODEITEM:

                                SysAPI sa = (SysAPI) getApplicationContext().getBean(CFG_SERVICE_CODEITEM);
                                // The query receives superId before the "-1" remapping below, so
                                // top-level items are asked for with "-1".
                                List subObj = sa.queryCodeItemsBySuperID(setId, superId);

                                // A non-null but empty result still runs the put below and stores
                                // "" for that parent.
                                if (subObj == null) break;
                                int count = subObj.size();

                                for (int i = 0; i < count; i++) {
                                  substr += ((CodeItemBO) subObj.get(i)).getItemId() + ",";
                               }
                                if ("-1".equals(superId)){
                                   superId = setId;
                                }
                                codeItemSubStrMap.put(superId,substr);

                                break;
                        case OBJ_INFOITEM:
                        		// Info items are rebuilt for the whole set by
                        		// updateInfoItemBySetId, which replaces both the item map and the
                        		// item string; superId is not used.
                        		updateInfoItemBySetId(setId);
                        		break;
                        case OBJ_ORG:
                                // queryOrgBySuper returns an empty list when the parent has no
                                // children, so orgSubStrMap gets "" rather than staying unchanged.
                                subObj = queryOrgBySuper(superId);
                                if (subObj == null) break;
                                count = subObj.size();
                                for(int i = 0;i < count ; i++){
                                  substr += ((OrgBO)subObj.get(i)).getOrgId() + ",";
                                }
                                orgSubStrMap.put(superId,substr);

                                break;
                        case OBJ_PARTY:
                                subObj = querySubParty(superId);
                                if (subObj == null) break;
                                count = subObj.size();
                                for(int i = 0;i < count ; i++){
                                  substr += ((PartyBO)subObj.get(i)).getPartyId() + ",";
                                }
                                partySubStrMap.put(superId,substr);

                                break;
                        case OBJ_WAGEUNIT:
                                // queryUnitBySuperID returns null when there are no children, so a
                                // wage unit parent whose last child left keeps its previous
                                // string.
                                subObj = queryUnitBySuperID(superId);
                                if (subObj == null) break;
                                count = subObj.size();
                                for(int i = 0;i < count ; i++){
                                  substr += ((WageUnitBO)subObj.get(i)).getUnitId() + ",";
                                }
                                wageUnitSubStrMap.put(superId,substr);

                                break;
                        case OBJ_LEADUNIT:
                            // queryLeadUnitBySuperID does not wrap Hibernate errors, so they pass
                            // through this method's SysException catch unchanged.
                            subObj = queryLeadUnitBySuperID(superId);
                            if (subObj == null) break;
                            count = subObj.size();
                            for(int i = 0;i < count ; i++){
                              substr += ((LeadOrgBO)subObj.get(i)).getUnitId() + ",";
                            }
                            leadUnitSubStrMap.put(superId,substr);

                            break;
                        }
                }catch (SysException se) {
                        // Only SysException is rewrapped here; unchecked exceptions from the
                        // queries propagate as they are.
                        throw new SysException("", "缓存维护信息失败",
                        		se, SysCache.class);
                }
        }
/**
 * 根据指标集刷新本地该指标集下的指标，包括指标集下指标项串的更新
 * @param setId
 * @throws SysException
 */
        public static void updateInfoItemBySetId(String setId) throws SysException{
        	// The query runs before the old entries are removed, so a failing query leaves the
        	// cached items for the set in place. This method has no synchronized modifier of its
        	// own; when called through updateSubStrMap it runs under that method's class lock.
        	try {
        		SysAPI service = (SysAPI) getApplicationContext().getBean(
                        CFG_SERVICE_INFOITEM);
                InfoItemBO[] list = service.queryAllInfoItem(setId,"");
                infoItemMap.remove(setId);
                infoItemSubStrMap.remove(setId);
                // A set with no items ends with both entries removed rather than with an empty map
                // or string.
                if (list != null && list.length > 0){
                	int len = list.length;
                	HashMap map = new HashMap();
                    String str = "";
                    for(int i = 0;i < len; i++){
                    	map.put(list[i].getItemId(),list[i]) ;
                    	// Example: items A001A and A001B produce an inner map of two entries and
                    	// the string "A001A,A001B,".
                    	str = str + list[i].getItemId() + ",";
                    }
                    infoItemMap.put(setId,map);
                    infoItemSubStrMap.put(setId,str);
                }
        	} catch (SysException se) {
                throw new SysException("", "缓存维护信息失败",
                		se, SysCache.class);
        	}        		
        }


        /**
         * Spring calls this on the SysCache bean because the class implements
         * ApplicationContextAware. The instance method writes the static field, which is how every
         * static lookup here obtains its beans, so the class has to be declared as a Spring bean.
         */
        public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
            SysCache.applicationContext = applicationContext;
        }

        /**
         * Returns null until setApplicationContext has run. Every loader and finder in this class
         * dereferences the result without a check.
         */
        public static ApplicationContext getApplicationContext() {
            return applicationContext;
        }

}
