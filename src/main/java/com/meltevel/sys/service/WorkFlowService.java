/*
 * Manages workflow definitions, whose nodes are ordered by a seq number and linked by transitions,
 * and moves running process instances from node to node. Each definition keeps three derived
 * copies of its ordering: node seq numbers, the seq/to_seq columns of transition rows, and each
 * node's comma-separated toSEQ list. deleteWFNodeBO rebuilds all three in that order, and
 * transition saves and deletes rebuild the toSEQ list. processTrans is the runtime entry: it picks
 * a definition, creates the instance, follows the first matching transition, writes log and
 * pending-task rows, and calls IWFFunction hooks. drawFlowChart renders the toSEQ lists as a JPEG.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.SysContext;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.dao.SysInProcessDAO;
import com.meltevel.sys.dao.WorkFlowDAO;
import com.meltevel.sys.pojo.bo.SysInProcessBO;
import com.meltevel.sys.pojo.bo.WFDefineBO;
import com.meltevel.sys.pojo.bo.WFLogBO;
import com.meltevel.sys.pojo.bo.WFNodeBO;
import com.meltevel.sys.pojo.bo.WFProcessBO;
import com.meltevel.sys.pojo.bo.WFTransBO;
import com.meltevel.sys.pojo.bo.WFTypeBO;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.WFTransaction;
import com.meltevel.user.pojo.bo.OperateBO;
import com.meltevel.util.CommonFuns;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;

public class WorkFlowService {
	
	/**
	 * Object-level persistence; the hand-built SQL below goes through activeapi, and pending-task
	 * rows go through inDao.
	 */
	private WorkFlowDAO wfdao;
	private SysInProcessDAO inDao;
	private ActivePageAPI activeapi;
	
	public ActivePageAPI getActiveapi() {
		return activeapi;
	}

	public void setActiveapi(ActivePageAPI activeapi) {
		this.activeapi = activeapi;
	}

	public SysInProcessDAO getInDao() {
		return inDao;
	}

	public void setInDao(SysInProcessDAO operLogDAO) {
		this.inDao = operLogDAO;
	}

	public WorkFlowDAO getWfdao() {
		return wfdao;
	}

	public void setWfdao(WorkFlowDAO wfdao) {
		this.wfdao = wfdao;
	}

	public WFTypeBO getWFTypeBO(String typeID) throws SysException {
		return (WFTypeBO)wfdao.findBoById(WFTypeBO.class, typeID);
	}
	
	/**
	 * END_NODE is answered by the DAO's virtual end node instead of a table lookup, so callers can
	 * treat the end target like any stored node.
	 */
	public WFNodeBO getWFNodeBO(String nodeID) throws SysException {
		if( WFNodeBO.END_NODE.equals(nodeID) )
			return wfdao.getVirEndNode();
		return (WFNodeBO)wfdao.findBoById(WFNodeBO.class, nodeID);
	}
	
	/**
	 * Removes a node and every transition into or out of it, then renumbers the definition. Order
	 * matters: node seqs are closed up first, then copied into the transition rows, then each
	 * node's toSEQ string is rebuilt from those rows, so every stage reads the values the previous
	 * stage wrote.
	 */
	public void deleteWFNodeBO(String nodeID) throws SysException {
		//先删除节点并且重排序号
		WFNodeBO wb = getWFNodeBO(nodeID);
		String sql = "delete from wf_define_node where node_id='" + escapeSql(nodeID) + "'";
		activeapi.executeSql(sql);
		//同时删除涉及该节点的所有流转信息
		sql = "delete from wf_define_trans where node_id='" + escapeSql(nodeID) + "' or to_node='" + escapeSql(nodeID) + "'";
		activeapi.executeSql(sql);
		adjustNodeSeq(wb.getDefID());
		//调整所有流转信息
		adjustTransSeq(wb.getDefID());
		List list = getAllNode(wb.getDefID());
		for( int i=0; i<list.size(); i++ ){
			WFNodeBO last = (WFNodeBO)list.get(i);
			adjustTrans(last.getNodeID());
		}
	}
	
	/**
	 * Inserts bo at its requested seq and shifts later nodes up by one. The shift loop walks list
	 * positions from the match onward, so it relies on getAllNode returning nodes in seq order.
	 * Example with seqs 1,2,3 and bo at seq 2: pos is 1, the old 2 and 3 become 3 and 4, and bo
	 * takes 2. The clamp branch reads the last element, so at least one node must already exist.
	 */
	public void saveWFNodeBO(WFNodeBO bo) throws SysException {
		//先重排序号
		List list = wfdao.getAllNode(bo.getDefID());
		// A seq past the end is clamped to the current size and the last node moves to size+1.
		// Example: three nodes and bo seq 5 give bo seq 3 and last node seq 4.
		if( Integer.parseInt(bo.getSeq()) > list.size() ){
			bo.setSeq(String.valueOf(list.size()));
			//原先结束节点的顺序右移一位
			WFNodeBO last = (WFNodeBO)list.get(list.size()-1);
			last.setSeq(String.valueOf(list.size()+1));
			wfdao.saveOrUpdateBo(last);
		}
		// If no node carries bo's seq (the end node was just moved past it), no node moves.
		int pos = list.size();
		//找到插入的位置
		for( int i=0; i<list.size(); i++ ){
			WFNodeBO last = (WFNodeBO)list.get(i);
			if( Integer.parseInt(bo.getSeq()) == Integer.parseInt(last.getSeq()) ){
				pos = i;
				break;
			}
		}
		//往后移动一格
		for(int i = pos; i<list.size(); i++){
			WFNodeBO last = (WFNodeBO)list.get(i);
			last.setSeq(String.valueOf(Integer.parseInt(last.getSeq())+1));
			wfdao.saveOrUpdateBo(last);
		}
		wfdao.saveOrUpdateBo(bo);
	}

	public void saveWFProcessBO(WFProcessBO bo) throws SysException {
		wfdao.saveOrUpdateBo(bo);
	}
	
	public void saveWFLogBO(WFLogBO bo) throws SysException {
		wfdao.saveOrUpdateBo(bo);
	}
	
	public void saveDefineBO(WFDefineBO bo) throws SysException {
		wfdao.saveOrUpdateBo(bo);
	}
	
	/**
	 * Copies each node's current seq into the transition rows, into seq where the node is the
	 * source and into to_seq where it is the target. The loop runs one two-statement batch per
	 * node, so it must follow any renumbering of the nodes.
	 */
	public void adjustTransSeq(String def) throws SysException{
		String sql = "select node_id,seq from wf_define_node where def_id='"+escapeSql(def)+"'";
		CellVO[] head = new CellVO[2];
		head[0] = new CellVO();
		head[0].setItemId("node_id");
		head[1] = new CellVO();
		head[1].setItemId("seq");
		Vector vt = activeapi.getDataListBySql(head, sql);
		for(int i=0; i<vt.size(); i++){
			CellVO[] row = (CellVO[])vt.get(i);
			String[] batchsql = new String[2];
			String nodeid = row[0].getValue();
			String seq = row[1].getValue();
			batchsql[0] = "update wf_define_trans set seq='"+escapeSql(seq)+"' where node_id='" + escapeSql(nodeid) + "'";
			batchsql[1] = "update wf_define_trans set to_seq='"+escapeSql(seq)+"' where to_node='" + escapeSql(nodeid) + "'";
			activeapi.batchExecuteSql(batchsql);
		}
	}
	
	/**
	 * Renumbers nodes 1..n in the order the DAO returns them, closing any gaps left by deletes.
	 */
	public void adjustNodeSeq(String def) throws SysException {
		List list = wfdao.getAllNode(def);
		for(int i=0; i<list.size(); i++){
			WFNodeBO wb = (WFNodeBO)list.get(i);
			wb.setSeq(String.valueOf(i+1));
			wfdao.saveOrUpdateBo(wb);
		}
	}
	
	/**
	 * Rebuilds the node's toSEQ as the comma-joined target seqs of its transitions, for example
	 * "3,5", or "" when it has none. drawFlowChart reads this string rather than the transition
	 * rows.
	 */
	public void adjustTrans(String nodeid) throws SysException {
		WFNodeBO wb = getWFNodeBO(nodeid);
		String trans = "";
		List list = getWFTransBOList(nodeid);
		for( int i=0; i<list.size(); i++ ){
			WFTransBO wft = (WFTransBO)list.get(i);
			if( "".equals(trans) )
				trans = wft.getToSEQ();
			else
				trans = trans + "," + wft.getToSEQ();
		}
		wb.setToSEQ(trans);
		wfdao.saveOrUpdateBo(wb);
		//把关联流程的缓存流程图删除
		WFDefineBO define = findWFDefine(wb.getDefID());
		// Blanking flowFile drops the definition's stored chart file name whenever its transitions
		// change.
		define.setFlowFile("");
		wfdao.saveOrUpdateBo(define);
		
	}
	
	/**
	 * The row is saved before adjustTrans so that the rebuilt toSEQ includes it.
	 */
	public void saveWFTransBO(WFTransBO bo) throws SysException {
		wfdao.saveOrUpdateBo(bo);
		adjustTrans(bo.getNodeID());
	}
	
	public void deleteWFTransBO(String transID) throws SysException {
		// The deleted row is returned so its source node is still known; when nothing was deleted,
		// no toSEQ is rebuilt.
		WFTransBO wf = (WFTransBO)wfdao.deleteBoAndReturnIt(WFTransBO.class, transID);
		if( wf != null )
			adjustTrans(wf.getNodeID());
	}
	
	public WFDefineBO findWFDefine(String orgid, String typeid) throws SysException {
		return wfdao.findWFDefine(orgid, typeid);
	}
	
	public WFDefineBO findWFDefine(String defid) throws SysException {
		return (WFDefineBO)wfdao.findBoById(WFDefineBO.class, defid);
	}
	
	public List getWFDefineByOrgID(String orgid) throws SysException {
		return wfdao.getWFDefineByOrgID(orgid);
	}
	
	public List getAllNode(String defid) throws SysException {
		return wfdao.getAllNode(defid);
	}
	
	public List getAllNodeIncludeBE(String defid) throws SysException {
		return wfdao.getAllNodeIncludeBE(defid);
	}
	
	public WFProcessBO findWFProcessBO(String linkID, String defID) throws SysException{
		return wfdao.findWFProcessBO(linkID, defID);
	}
	
	public WFProcessBO findWFProcessBO(String processID) throws SysException{
		return (WFProcessBO)wfdao.findBoById(WFProcessBO.class, processID);
	}
	
	public WFProcessBO findWFProcessBOByLinkID(String linkID) throws SysException{
		return wfdao.findWFProcessBOByLinkID(linkID);
	}
	
	public WFNodeBO findWFNodeBO(String defID, String seq) throws SysException{
		return wfdao.findWFNodeBO(defID, seq);
	}
	
	public WFNodeBO findWFNodeBOByOper(String defID, String oper) throws SysException {
		return wfdao.findWFNodeBOByOper(defID, oper);
	}
	
	public WFNodeBO findWFNodeBO(String nodeID) throws SysException{
		return (WFNodeBO)wfdao.findBoById(WFNodeBO.class, nodeID);
	}
	
	public void initDefine(WFDefineBO bo) throws SysException{
		WFTypeBO type = getWFTypeBO(bo.getTypeID());
		//根据模板建立首节点
		WFNodeBO wb = new WFNodeBO();
		wb.setSeq("1");
		wb.setNodeType("S");
		wb.setOperID(type.getStartOper());
		wb.setDefID(bo.getDefID());
		OperateBO oo = SysCacheTool.findOperate(wb.getOperID());
		if( oo != null )
			wb.setNodeName(oo.getOperateName());
		wfdao.saveOrUpdateBo(wb);
		//根据模板建立结束节点
		wb = new WFNodeBO();
		wb.setDefID(bo.getDefID());
		wb.setSeq("2");
		wb.setNodeType("E");
		wb.setOperID(type.getEndOper());
		oo = SysCacheTool.findOperate(wb.getOperID());
		if( oo != null )
			wb.setNodeName(oo.getOperateName());
		wfdao.saveOrUpdateBo(wb);
	}
	
	public WFLogBO findLastLog(String processID) throws SysException{
		return wfdao.findLastLog(processID);
	}

	public List getWFTransBOList(String nodeID) throws SysException {
		return wfdao.getWFTransBOList(nodeID);
	}
	
	public WFTransBO getWFTransBO(String tID) throws SysException {
		return (WFTransBO)wfdao.findBoById(WFTransBO.class, tID);
	}
	
	public List getAllSelectTrans(String nodeID) throws SysException{
		WFNodeBO node = getWFNodeBO(nodeID);
		return getAllSelectTrans(node);
	}
	
	/**
	 * Lists the nodes that may still be chosen as targets of a new transition: all nodes plus the
	 * virtual end node, minus the node itself and any node it already leads to.
	 */
	public List getAllSelectTrans(WFNodeBO node) throws SysException{
		List list = getAllNode(node.getDefID());
		//加入一个虚拟的结束节点
		list.add(wfdao.getVirEndNode());
		List transList = getWFTransBOList(node.getNodeID());
		//过滤掉本节点已流向的节点以及本节点
		HashMap hm = new HashMap();
		for( int i=0; i<transList.size(); i++ ){
			WFTransBO wf = (WFTransBO)transList.get(i);
			hm.put(wf.getToNode(), wf);
		}
		for( int i=0; i<list.size(); i++ ){
			WFNodeBO nb = (WFNodeBO)list.get(i);
			if( nb.getNodeID().equals(node.getNodeID()) || hm.get(nb.getNodeID()) != null ){
				// Decrementing i after the removal keeps the element that slid into slot i from
				// being skipped.
				list.remove(nb);
				i--;
			}
		}
		return list;
	}
	
	/**
	 * 画箭头线 
	 * @param g2 Graphics2D对象
	 * @param fromX,fromY 线起始坐标
	 * @param toX,toY 线终止坐标
	 */
	private void drawLineWithArrow(Graphics2D g2,double fromX,double fromY,double toX,double toY){
 
		// 箭头长度
		int LEN = 8;
 
		// 画线 
		Line2D line=new Line2D.Double(fromX,fromY,toX,toY);  	
		// The arrowhead is two 8-pixel strokes drawn back from the tip at 30 degrees either side
		// of the line. atan only yields angles between -90 and 90 degrees, so direct flips the
		// strokes for lines that run leftward or, when vertical, upward. Example for a line going
		// straight down: slope is 90 degrees and direct is 1, so the first stroke ends about 4
		// left and 6.9 above the tip.
		g2.draw(line);
 
		// 画箭头 
		int direct = 1;
		double lineSlope = Math.PI / 2;
		if( toX == fromX ){
			if( toY > fromY ) {
				direct = 1;
				lineSlope = Math.PI / 2;
			}
			else{
				direct = -1;
				lineSlope = Math.PI / 2;
			}
		}
		else{
			if( toX > fromX ){
				direct = 1;
			}
			else {
				direct = -1;
			}
			lineSlope = Math.atan((toY - fromY)/(toX - fromX));
		}
		double angle1 = lineSlope - Math.PI / 6;
		double angle2 = lineSlope + Math.PI / 6;
		double dx1 = direct * LEN * Math.cos(angle1);
		double dy1 = direct * LEN * Math.sin(angle1);
		Line2D lineArrow1=new Line2D.Double(toX,toY,toX - dx1,toY - dy1);		//箭头线1
		g2.draw(lineArrow1); 
		
		double dx2 = direct * LEN * Math.cos(angle2);
		double dy2 = direct * LEN * Math.sin(angle2);
		Line2D lineArrow2=new Line2D.Double(toX,toY,toX - dx2,toY - dy2);		//箭头线2
		g2.draw(lineArrow2); 
	}
	
	/**
	 * One arrow in the chart. from and to are column indexes, and hightY is the y of the
	 * horizontal run of a forward or backward arrow.
	 */
	private class drawNodeInfo {
		public int from;
		public int fromX;
		public int fromY;
		public int to;
		public int toX;
		public int toY;
		public int hightY;
	}
	
	/**
	 * Counts, per column index, how many arrows of one kind start or end there. The counts are
	 * kept as strings, for example "2" after a second arrow touches that column.
	 */
	private void countTrans(HashMap hm, drawNodeInfo di) throws SysException {
		Object o = hm.get(String.valueOf(di.from));
		if( o == null )
			hm.put(String.valueOf(di.from), "1");
		else {
			int i = Integer.parseInt(o.toString())+1;
			hm.put(String.valueOf(di.from), String.valueOf(i));
		}
		o = hm.get(String.valueOf(di.to));
		if( o == null )
			hm.put(String.valueOf(di.to), "1");
		else {
			int i = Integer.parseInt(o.toString())+1;
			hm.put(String.valueOf(di.to), String.valueOf(i));
		}
	}
	
	/**
	 * Returns cellStarty, the y of the top edge of the node row, which grows with the number of
	 * forward arrows.
	 */
	public int drawFlowChart(String fileName, String defid) throws SysException {
		List nodeList = getAllNodeIncludeBE(defid);
		// Nodes other than the begin and end entries; the seq 999 is mapped to column nodeCount+1.
		int nodeCount = nodeList.size() - 2;
		//先计算前向流转的相关节点信息 
		List forward = new ArrayList();
		HashMap forwardCount = new HashMap();
		List backward = new ArrayList();
		HashMap backwardCount = new HashMap();
		List flat = new ArrayList();
		for( int i=0; i<nodeList.size(); i++ ){
			WFNodeBO node = (WFNodeBO)nodeList.get(i);
			//结束节点特殊处理
			if( WFNodeBO.TYPE_END.equals(node.getNodeType()) ){
				if( node.getToSEQ() == null || "".equals(node.getToSEQ()) )
					node.setToSEQ("999");
				else if( node.getToSEQ().indexOf("999") < 0 )
					node.setToSEQ(node.getToSEQ() + ",999");
			}
			if( node.getToSEQ() == null || "".equals(node.getToSEQ()) ) continue;
			String[] toNode = node.getToSEQ().split(",");
			int meSeq = Integer.parseInt(node.getSeq());
			for(int j=0; j<toNode.length; j++){
				int toSeq = Integer.parseInt(toNode[j]);
				// An arrow to the next seq, or from the last middle node to 999, is a flat arrow
				// between neighbouring boxes. A lower target is a backward arrow drawn under the
				// boxes. Anything else, including jumps over boxes, is a forward arrow drawn
				// above. Example with nodeCount 3: 2 to 3 is flat, 3 to 1 is backward, and 1 to 3
				// is forward.
				if( toSeq == meSeq+1 || (meSeq == nodeCount && toSeq == 999) ){
					drawNodeInfo di = new drawNodeInfo();
					if( meSeq == 999 )
						di.from = nodeCount + 1;
					else
						di.from = meSeq;
					if( toSeq == 999 )
						di.to = nodeCount + 1;
					else
						di.to = toSeq;
					flat.add(di);
				}
				else if( toSeq < meSeq ){
					drawNodeInfo di = new drawNodeInfo();
					if( meSeq == 999 )
						di.from = nodeCount + 1;
					else
						di.from = meSeq;
					if( toSeq == 999 )
						di.to = nodeCount + 1;
					else
						di.to = toSeq;
					backward.add(di);
					countTrans(backwardCount, di);
				}
				else{
					drawNodeInfo di = new drawNodeInfo();
					if( meSeq == 999 )
						di.from = nodeCount + 1;
					else
						di.from = meSeq;
					if( toSeq == 999 )
						di.to = nodeCount + 1;
					else
						di.to = toSeq;
					forward.add(di);
					countTrans(forwardCount, di);
				}
			}
		}
		
		int lineSpace = 15;
		int cellWidth = 100;
		int cellSpan = 150;
		int cellHeight = 80;
		int cellStartx = 40;
		// Each forward arrow gets its own 15-pixel level above the boxes, so the box row starts
		// lower as forward arrows are added; backward arrows add the same space below.
		int cellStarty = 40 + forward.size() * lineSpace;
		
		int width = cellStartx + cellSpan * nodeList.size();
		int height = cellStarty + cellHeight + backward.size() * lineSpace + 40;
		//计算前向流的每条箭头起始终止点
		Iterator it = forwardCount.keySet().iterator();
		int hightIndex = 1;
		while( it.hasNext() ){
			String key = it.next().toString();
			String value = (String)forwardCount.get(key);
			int seq = Integer.parseInt(key);
			int count = Integer.parseInt(value);
			int cur = 1;
			for( int j=0; j<forward.size(); j++ ){
				drawNodeInfo di = (drawNodeInfo)forward.get(j);
				if( di.from == seq ){
					// Arrows that touch the same box are spread evenly across its 100-pixel width.
					// Example with count 2: the offsets are 1*100/3 = 33 and 2*100/3 = 66. Since
					// each arrow has exactly one source, hightIndex runs from 1 to forward.size(),
					// one level per arrow.
					di.fromX = cellStartx + cellSpan*seq + cur*cellWidth/(count+1);
					di.fromY = cellStarty;
					di.hightY = cellStarty - hightIndex * lineSpace;
					cur ++;
					hightIndex ++;
				}
				else if( di.to == seq ){
					di.toX = cellStartx + cellSpan*seq + cur*cellWidth/(count+1);
					di.toY = cellStarty;
					cur ++;
				}
			}
		}
		//计算后向流的每条箭头起始终止点
		it = backwardCount.keySet().iterator();
		hightIndex = 1;
		while( it.hasNext() ){
			String key = it.next().toString();
			String value = (String)backwardCount.get(key);
			int seq = Integer.parseInt(key);
			int count = Integer.parseInt(value);
			int cur = 1;
			for( int j=0; j<backward.size(); j++ ){
				drawNodeInfo di = (drawNodeInfo)backward.get(j);
				if( di.from == seq ){
					// Same placement as the forward arrows, mirrored to the bottom edge of the
					// boxes, with levels counting downward.
					di.fromX = cellStartx + cellSpan*seq + cur*cellWidth/(count+1);
					di.fromY = cellStarty + cellHeight;
					di.hightY = cellStarty + cellHeight + hightIndex * lineSpace;
					cur ++;
					hightIndex ++;
				}
				else if( di.to == seq ){
					di.toX = cellStartx + cellSpan*seq + cur*cellWidth/(count+1);
					di.toY = cellStarty + cellHeight;
					cur ++;
				}
			}
		}
		//绘图
		BufferedImage bi = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = (Graphics2D)bi.getGraphics();
		
		g2.setBackground(Color.white);
		g2.clearRect(0, 0, width, height);
		
		g2.setColor(Color.black);
		
		for( int i=0; i<nodeList.size(); i++ ){
			WFNodeBO node = (WFNodeBO)nodeList.get(i);
			// Box i sits at x = 40 + 150*i, the same formula the arrow code applies to column
			// indexes.
			g2.drawRect(cellStartx + cellSpan * i, cellStarty, cellWidth, cellHeight);
		}
		//画平流
		for( int i=0; i<flat.size(); i++ ){
			drawNodeInfo di = (drawNodeInfo)flat.get(i);
			// Runs from the right edge of box from to the left edge of the next box, at
			// mid-height.
			drawLineWithArrow(g2, cellStartx+cellSpan*di.from + cellWidth, 
					cellStarty+cellHeight/2, cellStartx + cellSpan*(di.from+1),
					cellStarty+cellHeight/2);
		}
		//画正向流向
		for( int i=0; i<forward.size(); i++ ){
			drawNodeInfo di = (drawNodeInfo)forward.get(i);
			// Drawn in three segments: up from the source to its level, across to the target x,
			// then down with an arrowhead into the target box.
			Line2D line=new Line2D.Double(di.fromX,di.fromY,di.fromX,di.hightY);  	
			g2.draw(line);
			line=new Line2D.Double(di.fromX,di.hightY,di.toX,di.hightY);  	
			g2.draw(line);
			drawLineWithArrow(g2, di.toX, di.hightY, di.toX, di.toY);
		}
		//画回流向
		for( int i=0; i<backward.size(); i++ ){
			drawNodeInfo di = (drawNodeInfo)backward.get(i);
			Line2D line=new Line2D.Double(di.fromX,di.fromY,di.fromX,di.hightY);  	
			g2.draw(line);
			line=new Line2D.Double(di.fromX,di.hightY,di.toX,di.hightY);  	
			g2.draw(line);
			drawLineWithArrow(g2, di.toX, di.hightY, di.toX, di.toY);
		}
		
		try{
		    ImageIO.write(bi, "jpg", new File(fileName));
		}
		catch(Exception e){}
		return cellStarty;
	}
	
	public List getProcessLog(String processID) throws SysException {
		return wfdao.getProcessLog(processID);
	}
	
	public List getWFTypeList() throws SysException{
		return wfdao.getWFTypeList();
	}
	
	/**
	 * Returns the operation id of the highest-seq node of type 'M' in the definition, or "" when
	 * there is none.
	 */
	public String getLastMidOper(String defineID) throws SysException{
		String sql = "select max(seq) from wf_define_node where def_id='"+escapeSql(defineID)+"' and node_type='M'";
		String seq = activeapi.queryForString(sql);
		if( seq != null && !"".equals(seq) ){
			sql = "select oper_id from wf_define_node where def_id='"+escapeSql(defineID)+"' and seq='"+escapeSql(seq)+"'";
			return activeapi.queryForString(sql);
		}
		else
			return "";
	}

	/**
	 * Marks pending-task rows done, either those tied to one log row or all rows of one process
	 * instance.
	 */
	public void finishWaiting(String logID) throws SysException{
		String sql = "update sys_inprocess set have_process='1' where wf_node_log='"+escapeSql(logID)+"'";
		activeapi.executeSql(sql);
	}
	
	public void finishAllWaiting(String pID) throws SysException{
		String sql = "update sys_inprocess set have_process='1' where processID='"+escapeSql(pID)+"'";
		activeapi.executeSql(sql);
	}
	
	/**
	 * The instance is looked up by business key alone, with a null definition id.
	 */
	public WFNodeBO getCurrentNode(String linkId) throws SysException {
		WFProcessBO processbo = wfdao.findWFProcessBO(linkId, null);
		if( processbo != null && processbo.getCurNode() != null ){
			return getWFNodeBO(processbo.getCurNode());
		}
		return null;
	}
	
	/**
	 * Returns the status value of the first transition of the operation's node whose status occurs
	 * anywhere in option. The match is by substring, so a status "1" is found in an option "10".
	 * Returns "" when no node or transition matches.
	 */
	public String getNextStatus(WFDefineBO wb, String curOper, String option) throws SysException {
		String status = "";
		WFNodeBO node = findWFNodeBOByOper(wb.getDefID(), curOper);
		if( node != null ){
			List list = getWFTransBOList(node.getNodeID());
			for(int i=0; i<list.size(); i++){
				WFTransBO tb = (WFTransBO)list.get(i);
				if( option.indexOf(tb.getStatusValue()) >= 0 ){
					status = tb.getStatusValue();
					break;
				}
			}
		}
		return status;
	}
	
	/**
	 * 判断具体的流转信息中填写的状态是否与WFTransaction中的状态相同 
	 */
	private boolean judgeStatus(WFTransBO trans, WFTransaction wt){
		// A transition without a status value accepts any status.
		if( trans.getStatusValue() != null && !"".equals(trans.getStatusValue()) ){
			if( trans.getStatusValue().equals(wt.getStatusValue()) )
				return true;
			else
				return false;
		}
		return true;
	}

	/**
	 * 判断具体流转信息中填写的判断内容是否与WFTransaction的输入数值相匹配 
	 */
	private boolean judgeCondition(WFTransBO trans, WFTransaction wt){
		// A missing operator or comparison value accepts any input. Otherwise both values are
		// parsed as floats and compared. Example: ">=" with 1000 accepts an input of 1500. An
		// operator not listed returns false.
		if( trans.getConOper() == null || "".equals(trans.getConOper()) )
			return true;
		if( trans.getConValue() == null || "".equals(trans.getConValue()) )
			return true;
		if( ">".equals(trans.getConOper()) ){
			if( Float.parseFloat(wt.getConValue()) > Float.parseFloat(trans.getConValue()) )
				return true;
		}
		else if( ">=".equals(trans.getConOper()) ){
			if( Float.parseFloat(wt.getConValue()) >= Float.parseFloat(trans.getConValue()) )
				return true;
		}
		else if( "<".equals(trans.getConOper()) ){
			if( Float.parseFloat(wt.getConValue()) < Float.parseFloat(trans.getConValue()) )
				return true;
		}
		else if( "<=".equals(trans.getConOper()) ){
			if( Float.parseFloat(wt.getConValue()) <= Float.parseFloat(trans.getConValue()) )
				return true;
		}
		else if( "<>".equals(trans.getConOper()) ){
			if( Float.parseFloat(wt.getConValue()) != Float.parseFloat(trans.getConValue()) )
				return true;
		}
		else if( "=".equals(trans.getConOper()) ){
			if( Float.parseFloat(wt.getConValue()) == Float.parseFloat(trans.getConValue()) )
				return true;
		}
		return false;
	}
	
	/**
	 * 记录节点处理日志
	 * @param processbo
	 * @param node
	 * @param wt
	 * @return WFLogBO
	 */
	private WFLogBO recordLog(WFProcessBO processbo, WFNodeBO node, WFTransaction wt) throws SysException{
		// Only the enter time is set here; processTrans fills in exit time and executor when the
		// instance leaves this node.
		WFLogBO log = new WFLogBO();
		log.setProcessID(processbo.getProcessID());
		log.setEnterTime(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
		log.setOperID(wt.getUser().getUserId());
		log.setNodeID(node.getNodeID());
		log.setConValue(wt.getConValue());
		log.setStatusValue(wt.getStatusValue());
		saveWFLogBO(log);
		return log;
	}
	
	/**
	 * 根据一个人员获取他的上级领导
	 * @param id
	 * @return String,如果为空代表取不到
	 */
	public String getLeaderID(String id) throws SysException {
		// Reads a post from the person's row, then returns the largest id among persons on that
		// post whose other column is not the fixed excluded value. Returns "" when no post is
		// found.
		String sql = "select c001015 from c001 where postid=(select A001715 from a001 where id='"+escapeSql(id)+"')";
		String post = activeapi.queryForString(sql);
		if( post != null && !"".equals(post) ){
			sql = "select max(id) from a001 where a001715='"+escapeSql(post)+"' and A001730<>'00901'";
			return activeapi.queryForString(sql);
		}
		return "";
	}
	
	/**
	 * 对通知消息进行动态内容的替换 
	 * @param wt
	 * @param msg
	 * @return String
	 * 目前支持#NAME#替换姓名，#NOW#替换当前日期
	 */
	private String formateMsg(WFTransaction wt, String msg) throws SysException {
		//替换姓名
		String name = wt.getUser().getName();
		// replaceAll treats the placeholder as a regular expression and the name as a replacement
		// string.
		String temp = com.meltevel.util.CommonFuns.filterNull(msg);
		temp = temp.replaceAll("#NAME#", name);
		//替换当前日期
		String now = CommonFuns.getSysDate("yyyy-MM-dd");
		temp = temp.replaceAll("#NOW#", now);
		return temp;
	}
	
	/**
	 * 业务处理过程中需要调用此方法实现流程处理
	 * @param wt
	 * @throws SysException
	 */
	public void processTrans(WFTransaction wt) throws SysException {
		// Does nothing when the type is unknown.
		WFTypeBO typebo = getWFTypeBO(wt.getWfType());
		if( typebo == null ) return;
		//取流程定义关联信息
		WFDefineBO wfdefine = null;
		//根据业务主键取流程关联信息
		WFProcessBO processbo = wfdao.findWFProcessBO(wt.getLinkID(), null);
		//如果是开始处理
		if( wt.getOperID().equals(typebo.getStartOper()) ){
			// In this mode, the first definition of the org and type whose department list is
			// empty or contains the user's department and that judgeFlow accepts is used. When the
			// bean is missing, no definition can match and the call returns.
			if (WFTypeBO.MODTYPE_MUP.equals(typebo.getModtype())) {
				IWFFunction wff = (IWFFunction) SysContext.getBean(wt.getWffunction());
				// 流程多选一，则应该检测所有流程定义中是否有满足条件的记录
				List list = wfdao.findAllWFDefine(wt.getUser().getOrgId(), wt.getWfType());
				boolean find = false;
				for (int i = 0; i < list.size(); i++) {
					wfdefine = (WFDefineBO) list.get(i);
					//旧的业务可能没有设置部门编码，我们只是根据另外的条件来区分，因此只要不是设定该部门编码，我们都按通过处理
					if( wff != null && (wfdefine.getDeptids() == null || "".equals(wfdefine.getDeptids()) || wfdefine.getDeptids().indexOf(wt.getUser().getDeptId()) >= 0) ) {
						if (wff.judgeFlow(wt, wfdefine)){
							find = true;
							break;
						}
					}
				}
				if(!find) {
					com.meltevel.util.CommonFuns.DebugLog("not find suitable process orguid=" + wt.getUser().getOrgId() + " and type=" + wt.getWfType());
					return;
				}
			}
			else{
				//根据机构及流程类别取流程定义
				wfdefine = wfdao.findWFDefine(wt.getUser().getOrgId(), wt.getWfType());
				if( wfdefine == null ) return;
			}
			//如果之前没有对应的该业务主键的流程实例，我们往中间表中记录相关信息，并且转向该业务的中间环节
			if( processbo == null ){
				processbo = new WFProcessBO();
				processbo.setDefID(wfdefine.getDefID());
				processbo.setLinkID(wt.getLinkID());
				processbo.setProcessOper(wt.getUser().getUserId());
				processbo.setProcessDate(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
				processbo.setProcessStatus(WFProcessBO.STATUS_PROCESS);
				//定位首节点
				WFNodeBO node = wfdao.findWFNodeBO(wfdefine.getDefID(), "1");
				if( node == null ) return;
				processbo.setCurNode(node.getNodeID());
				saveWFProcessBO(processbo);
				recordLog(processbo, node, wt);
				//调用流转函数
				if( wt.getWffunction() != null && !"".equals(wt.getWffunction()) ){
					IWFFunction wff = (IWFFunction)SysContext.getBean(wt.getWffunction());
					if( wff != null )
						wff.whenStart(wt);
				}
			}
		}
		if( processbo == null || processbo.getDefID() == null || "".equals(processbo.getDefID()) ) return;
		wfdefine = findWFDefine(processbo.getDefID());
		//取当前处理节点
		WFNodeBO curnode = getWFNodeBO(processbo.getCurNode());
		if( curnode == null ) return;
		//取流转去向
		List list = wfdao.getWFTransBOList(curnode.getNodeID());
		WFNodeBO nextnode = null;
		WFTransBO trans = null;
		// Transitions are tried in list order and the first match wins. A goto transition always
		// matches.
		for(int i=0; i<list.size(); i++){
			//识别流转的方式并且找到节点去向
			trans = (WFTransBO)list.get(i);
			if( WFTransBO.MODE_GOTO.equals(trans.getMode()) ){
				nextnode = getWFNodeBO(trans.getToNode());
				break;
			}
			else if( WFTransBO.MODE_STATE.equals(trans.getMode()) ){
				if( judgeStatus(trans, wt) ){
					nextnode = getWFNodeBO(trans.getToNode());
					break;
				}
			}
			else if( WFTransBO.MODE_CONDITION.equals(trans.getMode()) ){
				if( judgeCondition(trans, wt) ){
					nextnode = getWFNodeBO(trans.getToNode());
					break;
				}
			}
			else if( WFTransBO.MODE_MIX.equals(trans.getMode()) ){
				if( judgeStatus(trans, wt) && judgeCondition(trans, wt) ){
					nextnode = getWFNodeBO(trans.getToNode());
					break;
				}
			}
		}
		//确定可以进行流转
		if( trans != null && nextnode != null ){
			//是否流转到结束节点
			if( "999".equals(nextnode.getNodeID()) ){
				WFLogBO log = wfdao.findLastLog(processbo.getProcessID());
				if( log != null ){
					log.setExitTime(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
					log.setExecutor(wt.getUser().getUserId());
					saveWFLogBO(log);
					//根据工作流实例ID把已有的待处理任务置为已处理
					finishAllWaiting(log.getProcessID());
				}
				processbo.setProcessStatus(WFProcessBO.STATUS_END);
				saveWFProcessBO(processbo);
				//调用流转函数
				if( wt.getWffunction() != null && !"".equals(wt.getWffunction()) ){
					IWFFunction wff = (IWFFunction)SysContext.getBean(wt.getWffunction());
					if( wff != null )
						wff.whenEnd(wt);
				}
			}
			else {
				// A normal step closes the open log row, opens one for the next node, queues a
				// pending task for the next node's operation with the formatted message, and only
				// then moves curNode.
				WFLogBO log = wfdao.findLastLog(processbo.getProcessID());
				if( log != null ){
					log.setExitTime(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
					log.setExecutor(wt.getUser().getUserId());
					saveWFLogBO(log);
					//根据工作流实例ID把已有的待处理任务置为已处理
					finishAllWaiting(log.getProcessID());
				}
				log = recordLog(processbo, nextnode, wt);
				//给下一个处理节点人员发送一个消息
				SysInProcessBO sb = new SysInProcessBO();
				sb.setSendPerson(wt.getUser().getUserId());
				sb.setSendDate(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
				// The task's organization comes from the transaction when one is given, otherwise
				// from the user.
				if( wt.getProcessOrg() != null && !"".equals(wt.getProcessOrg()) )
					sb.setOrguid(wt.getProcessOrg());
				else
					sb.setOrguid(wt.getUser().getOrgId());
				sb.setHave_process("0");
				String msg = formateMsg(wt, trans.getToMessage());
				sb.setContent(msg);
				sb.setOperateID(nextnode.getOperID());
				sb.setProcessID(processbo.getProcessID());
				sb.setNodeLogID(log.getLogID());
				inDao.saveOrUpdateBo(sb);
				//当前节点调整为下一节点
				processbo.setCurNode(nextnode.getNodeID());
				saveWFProcessBO(processbo);
			}
		}
		else{
			//流转失败后考虑是否走到结束操作
			if( wt.getOperID() != null && !wt.getOperID().equals(typebo.getEndOper()) )
				return;
			WFLogBO log = wfdao.findLastLog(processbo.getProcessID());
			if( log != null ){
				log.setExitTime(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
				log.setExecutor(wt.getUser().getUserId());
				saveWFLogBO(log);
				finishAllWaiting(log.getProcessID());
				processbo.setProcessStatus(WFProcessBO.STATUS_END);
				saveWFProcessBO(processbo);
				//调用流转函数
				if( wt.getWffunction() != null && !"".equals(wt.getWffunction()) ){
					IWFFunction wff = (IWFFunction)SysContext.getBean(wt.getWffunction());
					if( wff != null )
						wff.whenEnd(wt);
				}
			}
		}
	}
	
	/**
	 * 根据工作流中的状态值，转成用户可识别的文字
	 * @param processID
	 * @param status
	 * @return String
	 * @throws SysException
	 */
	public String transStatus(String processID, String status) throws SysException {
		// Maps a status to its label through the type's parallel comma lists. Example: values
		// "1,2" with labels "A,B" turn "2" into "B". An unmatched status, or one whose type cannot
		// be found, is returned unchanged.
		if( status == null || "".equals(status) ) return "";
		String sql = "select type_id from wf_define where def_id =(select def_id from wf_process where process_id='"+escapeSql(processID)+"')";
		String typeid = activeapi.queryForString(sql);
		if( typeid != null ){
			WFTypeBO typebo = getWFTypeBO(typeid);
			if( typebo != null && typebo.getStatusValues() != null && typebo.getStatusDeses() != null ){
				String[] val = typebo.getStatusValues().split(",");
				String[] des = typebo.getStatusDeses().split(",");
				for( int i=0; i<val.length && i< des.length; i++ ){
					if( status.equals(val[i]) )
						return des[i];
				}
			}
		}
		return status;
	}
	
	public OperateBO getOperateBO(String id) throws SysException {
		return (OperateBO)wfdao.findBoById(OperateBO.class, id);
	}
	
	/**
	 * Doubles each single quote, so a'b becomes a''b inside the quoted literals above; null stays
	 * null.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	
	
}
