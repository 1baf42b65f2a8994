/*
 * Exercises WorkFlowService on a throwaway workflow type T_WF. Before each test, setUp adds three
 * operations, reloads the operator map in SysCache, inserts the type, and saves and initialises
 * one definition. definition then edits nodes and transitions and draws the chart. processing
 * pushes the item TL1 through submit, refusal, resubmission, approval and finish while checking
 * the to-do rows in sys_inprocess. leader checks the lookup of a superior through posts. cleanUp
 * deletes children before the rows they point to and reloads the map again.
 */
package com.meltevel.sys.workflow;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.sys.dao.SysInProcessDAO;
import com.meltevel.sys.pojo.bo.SysInProcessBO;
import com.meltevel.sys.pojo.bo.WFDefineBO;
import com.meltevel.sys.pojo.bo.WFLogBO;
import com.meltevel.sys.pojo.bo.WFNodeBO;
import com.meltevel.sys.pojo.bo.WFProcessBO;
import com.meltevel.sys.pojo.bo.WFTransBO;
import com.meltevel.sys.pojo.bo.WFTypeBO;
import com.meltevel.sys.pojo.vo.WFTransaction;
import com.meltevel.sys.service.WorkFlowService;
import com.meltevel.util.CommonFuns;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** WF-DEF and WF-RUN: a definition built through WorkFlowService, then an item run through it. */
public class WorkFlowTest {
	private JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");

	private WorkFlowService svc = (WorkFlowService) TestContext.bean("sys_workFlowService");

	private WFDefineBO define;

	@Before
	public void setUp() throws Exception {
		TestContext.started();
		jdbc.update("insert into sys_operate (operateId, operateName, isUse) values ('TWFS', '入职申请', '1')");
		jdbc.update("insert into sys_operate (operateId, operateName, isUse) values ('TWFM', '部门审批', '1')");
		jdbc.update("insert into sys_operate (operateId, operateName, isUse) values ('TWFE', '人事备案', '1')");
		// The map is reloaded after the inserts because the start node is expected to take TWFS's
		// operateName as its name.
		SysCache.loadOperatorMap();
		// The type names TWFS as start and TWFE as end operation. Its status values '1,2' pair
		// with the descriptions by position, which transStatus relies on later.
		jdbc.update("insert into wf_type (type_id, typeName, startOper, endOper, statusValues, statusDeses, modtype) values ('T_WF', '入职', 'TWFS', 'TWFE', '1,2', '同意,不同意', '1')");
		define = new WFDefineBO();
		define.setTypeID("T_WF");
		define.setOrguid("-1");
		define.setDefName("入职流程");
		// Saving first gives the definition the defID that initDefine and every node lookup use.
		svc.saveDefineBO(define);
		svc.initDefine(define);
	}

	@After
	public void cleanUp() throws Exception {
		// Transitions go before nodes, and logs and to-do rows before their processes. The
		// subselects find the test's rows by type T_WF and by link ids starting 'TL'.
		jdbc.update("delete from wf_define_trans where node_id in (select node_id from wf_define_node where def_id in (select def_id from wf_define where type_id='T_WF'))");
		jdbc.update("delete from wf_define_node where def_id in (select def_id from wf_define where type_id='T_WF')");
		jdbc.update("delete from wf_log where processID in (select process_id from wf_process where linkID like 'TL%')");
		jdbc.update("delete from sys_inprocess where processID in (select process_id from wf_process where linkID like 'TL%')");
		jdbc.update("delete from wf_process where linkID like 'TL%'");
		jdbc.update("delete from wf_define where type_id='T_WF'");
		jdbc.update("delete from wf_type where type_id='T_WF'");
		jdbc.update("delete from sys_operate where operateId like 'TWF%'");
		jdbc.update("delete from A001 where ID like 'TW%'");
		jdbc.update("delete from C001 where POSTID like 'TPOST%'");
		SysCache.loadOperatorMap();
	}

	/**
	 * Finds a node of this test's definition by its position seq.
	 */
	private WFNodeBO node(String seq) throws Exception {
		return svc.findWFNodeBO(define.getDefID(), seq);
	}

	/**
	 * saveWFNodeBO decides the final seq and fills in the nodeID that addTrans and lookups use.
	 */
	private WFNodeBO addNode(String seq, String oper) throws Exception {
		WFNodeBO n = new WFNodeBO();
		n.setDefID(define.getDefID());
		n.setSeq(seq);
		n.setNodeType(WFNodeBO.TYPE_MID);
		n.setOperID(oper);
		svc.saveWFNodeBO(n);
		return n;
	}

	/**
	 * The transition hangs on the source node and copies its seq, while toNode and toSEQ name the
	 * target. processing shows a MODE_STATE transition firing only on its status value. #NAME# in
	 * the message becomes the submitting user's name in the to-do content.
	 */
	private WFTransBO addTrans(WFNodeBO from, String toNode, String toSeq, String mode, String status) throws Exception {
		WFTransBO t = new WFTransBO();
		t.setNodeID(from.getNodeID());
		t.setToNode(toNode);
		t.setSeq(from.getSeq());
		t.setToSEQ(toSeq);
		t.setMode(mode);
		t.setStatusValue(status);
		t.setToMessage("#NAME#提交的入职申请");
		svc.saveWFTransBO(t);
		return t;
	}

	/** start -> approval; approval -> end on status 1, back to start on 2; end -> finish */
	private void buildFlow() throws Exception {
		// Adding at seq 2 pushes the end node from 2 to 3, so node("3") below is the end node.
		WFNodeBO mid = addNode("2", "TWFM");
		WFNodeBO start = node("1");
		WFNodeBO end = node("3");
		addTrans(start, mid.getNodeID(), "2", WFTransBO.MODE_GOTO, null);
		addTrans(mid, end.getNodeID(), "3", WFTransBO.MODE_STATE, "1");
		addTrans(mid, start.getNodeID(), "1", WFTransBO.MODE_STATE, "2");
		addTrans(end, WFNodeBO.END_NODE, "999", WFTransBO.MODE_GOTO, null);
	}

	@Test
	public void definition() throws Exception {
		assertEquals("入职申请", node("1").getNodeName());
		// Right after initDefine there are only two positions, the start at 1 and the end at 2.
		assertEquals(WFNodeBO.TYPE_END, node("2").getNodeType());
		buildFlow();
		assertEquals("TWFE", node("3").getOperID());
		// a seq past the end goes before the end node; the others keep theirs
		WFNodeBO extra = addNode("9", "TWFE");
		// After buildFlow the positions are 1, 2 and 3. Seq 9 lies past the end node, so the new
		// node gets 3 and the end moves to 4.
		assertEquals("3", svc.findWFNodeBO(extra.getNodeID()).getSeq());
		assertEquals("TWFS", node("1").getOperID());
		assertEquals("TWFM", node("2").getOperID());
		assertEquals(WFNodeBO.TYPE_END, node("4").getNodeType());
		// deleting it closes the gap, and the transitions follow the new numbers
		svc.deleteWFNodeBO(extra.getNodeID());
		// Deleting puts the end node back at 3. adjustTransSeq then realigns the stored target
		// seqs, so node 2's targets read '1,3'.
		svc.adjustTransSeq(define.getDefID());
		assertEquals(WFNodeBO.TYPE_END, node("3").getNodeType());
		assertEquals("1,3", node("2").getToSEQ());
		// The variant that includes the extra nodes reports two more, 5 instead of 3.
		assertEquals(3, svc.getAllNode(define.getDefID()).size());
		assertEquals(5, svc.getAllNodeIncludeBE(define.getDefID()).size());
		// from the start node the approval is taken already: the end node and the finish remain
		List sel = svc.getAllSelectTrans(node("1").getNodeID());
		// The second of the two remaining choices has the node id '999'.
		assertEquals(2, sel.size());
		assertEquals("999", ((WFNodeBO) sel.get(1)).getNodeID());
		// removing a transition rebuilds the node's targets
		WFTransBO back = (WFTransBO) svc.getWFTransBOList(node("2").getNodeID()).get(0);
		// The first transition listed for node 2 is the refusal back to seq 1. After it is
		// removed, only the target 3 remains.
		assertEquals("1", back.getToSEQ());
		svc.deleteWFTransBO(back.getTransID());
		assertEquals("3", node("2").getToSEQ());

		// Although it was saved under org '-1', the definition is still found for org 00000001.
		assertEquals(define.getDefID(), svc.findWFDefine("00000001", "T_WF").getDefID());
		assertEquals(1, svc.getWFDefineByOrgID("00000001").size());
		boolean found = false;
		List types = svc.getWFTypeList();
		for (int i = 0; i < types.size(); i++)
			found |= "T_WF".equals(((WFTypeBO) types.get(i)).getTypeID());
		assertTrue(found);

		// The chart is written under target and deleted once read into memory. The width is 40 +
		// 150 × 5 = 790, with 5 matching the getAllNodeIncludeBE count. The height is 40 + 80 + 40
		// = 160, and drawFlowChart returns the top margin of 40.
		File f = new File("target/wf-" + define.getDefID() + ".jpg");
		int top = svc.drawFlowChart(f.getPath(), define.getDefID());
		BufferedImage img = ImageIO.read(f);
		assertEquals(40 + 150 * 5, img.getWidth());
		assertEquals(40, top);
		f.delete();
		assertEquals(40 + 80 + 40, img.getHeight());
	}

	@Test
	public void processing() throws Exception {
		buildFlow();
		// The user's org 00000001 is the org whose to-do list is checked below.
		User u = new User();
		u.setUserId("P0001");
		u.setName("管理员");
		u.setOrgId("00000001");
		u.setDeptId("00000001");
		WFTransaction wt = new WFTransaction();
		wt.setUser(u);
		wt.setWfType("T_WF");
		wt.setLinkID("TL1");
		wt.setOperID("TWFS");
		// the start: an instance on the start node, moved on to the approval at once
		svc.processTrans(wt);
		// The first call for TL1 creates the process on the start node. Its only transition is a
		// GOTO, so the process lands on the approval node at once.
		WFProcessBO p = svc.findWFProcessBOByLinkID("TL1");
		assertEquals(WFProcessBO.STATUS_PROCESS, p.getProcessStatus());
		assertEquals("TWFM", svc.getCurrentNode("TL1").getOperID());
		SysInProcessDAO in = (SysInProcessDAO) TestContext.bean("sys_sysInProcessDAO");
		// There is one open to-do for the approval. getProcessBO finds the same item by operation
		// and today's date.
		List todo = in.getAllProcessing("00000001");
		assertEquals(1, todo.size());
		SysInProcessBO item = (SysInProcessBO) todo.get(0);
		assertEquals("管理员提交的入职申请", item.getContent());
		assertEquals(item.getItemID(), in.getProcessBO("TWFM", CommonFuns.getSysDate("yyyy-MM-dd")).getItemID());
		assertEquals("2", svc.getNextStatus(define, "TWFM", "2"));

		// refused: back to the start, the approval's to-do is done
		wt.setOperID("TWFM");
		// Status 2 matches the STATE transition back to seq 1, and the approval's open to-do must
		// close, so the count is 0.
		wt.setStatusValue("2");
		svc.processTrans(wt);
		assertEquals("TWFS", svc.getCurrentNode("TL1").getOperID());
		assertEquals(0, jdbc.queryForInt("select count(*) from sys_inprocess where processID=? and have_process='0' and operateID='TWFM'", new Object[] { p.getProcessID() }));
		// resubmitted and approved: on the end node
		wt.setOperID("TWFS");
		// The resubmission takes the GOTO again, and status 1 then takes the other STATE
		// transition, to the end node.
		svc.processTrans(wt);
		wt.setOperID("TWFM");
		wt.setStatusValue("1");
		svc.processTrans(wt);
		assertEquals("TWFE", svc.getCurrentNode("TL1").getOperID());
		WFLogBO last = svc.findLastLog(p.getProcessID());
		// Closing the to-do of the latest log empties the org's list before the end operator acts.
		svc.finishWaiting(last.getLogID());
		assertEquals(0, in.getAllProcessing("00000001").size());

		// the end operator finishes it
		wt.setOperID("TWFE");
		// TWFE on the end node takes the GOTO to the finish. That gives five log rows, one per
		// visit: start, approval, start, approval, end. All have exit times, so no open last log
		// is left.
		svc.processTrans(wt);
		assertEquals(WFProcessBO.STATUS_END, svc.findWFProcessBO(p.getProcessID()).getProcessStatus());
		List log = svc.getProcessLog(p.getProcessID());
		assertEquals(5, log.size());
		for (int i = 0; i < log.size(); i++)
			assertNotNull(((WFLogBO) log.get(i)).getExitTime());
		assertNull(svc.findLastLog(p.getProcessID()));
		svc.finishAllWaiting(p.getProcessID());
		assertEquals(0, jdbc.queryForInt("select count(*) from sys_inprocess where processID=? and have_process='0'", new Object[] { p.getProcessID() }));

		// '2' is the second status value, so it maps to the second description. The unlisted '9'
		// comes back unchanged.
		assertEquals("不同意", svc.transStatus(p.getProcessID(), "2"));
		assertEquals("9", svc.transStatus(p.getProcessID(), "9"));
		assertEquals("TWFM", svc.getLastMidOper(define.getDefID()));

		// an unknown type is ignored
		wt.setWfType("T_NONE");
		// Without a wf_type row, processTrans returns without creating a process and without
		// throwing.
		wt.setLinkID("TL2");
		svc.processTrans(wt);
		assertNull(svc.findWFProcessBOByLinkID("TL2"));
	}

	@Test
	public void leader() throws Exception {
		// TW1 holds TPOST1, whose C001015 is TPOST0, and TW2 holds TPOST0. TW3 also holds TPOST0
		// but has '00901' in A001730 and is not picked. TPOST0 has no C001015 entry, so TW2 gets
		// ''.
		jdbc.update("insert into C001 (POSTID, C001015) values ('TPOST1', 'TPOST0')");
		jdbc.update("insert into A001 (ID, A001715, A001730) values ('TW1', 'TPOST1', '00900')");
		jdbc.update("insert into A001 (ID, A001715, A001730) values ('TW2', 'TPOST0', '00900')");
		jdbc.update("insert into A001 (ID, A001715, A001730) values ('TW3', 'TPOST0', '00901')");
		assertEquals("TW2", svc.getLeaderID("TW1"));
		assertEquals("", svc.getLeaderID("TW2"));
	}
}
