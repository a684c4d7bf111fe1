/*
 * Static store flags and the AdMob unit ids and labels derived from them; other classes read the
 * flags directly.
 */
package com.calrelin.archery2;

public class StoreType {

	public static boolean GOOGLE = true;
	public static boolean SAMSUNG = false;
	public static boolean AMAZON = false;
	public static boolean OTHERS = false;

	public static String admob_id_small = "YOUR_ADMOB_AD_UNIT_ID_SMALL";
	public static String admob_id_large = "YOUR_ADMOB_AD_UNIT_ID_LARGE";

	public static String review_url = "";

	public StoreType() {
		if (SAMSUNG) {
			admob_id_small = "YOUR_SAMSUNG_ADMOB_AD_UNIT_ID_SMALL";
			admob_id_large = "YOUR_SAMSUNG_ADMOB_AD_UNIT_ID_LARGE";
		}

	}

	/**
	 * While SAMSUNG is true, each read rewrites the stored id to the Samsung value. So changing
	 * the flag at runtime takes effect without constructing StoreType.
	 */
	public static  String getIdSmall() {
		if (SAMSUNG){
			admob_id_small = "YOUR_SAMSUNG_ADMOB_AD_UNIT_ID_SMALL";
		}
		return admob_id_small;
	}

	public static String getIdLarge() {
		if (SAMSUNG){
			admob_id_large = "YOUR_SAMSUNG_ADMOB_AD_UNIT_ID_LARGE";
		}
		return admob_id_large;
	}

	/**
	 * Any flag state other than SAMSUNG, Amazon included, yields "GOOGLE".
	 */
	public static String getPromoString() {
		return SAMSUNG ? "SAMSUNG" : "GOOGLE";
	}
}
