/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.meltevel.user.util;

public class ChildMenuObj {
}
