/*
 * A map that keeps insertion order, backed by a HashMap.
 */
package com.meltevel.util;

import java.util.HashMap;

import org.apache.commons.collections.map.ListOrderedMap;

/**
 * ListMap List和Map的结合
 **/
public class ListMap extends ListOrderedMap{

	public ListMap() {
		super(new HashMap());
	}
}
