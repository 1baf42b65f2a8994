/*
 * Holds one directory type node as strings: its id and name plus its parent's id and name, with
 * plain accessors only.
 */
package com.meltevel.eLearn.pojo.bo;

public class eLearnDirBO {

		private String typeID;
		private String typeName;
		private String parentTypeid;
		private String parentTypeName;
		
		
		public String getTypeID() {
			return typeID;
		}
		/**
		 * The parameter is named typeid but writes to typeID. The property name used by the getter
		 * and setter is typeID.
		 */
		public void setTypeID(String typeid) {
			this.typeID = typeid;
		}
		public String getTypeName() {
			return typeName;
		}
		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}
		/**
		 * This property is spelled parentTypeid, with a lowercase id unlike typeID, so any lookup
		 * by property name must use that exact spelling.
		 */
		public String getParentTypeid() {
			return parentTypeid;
		}
		public void setParentTypeid(String parentTypeid) {
			this.parentTypeid = parentTypeid;
		}
		public String getParentTypeName() {
			return parentTypeName;
		}
		public void setParentTypeName(String parentTypeName) {
			this.parentTypeName = parentTypeName;
		}
		
		
}
