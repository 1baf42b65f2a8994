-- workflow part: types, definitions, nodes, transitions, instances, node logs, to-do items (hbm/workflow.hbm.xml)

CREATE TABLE wf_type (type_id VARCHAR(50) NOT NULL, typeName VARCHAR(100), startOper VARCHAR(20), endOper VARCHAR(20),
  statusValues VARCHAR(500), statusDeses VARCHAR(500), conField VARCHAR(50), statusField VARCHAR(50),
  midOpers VARCHAR(500), modtype VARCHAR(10), PRIMARY KEY (type_id)) DEFAULT CHARSET=utf8mb4;
CREATE TABLE wf_define (def_id VARCHAR(32) NOT NULL, type_id VARCHAR(50), defName VARCHAR(100), orguid VARCHAR(100),
  createOrg VARCHAR(100), isuse VARCHAR(10), flowFile VARCHAR(500), startY VARCHAR(20), conField VARCHAR(50),
  conFieldName VARCHAR(100), conValue VARCHAR(100), conValueDes VARCHAR(200), deptids VARCHAR(2000),
  PRIMARY KEY (def_id)) DEFAULT CHARSET=utf8mb4;
CREATE TABLE wf_define_node (node_id VARCHAR(32) NOT NULL, def_id VARCHAR(32), node_type VARCHAR(10), seq VARCHAR(10),
  nodeName VARCHAR(100), oper_id VARCHAR(20), toSEQ VARCHAR(200), message VARCHAR(1000),
  PRIMARY KEY (node_id)) DEFAULT CHARSET=utf8mb4;
CREATE TABLE wf_define_trans (trans_id VARCHAR(32) NOT NULL, node_id VARCHAR(32), seq VARCHAR(10), to_node VARCHAR(32),
  to_seq VARCHAR(10), conValue VARCHAR(100), conOper VARCHAR(10), statusValue VARCHAR(50), `mode` VARCHAR(10),
  toMessage VARCHAR(1000), PRIMARY KEY (trans_id)) DEFAULT CHARSET=utf8mb4;
CREATE TABLE wf_process (process_id VARCHAR(32) NOT NULL, processStatus VARCHAR(10), processDate VARCHAR(30),
  processOper VARCHAR(100), curNode VARCHAR(32), linkID VARCHAR(100), def_id VARCHAR(32),
  PRIMARY KEY (process_id)) DEFAULT CHARSET=utf8mb4;
CREATE TABLE wf_log (logID VARCHAR(32) NOT NULL, processID VARCHAR(32), enterTime VARCHAR(30), exitTime VARCHAR(30),
  operID VARCHAR(100), nodeID VARCHAR(32), conValue VARCHAR(100), statusValue VARCHAR(50), executor VARCHAR(100),
  PRIMARY KEY (logID)) DEFAULT CHARSET=utf8mb4;
CREATE TABLE sys_inprocess (itemID VARCHAR(32) NOT NULL, operateID VARCHAR(20), content VARCHAR(2000),
  operateURL VARCHAR(500), sendPerson VARCHAR(100), sendDate VARCHAR(30), have_process VARCHAR(10),
  orguid VARCHAR(100), processID VARCHAR(32), wf_node_log VARCHAR(32), PRIMARY KEY (itemID)) DEFAULT CHARSET=utf8mb4;
