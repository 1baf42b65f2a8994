/*
 * Answers news queries for callers: which news items a user or organisation may see, and the
 * content and parameters of a single item. Visibility is resolved in two steps. First, org ids are
 * gathered, either from the user's department up the org chain or from prefixes of tree ids. They
 * are joined into a quoted, comma-separated list and sent to the scope DAO. Second, the news ids
 * of the returned scope rows are joined the same way and sent to the param DAO along with the
 * reader type and level. Failures are wrapped into exceptions with codes E1501001 to E1501004.
 */
package com.meltevel.sys.api;

import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.dao.NewsContentDAO;
import com.meltevel.sys.dao.NewsParamDAO;
import com.meltevel.sys.dao.NewsScopeDAO;
import com.meltevel.sys.pojo.bo.NewsContentBO;
import com.meltevel.sys.pojo.bo.NewsParamBO;
import com.meltevel.sys.pojo.bo.NewsScopeBO;
import com.meltevel.util.CommonFuns;

import java.util.HashMap;
import java.util.List;

/**
 * <p>Title:新闻查询API</p>
 * <p>Description: 开放的新闻查询，返回给各调用层得结果集</p>
 */

public class NewsQueryAPI {
    /**
     * The three DAOs are injected through the setters below and every query dereferences them, so
     * all must be set before any query method runs.
     */
    private NewsParamDAO newsparamdao;
    private NewsContentDAO newscontentdao;
    private NewsScopeDAO newsscopedao;


    /**
     * Same as the two-argument form with isAll set to false.
     */
    public List queryNewsParam(User user) throws SysException {
		return queryNewsParam(user, false);
	}

    /**
     * Returns null for a null user rather than an empty list. Otherwise the department of the
     * cached person record becomes the starting org for the upward walk in queryNewsParamByOrgId,
     * and the user's info level is passed through as the level filter.
     */
    public List queryNewsParam(User user,boolean isAll) throws SysException {
        String OrgId = null;
        String UserId = null;

        if (user != null) {
            UserId = user.getUserId();
            PersonBO pbo = SysCacheTool.findPersonById(UserId);

            OrgId = pbo.getDeptId();

            String ReaderType = null;

            // Business users and system operators read as type "02"; every other user reads as
            // type "01".
            if (user.isBusinessUser() || user.isSysOper()) {
                ReaderType = "02";
            } else {
                ReaderType = "01";
            }

            return queryNewsParamByOrgId(OrgId, ReaderType, user.getInfoLevel(),isAll);
        } else {
            return null;
        }
    }

    /**
     * Delegates with isAll set to false.
     */
    public List queryNewsParamByOrgId(String OrgId, String ReaderType,
                                      String level) throws SysException
				{
					return queryNewsParamByOrgId(OrgId, ReaderType,
							level, false);
				}

    /**
     * Returns null, not an empty list, when no scope row matches. Repeated news ids among the
     * scope rows are kept in the id list.
     */
    public List queryNewsParamByOrgId(String OrgId, String ReaderType,
				          String level,boolean isAll) throws SysException {
        List list_ret = null;
        String OrgIds = null;
        List scopelist = null;
        String TreeId = null;
        OrgBO org = null;
        String strblltnIdList = null;

        //先取到OrgIds
        try {
            // Walks from the given org up through getSuperId until the id "-1", collecting each
            // visited id. For an org A whose parent is B, and whose grandparent is "-1", the list
            // becomes 'A','B'. A null OrgId skips the walk and passes a null list to the scope
            // DAO.
            if (OrgId != null) {
                while (!OrgId.equals("-1")) {
                    if (OrgIds == null) {
                        OrgIds = new StringBuffer().append("'").append(OrgId)
                            	.append("'").toString();
                    } else {
                        OrgIds = new StringBuffer().append(OrgIds).append(",'")
                            	.append(OrgId).append("'").toString();
                    }

                    org = SysCacheTool.findOrgById(OrgId);
                    OrgId = org.getSuperId();
                }
            }

            // A failure anywhere in the cache walk or the scope lookup surfaces as E1501001.
            scopelist = newsscopedao.findByOrgIds(OrgIds);
        } catch (Exception e) {
            throw new SysException("E1501001", "根据机构OrgId串查询新闻范围出错",e, NewsQueryAPI.class);
        }

        try {
            if (scopelist != null) {
                NewsScopeBO bo = null;

                // Joins the news id of every scope row into the same quoted form, for example
                // '7','9'.
                for (int i = 0; i < scopelist.size(); i++) {
                    bo = (NewsScopeBO)scopelist.get(i);

                    if (strblltnIdList == null) {
                        strblltnIdList = new StringBuffer().append("'")
                                .append(bo.getNewId()).append("'").toString();
                    } else {
                        strblltnIdList = new StringBuffer().append(strblltnIdList).append(",'")
                                .append(bo.getNewId()).append("'").toString();
                    }
                }
            }

            // With no scope rows the param DAO is never called, and null is returned.
            if (strblltnIdList != null) {
                list_ret = newsparamdao.queryByNewsIdListAndReaderType(strblltnIdList,
                        ReaderType, level,isAll);
            }

            return list_ret;
        } catch (Exception e) {
            // A failure while building the id list or querying params surfaces as E1501002.
            throw new SysException("E1501002", "根据新闻ID查询和用户类型查询新闻列表出错",e, NewsQueryAPI.class);
        }
    }

    /**
     * Works like queryNewsParamByOrgId but derives org ids from tree ids instead of the org cache.
     * It uses the DAO call without isAll, and on failure prints the stack trace and throws
     * RollbackableException.
     */
    public List queryNewsParam(String[] TreeIds, String ReaderType,String level)
        throws SysException {
        List list_ret = null;
        String OrgIds = null;
        List scopelist = null;
        String TreeId = null;
        int tier = 0;
        String strblltnIdList = null;

        try {
            //由每个TreeID的各级前缀（每级3位）取得OrgIds
            if (TreeIds != null && TreeIds.length > 0) {
                for (int i = 0; i < TreeIds.length; i++) {
                    TreeId = TreeIds[i];
                    // Each tree id is read as 3-character levels, and its prefixes of length 3, 6
                    // and so on become org ids. "001002" gives '001','001002'. "00100" loses its
                    // last two characters and gives only '001'. Prefixes shared by several tree
                    // ids are added once per tree id.
                    tier = TreeId.length() / 3;

                    for (int j = 1; j <= tier; j++) {
                        if (OrgIds == null) {
                            OrgIds = new StringBuffer().append("'")
                                	.append(TreeId.substring(0, (j * 3)))
                                	.append("'").toString();
                        } else {
                            OrgIds = new StringBuffer().append(OrgIds)
                                	.append(",'")
                                	.append(TreeId.substring(0, (j * 3)))
                                	.append("'").toString();
                        }
                    }
                }
            }

            // A null or empty TreeIds array leaves OrgIds null, and that null is still passed to
            // the scope DAO.
            scopelist = newsscopedao.findByOrgIds(OrgIds);
        } catch (Exception e) {
        	e.printStackTrace();
            throw new RollbackableException("E1501001",
								                "根据机构TreeID数组和用户类型查询新闻范围出错",e, NewsQueryAPI.class);
        }

        try {
            if (scopelist != null) {
                NewsScopeBO bo = null;

                for (int i = 0; i < scopelist.size(); i++) {
                    bo = (NewsScopeBO)scopelist.get(i);

                    if (strblltnIdList == null) {
                        strblltnIdList = new StringBuffer().append("'")
                                .append(bo.getNewId()).append("'").toString();
                    } else {
                        strblltnIdList = new StringBuffer().append(
                                strblltnIdList).append(",'")
                                .append(bo.getNewId()).append("'").toString();
                    }
                }
            }

            // As in the org-id form, no scope rows means null is returned.
            if (strblltnIdList != null) {
                list_ret = newsparamdao.queryByNewsIdListAndReaderType(strblltnIdList,
                        ReaderType,level);
            }

            return list_ret;
        } catch (Exception e) {
        	e.printStackTrace();
            throw new RollbackableException("E1501002",
								                "根据新闻ID查询和用户类型查询新闻列表出错",e, NewsQueryAPI.class);
        }
    }

    /**
     * Returns the content text of the row keyed by NewsId, or null when no such row exists; lookup
     * failures become E1501003.
     */
    public String queryNewsContentByNewsId(String NewsId)
        throws SysException {
        String ret = null;
        NewsContentBO contentbo = null;

        try {
            if (newscontentdao.findBoById(NewsContentBO.class, NewsId) != null) {
                contentbo = (NewsContentBO)newscontentdao.findBoById(NewsContentBO.class,
                        NewsId);
                ret = contentbo.getNewContent();
            }

            return ret;
        } catch (Exception e) {
            throw new SysException("E1501003", "根据新闻ID查询新闻内容出错",e, NewsQueryAPI.class);
        }
    }

    public HashMap queryNewsParamAndContent(String NewsId)
        throws SysException {
        // Built from two independent lookups. Parameter keys (topic, the dates, authorId,
        // creatorRoleId) are filled only when the param row exists, and content keys only when the
        // content row exists. An unknown id therefore yields an empty map, not null.
        HashMap map = new HashMap();
        NewsParamBO parambo = null;
        NewsContentBO contentbo = null;

        try {
            parambo = (NewsParamBO)newsparamdao.findBoById(NewsParamBO.class, NewsId);

            if (parambo != null) {
                map.put("topic", parambo.getNewTopic());
                map.put("endDate", parambo.getEndDate());
                map.put("startDate", parambo.getStartDate());
                map.put("submitDate", parambo.getSubmitDate());
                map.put("authorId", parambo.getAuthorId());
                map.put("creatorRoleId",parambo.getCreatorRoleId());
            }

            contentbo = (NewsContentBO)newscontentdao.findBoById(NewsContentBO.class,
                    NewsId);

            if (contentbo != null) {
                map.put("content", contentbo.getNewContent());
                map.put("newsFile", contentbo.getNewsFile());
                // Attachment files and titles go through CommonFuns.filterNull, while the other
                // values are stored exactly as the getters return them.
                map.put("attFile1", CommonFuns.filterNull(contentbo.getAttFile1()));
                map.put("attFile2", CommonFuns.filterNull(contentbo.getAttFile2()));
                map.put("attFile3", CommonFuns.filterNull(contentbo.getAttFile3()));
                map.put("attFile4", CommonFuns.filterNull(contentbo.getAttFile4()));
                map.put("attFile5", CommonFuns.filterNull(contentbo.getAttFile5()));
                map.put("attTitle1", CommonFuns.filterNull(contentbo.getAttTitle1()));
                map.put("attTitle2", CommonFuns.filterNull(contentbo.getAttTitle2()));
                map.put("attTitle3", CommonFuns.filterNull(contentbo.getAttTitle3()));
                map.put("attTitle4", CommonFuns.filterNull(contentbo.getAttTitle4()));
                map.put("attTitle5", CommonFuns.filterNull(contentbo.getAttTitle5()));
            }

            return map;
        } catch (Exception e) {
            throw new SysException("E1501004", "根据新闻ID查询新闻参数和内容出错",e, NewsQueryAPI.class);
        }
    }


    public NewsContentDAO getNewscontentdao() {
        return newscontentdao;
    }

    public void setNewscontentdao(NewsContentDAO newscontentdao) {
        this.newscontentdao = newscontentdao;
    }

    public NewsParamDAO getNewsparamdao() {
        return newsparamdao;
    }

    public void setNewsparamdao(NewsParamDAO newsparamdao) {
        this.newsparamdao = newsparamdao;
    }

    public NewsScopeDAO getNewsscopedao() {
        return newsscopedao;
    }

    public void setNewsscopedao(NewsScopeDAO newsscopedao) {
        this.newsscopedao = newsscopedao;
    }

    /**
     * find the public news list
     */
    public List queryPublicNews() throws SysException{
    	// Passes straight through to the param DAO without the error-code wrapping the other
    	// queries apply.
    	return newsparamdao.queryPublicNews();
    }
}
