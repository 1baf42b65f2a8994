-- 学院年度 (CollegeDateBO)
CREATE TABLE IF NOT EXISTS college_date (
  year VARCHAR(100) NOT NULL,
  yearDesc VARCHAR(500),
  PRIMARY KEY (year)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 学院班级 (ClassBO)
CREATE TABLE IF NOT EXISTS college_class (
  classId VARCHAR(100) NOT NULL,
  year VARCHAR(100),
  className VARCHAR(500),
  PRIMARY KEY (classId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 班级及其年度说明 (ClassVO)
CREATE OR REPLACE VIEW college_class_v AS
  SELECT c.classId, c.year, c.className, d.yearDesc
  FROM college_class c LEFT JOIN college_date d ON d.year = c.year;
