/*
 * Integer codes for the device's network type, with 0 meaning unknown, kept as plain static
 * fields.
 */
package com.fenvezo.polyunion;

/**
 * Common params and values.
 * 
 */
public class FenveZoPolyConstant {
	
	public static int NETWORK_TYPE_WIFI = 1;
	public static int NETWORK_TYPE_2G = 2;
	public static int NETWORK_TYPE_3G = 3;
	public static int NETWORK_TYPE_4G = 4;
	public static int NETWORK_TYPE_5G = 5;
	public static int NETWORK_TYPE_UNKNOWN = 0;
}
