/*
 * Holds one person's job-level record for the wage comparison table: the sub id, the person id,
 * the level, its date and a forNow value. All are unchecked strings that start null.
 */
package com.meltevel.wage.pojo.vo;

public class WageJobLevelVO {
	/**
	 * 工资对照表的 职务级别
	 */
		private String subId;
		private String personId;
		private String jobLevel;
		private String jobDate;
		/**
		 * forNow is stored and returned as given; nothing here restricts it to particular values.
		 */
		private String forNow;
		public String getForNow() {
			return forNow;
		}
		public void setForNow(String forNow) {
			this.forNow = forNow;
		}
		public String getSubId() {
			return subId;
		}
		public void setSubId(String subId) {
			this.subId = subId;
		}
		public String getPersonId() {
			return personId;
		}
		public void setPersonId(String personId) {
			this.personId = personId;
		}
		public String getJobLevel() {
			return jobLevel;
		}
		public void setJobLevel(String jobLevel) {
			this.jobLevel = jobLevel;
		}
		public String getJobDate() {
			return jobDate;
		}
		public void setJobDate(String jobDate) {
			this.jobDate = jobDate;
		}
}
