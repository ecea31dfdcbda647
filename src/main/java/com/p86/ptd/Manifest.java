/*
 * Holds the Android permission name used by this package.
 */
package com.p86.ptd;

public final class Manifest {
	public static final class permission{
		public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
	}
}
