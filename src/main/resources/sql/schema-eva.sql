-- 考评等级 (EvaGradeBO)
CREATE TABLE IF NOT EXISTS eva_grade (
  gradeID VARCHAR(100) NOT NULL,
  gradeName VARCHAR(500),
  PRIMARY KEY (gradeID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 考评等级项 (EvaGradeItemBO)
CREATE TABLE IF NOT EXISTS eva_grade_item (
  itemID VARCHAR(100) NOT NULL,
  gradeID VARCHAR(100),
  itemName VARCHAR(500),
  showSeq INT,
  PRIMARY KEY (itemID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
