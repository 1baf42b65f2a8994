/*
 * Reads post data in two ways: PostBO entities through the hibernatetemplate inherited from
 * BaseDAO using HQL, and raw counts or id lists through an injected JdbcTemplate against tables
 * A001 and C001. Every method catches any exception, including a SysException it threw itself, and
 * rethrows it as a RollbackableException, so callers see one exception type. setJdbcTemplate must
 * be called before any SQL-based method runs, because those methods use the field directly.
 */
package com.meltevel.post.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.post.pojo.bo.PostBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;

public class PostDAO extends BaseDAO {
    /**
     * Used only by the SQL count and id-list methods; the HQL methods use the inherited
     * hibernatetemplate instead.
     */
    private JdbcTemplate jdbcTemplate;

    public JdbcTemplate getJdbcTemplate() {
        return jdbcTemplate;
    }
    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }


    public List queryAllPost() throws SysException {
        try {
            // Copies the find result into a new ArrayList and casts each element to PostBO on the
            // way, so a non-PostBO element fails here and is rewrapped below.
            List list = hibernatetemplate.find("from PostBO o ");
            if (list == null)
                return null;
            ArrayList rs = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                rs.add((PostBO) list.get(i));
            }

            return rs;

        } catch (Exception e) {
            throw new RollbackableException("", "", e, PostDAO.class);
        }
    }

    /**
     * 根据岗位id获得岗位对象
     *
     * @param postId
     *            String 岗位id
     * @throws SysException
     * @return PostBO 岗位对象
     */
    public PostBO findPost(String postId) throws SysException {
        try {
            // Looks the entity up by primary key; when no row has that id, Hibernate's get returns
            // null and this method passes that null on.
            return (PostBO) this.hibernatetemplate.get(PostBO.class, postId);
        } catch (Exception e) {
            throw new RollbackableException("","",e, PostBO.class);
        }
    }


    /**
	 * 根据条件查询岗位
	 *
	 * @param sql
	 *            String 查询条件
	 * @throws SysException
	 * @return PostBO[] 岗位对象集合
	 */
	public PostBO[] queryPost(String sql) throws SysException {
	        try {
	        	// When the configured database character set is "USASCII7", the fragment's
	        	// default-charset bytes are reread as ISO-8859-1 before being spliced into HQL;
	        	// any other setting leaves the text unchanged.
	        	if ("USASCII7".equals(Constants.DB_CHAR_SET)){
	    			try {
	    				sql = new String(sql.getBytes(), "iso-8859-1");
	    			} catch (Exception ex) {
	    				throw new SysException("字符集变换失败");

	    			}
	    		}

	            // The caller's fragment follows "where 1=1 " with nothing in between, so it must
	            // start with a connective such as " and p.name = 'x'"; the same fragment drives
	            // both the count and the select.
	            String countHql = new StringBuffer()
	            .append("select count(p) from PostBO p where 1=1 ")
	            .append(sql).toString();

	            List lcount=this.hibernatetemplate.find(countHql);

	            if (lcount==null){
	            	throw new SysException("无满足条件的记录!");
	            }
	            // The first element of the count result is cast to Integer; a count of 501 aborts
	            // before the full select runs, while exactly 500 still passes.
	            Integer count =(Integer)(lcount.get(0));
	            if (count.intValue()>500){
	            	throw new SysException("记录数超过500");
	            }

	            String hql = new StringBuffer()
	                             .append("select p from PostBO p where 1=1 ")
	                             .append(sql).append(" order by p.postSort").toString();
	            List list = this.hibernatetemplate.find(hql);
	            // Results come ordered by postSort; zero matches gives an empty array.
	            if (list == null)
	                return null;
	            PostBO[] pb = new PostBO[list.size()];
	            for (int i = 0; i < list.size(); i++) {
	                pb[i]=(PostBO) list.get(i);
	            }
	            return pb;
	        } catch (Exception e) {
	        	// The SysExceptions thrown above for the charset and 500-row checks are also
	        	// caught here and rewrapped as the cause.
	        	throw new RollbackableException("","查询失败",e, PostDAO.class);
	        }
	    }



	/**
     * 根据岗位类别、岗位层次查询对应岗位
     *
     * @param postType
     *            String 岗位类别
     * @param template
     *            String 岗位层次
     * @throws SysException
     * @return PostBO[] 岗位对象集合
     */
    public PostBO[] queryPost(String postType, String template) throws
            SysException {
        try {
            String hql = new StringBuffer()
                         .append(
                                 "from PostBO p where p.postClass = ?")
                         .append(" and p.postTemp = ?")
                         .toString();
            // postType binds to the first ? (postClass) and template to the second (postTemp);
            // with no order by, array order is whatever the query returns.
            List list = this.hibernatetemplate.find(hql, new Object[] { postType, template });
            if(list == null) return null;
            PostBO[] pb = new PostBO[list.size()];
            for(int i =0;i<list.size();i++) {
                pb[i] = (PostBO)list.get(i);
            }
            return pb;
        }catch(Exception e) {
            throw new RollbackableException("","查询失败",e, PostDAO.class);
        }
    }

	public int queryPersonByPost(String postId) throws SysException {
		try {
			String sql = new StringBuffer().append("SELECT count(*) ").append(
					"from A001 ").append("where A001715 = ? ").toString();
			// Counts A001 rows whose A001715 column equals the given post id.
			return this.jdbcTemplate.queryForInt(sql, new Object[] { postId });
		} catch (Exception e) {
			throw new RollbackableException("", "查询失败", e, PostDAO.class);
		}

	}
	 public int queryPerNumPost(String postId) throws SysException {
			try {
				// Same count as queryPersonByPost, narrowed to rows with A001730 equal to '00900'
				// and a '1' as the fifth character of A001054, since SQL substring is 1-based.
				String sql = new StringBuffer().append("SELECT count(*) ").append(
						"from A001 ").append("where A001715 = ?")
						.append(" and A001730 = '").append("00900")
						.append("' and substring(A001054,5,1) ='1'").toString();
				return this.jdbcTemplate.queryForInt(sql, new Object[] { postId });
			} catch (Exception e) {
				throw new RollbackableException("", "查询失败", e, PostDAO.class);
			}

		}



	 public int queryLowPostNumPost(String postId) throws SysException {
			try {
				// Counts C001 rows whose C001015 equals the id and whose C001730 is '00900'.
				String sql = new StringBuffer().append("SELECT count(*) ").append(
						"from C001 ").append("where C001015 = ?")
						.append(" and C001730 = '").append("00900")
						.append("'").toString();
				return this.jdbcTemplate.queryForInt(sql, new Object[] { postId });
			} catch (Exception e) {
				throw new RollbackableException("", "查询失败", e, PostDAO.class);
			}

		}

	 public String[] queryLowPost(String postId) throws SysException {
			try {
				String sql = new StringBuffer().append(
						"SELECT POSTID from C001 ").append("where C001015 = ?")
						.append(" and C001730 = '").append("00900")
						.append("' ").toString();
				List list = jdbcTemplate.queryForList(sql, new Object[] { postId });
				// Returns null rather than an empty array when nothing matches, so callers must
				// check for null; each POSTID is read from the row map by its upper-case column
				// name.
				if (list == null || list.size() < 1) {
					return null;
				} else {
					String[] ids = new String[list.size()];
					for (int i = 0; i < list.size(); i++) {
						Map map = (Map) list.get(i);
						ids[i] = (String) map.get("POSTID");
					}
					return ids;
				}
			} catch (Exception e) {
				throw new RollbackableException("", "查询失败", e, PostDAO.class);
			}
		}

	 public int queryPerNumLowPost(String sql1) throws SysException {
			try {
				// sql1 is appended after the fixed filters and a trailing space, so it must begin
				// with a connective such as "and ..."; an empty sql1 counts every row that passes
				// those filters.
				String sql = new StringBuffer().append("SELECT count(*) ").append(
						"from A001 ").append("where  A001730 = '").append("00900")
						.append("' and substring(A001054,5,1) ='1' ").append(sql1).toString();
				return this.jdbcTemplate.queryForInt(sql);
			} catch (Exception e) {
				throw new RollbackableException("", "查询失败", e, PostDAO.class);
			}

		}

	/**
     * 根据岗位id获得人员
     *
     * @param postId
     *            String 岗位id
     * @throws SysException
     * @return String[] 人员姓名集合
     */
    public String[] queryPersonNameByPost(String postId) throws SysException {
        try {
            String sql = new StringBuffer().append("SELECT A001001 ").append(
                    "from A001 ").append("where A001715 = ?")
                    .append(" and A001730 = '").append("00900")
                    .append("' and A001725 ='014511'").toString();
            List list = jdbcTemplate.queryForList(sql, new Object[] { postId });
            // Follows queryLowPost's null-when-empty rule; the names are taken from the A001001
            // column.
            if (list == null || list.size() <1) {
                return null;
            } else {
                String[] ids = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    Map map = (Map) list.get(i);
                    ids[i] = (String) map.get("A001001");
                }
                return ids;
            }
        } catch (Exception e) {
            throw new RollbackableException("","查询失败",e, PostDAO.class);
        }
    }

    public String[] queryInferior(String pid ) throws SysException {
        try {
            // Resolves in three steps: take the A001715 value of the A001 row whose id is pid,
            // find C001 rows whose C001015 equals it, then return ids of A001 rows whose A001715
            // is one of those postid values and whose A001730 is '00900'. An unknown pid makes the
            // inner value null, nothing matches, and null is returned.
            String sql = new StringBuffer().append("SELECT ID ").append(
                    "from A001 ").append("where A001715 in (select postid from c001 where C001015=(select a001715 from a001 where id=?").
                              append(")) and A001730 = '").append("00900")
                    .append("'").toString();

            List list = jdbcTemplate.queryForList(sql, new Object[] { pid });
            if (list == null || list.size() <1) {
                return null;
            } else {
                String[] ids = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    Map map = (Map) list.get(i);
                    ids[i] = (String) map.get("ID");
                }
                return ids;
            }
        } catch (Exception e) {
            throw new RollbackableException("","查询失败",e, PostDAO.class);
        }
    }



}
