/*
 * Holds one attachment entry as plain get/set pairs (two file strings, an index, a title and an
 * updated flag) with no checks or logic between them.
 */
package com.meltevel.sys.pojo.vo;

public class AttFileVO {
   private String physicsfile;
   private String attFile;
   private String index;
   private String attTitle;
   /**
    * Starts false until setUpdated is called; read through getUpdated rather than an is-prefixed
    * getter.
    */
   private boolean updated;

   public boolean getUpdated() {
		return this.updated;
	}

	public void setUpdated(boolean b) {
		this.updated = b;
	}
   
   
   public String getPhysicsfile() {
		return this.physicsfile;
	}

	public void setPhysicsfile(String file) {
		this.physicsfile = file;
	}
   public String getIndex() {
		return this.index;
	}

	public void setIndex(String file) {
		this.index = file;
	}
   
   public String getAttFile() {
		return this.attFile;
	}

	public void setAttFile(String file) {
		this.attFile = file;
	}
   public String getAttTitle() {
		return this.attTitle;
	}

	public void setAttTitle(String file) {
		this.attTitle = file;
	}
}
